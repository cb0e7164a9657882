/*
 * Composable content that draws one IconItem for each entry in IconStrip.ICONS, each with a click
 * callback remembered per index. When the composer reports that nothing needs running, the whole
 * group is skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IconStripContent implements Function2 {
    public final ItemColors colors;
    public final boolean enabled;

    public IconStripContent(ItemColors colors, boolean enabled) {
        this.colors = colors;
        this.enabled = enabled;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // shouldExecute gets bit 0 of the changed value and whether its low two bits differ from
        // 2. When it returns false, skipToGroupEnd skips the whole strip.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            int count = IconStrip.ICONS.size;
            for (int i = 0; i < count; i++) {
                int id = IconStrip.ICONS.getId(i);
                // The ItemCallback is rebuilt only when i changed or nothing is remembered yet, so
                // each icon keeps the same callback object across recompositions.
                boolean changed = composer.changed(i);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == ComposerDefaults.EMPTY) {
                    rememberedValue = new ItemCallback((byte) 9, i);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 onClick = (Function1) rememberedValue;
                // Item i gets a modifier wrapping its callback, the shared colors, its icon id and
                // the enabled flag.
                IconStrip.IconItem(ContentHelper.wrap(ModifierCompanion.INSTANCE, false, onClick), this.colors, id, this.enabled, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
