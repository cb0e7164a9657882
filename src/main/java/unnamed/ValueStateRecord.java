/*
 * Snapshot record holding one value. a copies the value from another record of this type, and b
 * makes a new record for the given long carrying the same value.
 */
package unnamed;

public final class ValueStateRecord extends t83 {

    public Object value;

    public ValueStateRecord(long j, Object obj) {
        super(j);
        this.value = obj;
    }

    @Override
    public final void a(t83 t83Var) {
        // The cast throws ClassCastException if the other record is not a ValueStateRecord.
        this.value = ((ValueStateRecord) t83Var).value;
    }

    @Override
    public final t83 b(long j) {
        return new ValueStateRecord(j, this.value);
    }
}
