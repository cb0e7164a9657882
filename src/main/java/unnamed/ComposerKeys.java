package unnamed;

import androidx.compose.runtime.Composer;

/** The composer's empty-slot marker, compared with rememberedValue() to see a first composition. */
public final class ComposerKeys {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerKeys() {
    }
}
