/*
 * Measures styled text by laying out placeholder lines and reporting the rounded-up size.
 */
package unnamed;

public abstract class TextMeasure {

    public static final String defaultLabel = IntParser.defaultText();

    public static long measureSize(StyleSpec style, Density density, FontResolver resolver) {
        TextLayout measured = layoutText(style, density, resolver, 1, false);
        // Width and height are rounded up and packed into a long, width in the high bits and
        // height in the low bits. For example, 10.2 by 18.7 gives 11 << 32 | 19.
        return (long) UiUtils.ceilToInt(measured.params.width()) << 32 | UiUtils.ceilToInt(measured.height) & 0xffffffffL;
    }

    public static final TextLayout layoutText(StyleSpec style, Density density, FontResolver resolver, int maxLines, boolean softWrap) {
        // The placeholder text has one piece per value of MathUtils.range(0, maxLines), joined by
        // newlines, so its layout height follows maxLines.
        String text = CollectionUtils.joinToString(MathUtils.range(0, maxLines), "\n", null, null, new SystemBarScrim((byte) 2), 30);
        CategoryGroup e;
        TextParams y = new TextParams(text, style, e = CategoryGroup.EMPTY, e, resolver, density, softWrap);
        long constraints = ConstraintsFactory.create(0, 0, 0, 0, 15);
        return new TextLayout(y, maxLines, 1, constraints);
    }
}
