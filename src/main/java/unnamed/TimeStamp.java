/*
 * Holds one long value; the two-argument constructor ignores its int argument.
 */
package unnamed;

public final class TimeStamp extends TimeValue {
    public final long value;
    public TimeStamp(long value) { this.value = value; }
    public final long getValue() { return this.value; }

    public TimeStamp(int unused, long value) { this(value); }
}
