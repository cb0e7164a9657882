package unnamed;

/**
 * The two branches use distinct group keys, so toggling shown replaces the group instead of
 * reusing it.
 */
public final class OptionalContent implements ComposableRenderer {

    public final boolean shown;
    public final Action content;

    public OptionalContent(Action content, boolean shown) {
        this.shown = shown;
        this.content = content;
    }

    @Override
    public final Object render(Object receiver, Object composer, Object changed) {
        UiComposer uiComposer = (UiComposer) composer;
        int changedFlags = (Integer) changed;
        // When shouldExecute reports the body can be skipped, the composer jumps to the group end.
        if (uiComposer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            if (this.shown) {
                uiComposer.startReplaceableGroup(1073724979);
                ContentLambda defaultContent = CoroutineLauncher.defaultContent;
                EdgeGeometry.render(this.content, null, false, null, null, defaultContent,
                        uiComposer, 1572864, 62);
                uiComposer.endGroup(false);
            } else {
                uiComposer.startReplaceableGroup(1073896037);
                uiComposer.endGroup(false);
            }
        } else {
            uiComposer.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }
}
