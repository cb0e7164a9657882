package unnamed;

/**
 * Shared constants. Each q01 pairs a family name with a label.
 */
public abstract class FontFamilies {
    public static final ec0 DEFAULT_SETTINGS = new ec0();
    public static final q01 SANS_SERIF = new q01("sans-serif", "FontFamily.SansSerif");
    public static final q01 MONOSPACE = new q01("monospace", "FontFamily.Monospace");
}
