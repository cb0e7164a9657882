/*
 * Merges optional paragraph settings into an existing ParagraphStyle. Arguments left at their
 * unset value keep the receiver's setting and the others replace it. When nothing would change,
 * the receiver itself is returned instead of a new object.
 */
package unnamed;

public abstract class StyleMerger {
    /**
     * 0 is the same value merge treats as unset for its int arguments.
     */
    public static final int unsetInt;
    public static final long defaultLong;

    static {
        unsetInt = 0;
        TextUnit[] units = TextDefaults.units;
        defaultLong = TextDefaults.defaultSize;
    }

    public static final ParagraphStyle merge(ParagraphStyle $this$merge, int textAlign, int textDirection, long lineHeight,
            TextIndent textIndent, PlatformStyle platformStyle, LineHeightStyle lineHeightStyle, int lineBreak,
            int hyphens, TextMotion textMotion) {
        // Zero, null and a line height without unit bits all mean "keep the current value".
        if (textAlign == 0 || textAlign == $this$merge.textAlign) {
            TextUnit[] units = TextDefaults.units;
            // Line height is compared with TextDefaults.isSameUnit rather than ==, and the object
            // arguments with equals, so an equal but distinct TextIndent still counts as no
            // change.
            if (((lineHeight & 0xff00000000L) == 0L || TextDefaults.isSameUnit(lineHeight, $this$merge.lineHeight))
                    && (textIndent == null || textIndent.equals($this$merge.textIndent))
                    && (textDirection == 0 || textDirection == $this$merge.textDirection)
                    && (platformStyle == null || platformStyle.equals($this$merge.platformStyle))
                    && (lineHeightStyle == null || lineHeightStyle.equals($this$merge.lineHeightStyle))
                    && (lineBreak == 0 || lineBreak == $this$merge.lineBreak)
                    && (hyphens == 0 || hyphens == $this$merge.hyphens)
                    && (textMotion == null || textMotion.equals($this$merge.textMotion))) {
                return $this$merge;
            }
        }
        TextUnit[] units = TextDefaults.units;
        // Example: textAlign 3 against a receiver aligned 1, with everything else unset, skips the
        // early return and yields a new style with align 3 and every other field copied from the
        // receiver.
        long finalLineHeight = (lineHeight & 0xff00000000L) == 0L ? $this$merge.lineHeight : lineHeight;
        TextIndent finalTextIndent = textIndent == null ? $this$merge.textIndent : textIndent;
        int finalTextAlign = textAlign == 0 ? $this$merge.textAlign : textAlign;
        int finalTextDirection = textDirection == 0 ? $this$merge.textDirection : textDirection;
        PlatformStyle currentPlatformStyle = $this$merge.platformStyle;
        // A non-null platformStyle argument wins; with a null argument the receiver's value is
        // kept, whether it is null or not.
        PlatformStyle finalPlatformStyle = currentPlatformStyle != null && platformStyle == null ? currentPlatformStyle : platformStyle;
        LineHeightStyle finalLineHeightStyle = lineHeightStyle == null ? $this$merge.lineHeightStyle : lineHeightStyle;
        int finalLineBreak = lineBreak == 0 ? $this$merge.lineBreak : lineBreak;
        int finalHyphens = hyphens == 0 ? $this$merge.hyphens : hyphens;
        TextMotion finalTextMotion = textMotion == null ? $this$merge.textMotion : textMotion;
        return new ParagraphStyle(finalTextAlign, finalTextDirection, finalLineHeight, finalTextIndent,
                finalPlatformStyle, finalLineHeightStyle, finalLineBreak, finalHyphens, finalTextMotion);
    }
}
