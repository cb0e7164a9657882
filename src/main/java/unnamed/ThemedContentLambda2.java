/*
 * A composable content lambda that wraps the given content in a surface with standard spacing. The
 * inner content is built from the theme, the scope, the content slot and the enabled flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ThemedContentLambda2 implements Function3 {
    public final ThemeConfig theme;
    public final ContentSlot content;
    public final boolean enabled;

    public ThemedContentLambda2(ThemeConfig themeConfig, ContentSlot contentSlot, boolean enabled) {
        this.theme = themeConfig;
        this.content = contentSlot;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ContentScope contentScope = (ContentScope) scopeArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        r22 scoped = ModifierFactory.create(ModifierCompanion.INSTANCE, TabKeys.DEFAULT);
        Object remembered = composer.rememberedValue();
        // The handler is created only on the first composition and stored, so recompositions pass
        // the same instance to layoutWith instead of a new function.
        if (remembered == ComposerSentinel.EMPTY) {
            remembered = new ActionHandler6((byte) 8);
            composer.updateRememberedValue(remembered);
        }

        scoped = ModifierEx.layoutWith(scoped, false, (Function1) remembered);

        ContentSurfaceDefaults.surface(
                scoped,
                ContentSurfaceDefaults.SPACING, Lists.composableLambda(-99063847,
                        new ThemedContentLambda(theme, contentScope, content, enabled),
                        composer),
                composer, 432);

        return Unit.INSTANCE;
    }
}
