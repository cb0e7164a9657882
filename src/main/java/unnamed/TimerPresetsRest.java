package unnamed;

public abstract class TimerPresetsRest {
    /**
     * Codec built once at class load and shared by all callers.
     */
    public static final JsonCodec defaultSerializer = FloatUtils.createCodec(new ItemFactory((byte) 3));
}
