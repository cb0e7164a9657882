/*
 * Style whose drawing adds one PaddingContent node to the layout root and then finishes the
 * layout. That node is built from the measure container in mode 5.
 */
package unnamed;

public final class MarginStyle extends StyleBase {
    /**
     * Shared instance; the arguments 0, 0 and 3 are passed unchanged to StyleBase.
     */
    public static final MarginStyle DEFAULT = new MarginStyle(0, 0, 3);

    @Override
    public final void drawContent(RenderScope drawScope, RenderState renderState, LayoutBuilder layoutBuilder, ContentHolder measureContainer, SegmentSource frameContainer) {
        layoutBuilder.addNode(layoutBuilder.root, new PaddingContent(measureContainer, (byte) 5));
        layoutBuilder.finish();
    }

    public MarginStyle(int i, int j, int k) {
        super(i, j, k);
    }

}
