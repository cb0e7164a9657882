package unnamed;

/**
 * A Compose Color held as an object, as a map value holds one: Color is a value class, so Java
 * keeps its packed value.
 */
public final class BoxedColor {
    /** Read where the decompiled code touched Color's companion before building a colour. */
    public static final int initMarker = 0;
    public final long value;

    public BoxedColor(long value) {
        this.value = value;
    }
}
