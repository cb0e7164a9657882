/*
 * Holds nine paragraph-level text attributes. The constructor checks lineHeight before the object
 * is used. a(ParagraphStyle) passes this style and all of another style's fields to hh2.a and
 * returns whatever that yields. equals, hashCode and toString cover every field: ints compare
 * directly, lineHeight goes through fh3 helpers, and the four object fields may be null.
 */
package unnamed;

public final class ParagraphStyle implements re {
    public final int textAlign;
    public final int textDirection;
    public final long lineHeight;
    public final eg3 textIndent;
    public final ik2 platformStyle;
    public final vv1 lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final tg3 textMotion;

    /**
     * Fields are assigned before the lineHeight check, so the check reads an already-stored value.
     */
    public ParagraphStyle(
            final int textAlign,
            final int textDirection,
            final long lineHeight,
            final eg3 textIndent,
            final ik2 platformStyle,
            final vv1 lineHeightStyle,
            final int lineBreak,
            final int hyphens,
            final tg3 textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
        final TextUnitType[] units = fh3.b;
        // The non-negative check is skipped when fh3.a reports that lineHeight matches fh3.c.
        final boolean unspecified = fh3.a(lineHeight, fh3.c);
        if (!unspecified) {
            // The negated >= also catches NaN, since NaN >= 0 is false. A NaN line height is
            // reported through sf1.b just like a negative one, with the value inside the
            // parentheses.
            if (!(fh3.c(lineHeight) >= 0.0f)) {
                sf1.b("lineHeight can't be negative (" + fh3.c(lineHeight) + ')');
            }
        }
    }

    /**
     * A null argument returns this object unchanged. Otherwise hh2.a decides which of this style's
     * fields survive beside the argument's nine values.
     */
    public final ParagraphStyle a(final ParagraphStyle paragraphStyle) {
        if (paragraphStyle == null) {
            return this;
        }
        return hh2.a(this, paragraphStyle.textAlign, paragraphStyle.textDirection, paragraphStyle.lineHeight, paragraphStyle.textIndent, paragraphStyle.platformStyle, paragraphStyle.lineHeightStyle, paragraphStyle.lineBreak, paragraphStyle.hyphens, paragraphStyle.textMotion);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ParagraphStyle) {
                final ParagraphStyle paragraphStyle = (ParagraphStyle) o;
                // Int fields compare with ==, lineHeight through fh3.a, and the four object fields
                // through ni1.m. All nine must match.
                if (this.textAlign == paragraphStyle.textAlign && this.textDirection == paragraphStyle.textDirection && fh3.a(this.lineHeight, paragraphStyle.lineHeight) && ni1.m(this.textIndent, paragraphStyle.textIndent) && ni1.m(this.platformStyle, paragraphStyle.platformStyle) &&
                        ni1.m(this.lineHeightStyle, paragraphStyle.lineHeightStyle) && this.lineBreak == paragraphStyle.lineBreak && this.hyphens == paragraphStyle.hyphens && ni1.m(this.textMotion, paragraphStyle.textMotion)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts with textAlign's hash times 31, folds in textDirection through
        // HashUtils.hashStep, then folds lineHeight through FormatUtils.hashStepLong.
        final int directionHash = HashUtils.hashStep(this.textDirection, Integer.hashCode(this.textAlign) * 31, 31);
        final TextUnitType[] units = fh3.b;
        final int hashCode = FormatUtils.hashStepLong(directionHash, 31, this.lineHeight);
        final eg3 textIndent = this.textIndent;
        // Each null object field contributes 0, so styles with absent indent, platform style,
        // line-height style or motion still hash without NullPointerException.
        int hashCode2 = 0;
        int hashCode3;
        if (textIndent != null) {
            hashCode3 = textIndent.hashCode();
        } else {
            hashCode3 = 0;
        }
        final ik2 platformStyle = this.platformStyle;
        int hashCode4;
        if (platformStyle != null) {
            hashCode4 = platformStyle.hashCode();
        } else {
            hashCode4 = 0;
        }
        final vv1 lineHeightStyle = this.lineHeightStyle;
        int hashCode5;
        if (lineHeightStyle != null) {
            hashCode5 = lineHeightStyle.hashCode();
        } else {
            hashCode5 = 0;
        }
        // Indent, platform style and line-height style are chained with ×31 steps, then lineBreak
        // and hyphens are folded in.
        final int hyphensHash = HashUtils.hashStep(this.hyphens, HashUtils.hashStep(this.lineBreak, (((hashCode3 + hashCode) * 31 + hashCode4) * 31 + hashCode5) * 31, 31), 31);
        final tg3 textMotion = this.textMotion;
        if (textMotion != null) {
            hashCode2 = textMotion.hashCode();
        }
        // textMotion's hash is added last, without a further ×31.
        return hyphensHash + hashCode2;
    }

    @Override
    public final String toString() {
        // Int fields are turned into readable names by their helpers, while object fields rely on
        // StringBuilder.append(Object), which prints null as "null".
        final String alignText = nd3.a(this.textAlign);
        final String directionText = me3.a(this.textDirection);
        final String lineHeightText = fh3.d(this.lineHeight);
        final String lineBreakText = qv1.a(this.lineBreak);
        final String hyphensText = rd1.a(this.hyphens);
        final StringBuilder builder = HashUtils.newBuilder("ParagraphStyle(textAlign=", alignText, ", textDirection=", directionText, ", lineHeight=");
        builder.append(lineHeightText);
        builder.append(", textIndent=");
        builder.append(this.textIndent);
        builder.append(", platformStyle=");
        builder.append(this.platformStyle);
        builder.append(", lineHeightStyle=");
        builder.append(this.lineHeightStyle);
        builder.append(", lineBreak=");
        FormatUtils.appendAll(builder, lineBreakText, ", hyphens=", hyphensText, ", textMotion=");
        return builder.append(this.textMotion).append(")").toString();
    }
}
