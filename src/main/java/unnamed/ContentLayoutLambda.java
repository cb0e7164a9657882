package unnamed;

public final class ContentLayoutLambda implements jz0 {
    public final Action content;
    public final int columns;
    public final boolean fillWidth;
    public final int spacing;
    public final ComposableRenderer itemContent;
    public final int changed;
    public final byte flags;

    public ContentLayoutLambda(
            Action content,
            int columns,
            boolean fillWidth,
            int spacing,
            ComposableRenderer itemContent,
            int changed,
            int flags) {
        this.content = content;
        this.columns = columns;
        this.fillWidth = fillWidth;
        this.spacing = spacing;
        this.itemContent = itemContent;
        this.changed = changed;
        // Narrowed to a byte, so values outside -128..127 wrap; for example, 256 becomes 0.
        this.flags = (byte) flags;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        c01 composer = (c01) obj;
        ((Integer) obj2).intValue();
        // The low bit of changed is set before eq1.q; flags is passed on unchanged.
        int changed = eq1.q(this.changed | 1);
        UiUtils.NotificationFilterScreen(
                this.content,
                this.columns,
                this.fillWidth,
                this.spacing,
                this.itemContent,
                composer,
                changed,
                flags);
        return do3.a;
    }
}
