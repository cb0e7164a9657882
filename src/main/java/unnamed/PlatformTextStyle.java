/*
 * Immutable pair of a qk2 span style and an ik2 paragraph style, with value equality, a hash that
 * treats null as 0, and a readable toString.
 */
package unnamed;

public final class PlatformTextStyle
{
    public final qk2 spanStyle;
    public final ik2 paragraphStyle;

    public PlatformTextStyle(final qk2 spanStyle, final ik2 paragraphStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlatformTextStyle)) {
            return false;
        }
        final PlatformTextStyle platformTextStyle = (PlatformTextStyle)o;
        // Paragraph styles are compared before span styles, both through ni1.m, and both must
        // match.
        return ni1.m(this.paragraphStyle, platformTextStyle.paragraphStyle) &&
                ni1.m(this.spanStyle, platformTextStyle.spanStyle);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the span style's hash plus the paragraph style's hash, each 0 when
        // null; for example, span hash 2 and paragraph hash 5 give 2*31+5 = 67.
        final qk2 spanStyle = this.spanStyle;
        int hashCode = 0;
        int hashCode2;
        if (spanStyle != null) {
            hashCode2 = spanStyle.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        final int n = hashCode2 * 31;
        final ik2 paragraphStyle = this.paragraphStyle;
        if (paragraphStyle != null) {
            hashCode = paragraphStyle.hashCode();
        }
        return n + hashCode;
    }

    @Override
    public final String toString() {
        return "PlatformTextStyle(spanStyle=" + this.spanStyle + ", paragraphSyle=" + this.paragraphStyle + ")";
    }
}
