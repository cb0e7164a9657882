package unnamed;

/**
 * A TextAlign as the Java composables pass it to CalmBodyText: TextAlign is a value class, so Java
 * holds its code (1 left, 2 right, 3 center, 4 justify, 5 start, 6 end).
 */
public final class AlignCode {
    public final int code;

    public AlignCode(int code) {
        this.code = code;
    }
}
