package unnamed;

/**
 * Renders the themed content inside a surface, with a layout modifier applied.
 */
public final class ThemedContentLambda2 implements ComposableRenderer {
    public final ThemeConfig theme;
    public final ContentSlot content;
    public final boolean enabled;

    public ThemedContentLambda2(ThemeConfig themeConfig, ContentSlot contentSlot, boolean enabled) {
        this.theme = themeConfig;
        this.content = contentSlot;
        this.enabled = enabled;
    }

    @Override
    public Object render(Object scopeArg, Object composerArg, Object changedArg) {
        ContentScope contentScope = (ContentScope) scopeArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        r22 scoped = ModifierFactory.create(ModifierCompanion.INSTANCE, TabKeys.DEFAULT);
        // The handler is created only while the remembered slot is still EMPTY. The same instance
        // is then reused across recompositions.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerSentinel.EMPTY) {
            remembered = new ActionHandler6((byte) 8);
            composer.updateRememberedValue(remembered);
        }

        scoped = ModifierEx.layoutWith(scoped, false, (Transform) remembered);

        ContentSurfaceDefaults.surface(
                scoped,
                ContentSurfaceDefaults.SPACING, Lists.composableLambda(-99063847,
                        new ThemedContentLambda(theme, contentScope, content, enabled),
                        composer),
                composer, 432);

        return Unit.INSTANCE;
    }
}
