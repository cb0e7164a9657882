/*
 * Computes the span of text reached by moving one node height down or up from an offset, using the
 * paragraph layout set by setLayout. getPreviousOffsets goes down from the offset and ends the
 * range just after a line boundary. getNextOffsets goes up and starts the range at a line
 * boundary. findLineBoundary gives a line's start or its last character, depending on the
 * paragraph direction. All three need setLayout to have run first, or they fail through
 * Intrinsics.throwUninitialized.
 */
package unnamed;

public final class TextLayoutHelper extends TextLayoutProvider {

    public static TextLayoutHelper instance;
    /**
     * getPreviousOffsets passes Ltr to findLineBoundary and getNextOffsets passes Rtl. The result
     * depends on whether the line's paragraph matches that direction.
     */
    public static final ResolvedDirection rtlDirection = ResolvedDirection.Rtl;
    public static final ResolvedDirection ltrDirection = ResolvedDirection.Ltr;
    public TextNode node;
    public TextLayoutResult layoutResult;

    @Override // unnamed.TextLayoutProvider
    public final int[] getPreviousOffsets(int i) {
        int i2;
        // Empty text, or an offset at or past the end, yields null because there is nothing below
        // to reach.
        if (getText().length() <= 0 || i >= getText().length()) {
            return null;
        }
        // A bounds lookup that fails with IllegalStateException yields null rather than
        // propagating.
        try {
            TextNode textNode = this.node;
            if (textNode == null) {
                Intrinsics.throwUninitialized("node");
                throw null;
            }

            Insets4 insets = textNode.getBounds();

            // The step is the node's height rounded to whole pixels. For example, a top of 10.2
            // and a bottom of 410.7 give 400.5, which rounds to 401.
            i2 = Math.round(insets.bottom - insets.top);
        } catch (IllegalStateException unused) {
            return null;
        }
        // A negative offset is clamped to 0.
        if (i <= 0) {
            i = 0;
        }
        TextLayoutResult textLayoutResult = this.layoutResult;
        if (textLayoutResult == null) {
            Intrinsics.throwUninitialized("layoutResult");
            throw null;
        }
        int line = textLayoutResult.paragraph.getLineForOffset(i);
        TextLayoutResult textLayoutResult2 = this.layoutResult;
        if (textLayoutResult2 == null) {
            Intrinsics.throwUninitialized("layoutResult");
            throw null;
        }
        // The target y is one node height below the top of the current line.
        float f = textLayoutResult2.paragraph.getLineTop(line) + i2;
        TextLayoutResult textLayoutResult3 = this.layoutResult;
        if (textLayoutResult3 == null) {
            Intrinsics.throwUninitialized("layoutResult");
            throw null;
        }
        ParagraphLayout paragraphIntrinsics = textLayoutResult3.paragraph;

        // If the target falls at or below the top of the last line, lineCount is used instead, so
        // the range runs through the last line.
        float f2 = paragraphIntrinsics.getLineTop(paragraphIntrinsics.lineCount - 1);

        TextLayoutResult textLayoutResult4 = this.layoutResult;
        int targetLine;
        if (f < f2) {
            if (textLayoutResult4 == null) {
                Intrinsics.throwUninitialized("layoutResult");
                throw null;
            }
            targetLine = textLayoutResult4.paragraph.getLineForVertical(f);
        } else {
            if (textLayoutResult4 == null) {
                Intrinsics.throwUninitialized("layoutResult");
                throw null;
            }
            targetLine = textLayoutResult4.paragraph.lineCount;
        }
        return getRange(i, findLineBoundary(targetLine - 1, ltrDirection) + 1);
    }

    @Override // unnamed.TextLayoutProvider
    public final int[] getNextOffsets(int i) {
        int i2;
        // Offset 0 or less yields null because there is nothing above to reach.
        if (getText().length() <= 0 || i <= 0) {
            return null;
        }
        try {
            TextNode textNode = this.node;
            if (textNode == null) {
                Intrinsics.throwUninitialized("node");
                throw null;
            }

            Insets4 insets = textNode.getBounds();

            i2 = Math.round(insets.bottom - insets.top);

        } catch (IllegalStateException unused) {
            return null;
        }
        int length = getText().length();
        // An offset past the end is clamped to the text length.
        if (length <= i) {
            i = length;
        }
        TextLayoutResult textLayoutResult = this.layoutResult;
        if (textLayoutResult == null) {
            Intrinsics.throwUninitialized("layoutResult");
            throw null;
        }
        int d = textLayoutResult.paragraph.getLineForOffset(i);
        TextLayoutResult textLayoutResult2 = this.layoutResult;
        if (textLayoutResult2 == null) {
            Intrinsics.throwUninitialized("layoutResult");
            throw null;
        }
        float top = textLayoutResult2.paragraph.getLineTop(d) - i2;
        int e;
        if (top > 0.0f) {
            TextLayoutResult textLayoutResult3 = this.layoutResult;
            if (textLayoutResult3 == null) {
                Intrinsics.throwUninitialized("layoutResult");
                throw null;
            }
            e = textLayoutResult3.paragraph.getLineForVertical(top);
        } else {
            e = 0;
        }
        boolean z = i == getText().length();
        return getRange(findLineBoundary((z && e < d) ? e + 1 : e, rtlDirection), i);
    }

    /**
     * When the line's paragraph direction differs from the one given, this returns the line start.
     * When it matches, it returns getLineEnd minus 1, so a line ending at 20 gives 19.
     */
    public final int findLineBoundary(int i, ResolvedDirection resolvedDirection) {

        TextLayoutResult textLayoutResult = this.layoutResult;
        if (textLayoutResult == null) {
            Intrinsics.throwUninitialized("layoutResult");
            throw null;
        }
        int f = textLayoutResult.getLineStart(i);

        TextLayoutResult textLayoutResult2 = this.layoutResult;
        if (textLayoutResult2 == null) {
            Intrinsics.throwUninitialized("layoutResult");
            throw null;
        }
        ResolvedDirection g = textLayoutResult2.getParagraphDirection(f);
        TextLayoutResult textLayoutResult3 = this.layoutResult;
        if (resolvedDirection != g) {
            if (textLayoutResult3 != null) {
                return textLayoutResult3.getLineStart(i);
            }
            Intrinsics.throwUninitialized("layoutResult");
            throw null;
        }
        if (textLayoutResult3 == null) {
            Intrinsics.throwUninitialized("layoutResult");
            throw null;
        }
        ParagraphLayout paragraphIntrinsics = textLayoutResult3.paragraph;
        return paragraphIntrinsics.getLineEnd(i, false) - 1;
    }

    /**
     * Must run before either offset method, which read layoutResult and node.
     */
    public final void setLayout(String instanceName, TextLayoutResult textLayoutResult, TextNode textNode) {
        this.text = instanceName;
        this.layoutResult = textLayoutResult;
        this.node = textNode;
    }
}
