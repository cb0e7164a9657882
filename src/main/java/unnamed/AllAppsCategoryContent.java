/*
 * Supplies the content of one lazy-list item that draws a category filter button, with mode
 * choosing which button. Mode 0 draws the all-apps button and marks it selected when no category
 * id is set. Its vector icon is built once and kept in a static field. Any other mode draws the
 * catch-all category button, selected when the id equals "__other__". Both branches wrap onClick
 * in a remembered Function0 and pass icon, title, color, selection and that callback to
 * StateUtils.categoryButton.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import com.lornetor.app.R;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AllAppsCategoryContent implements Function3 {
    /**
     * Picks the branch in invoke: 0 for the all-apps button, every other value for the catch-all
     * category button.
     */
    public final byte mode;
    /**
     * The chosen category id; null means no category is chosen, which is what selects the all-apps
     * button.
     */
    public final String categoryId;
    /**
     * invoke never calls this handler itself; it hands it to a wrapper object kept by the
     * composer, and that wrapper is what the button receives.
     */
    public final Function2 onClick;

    public AllAppsCategoryContent(String categoryId, Function2 selectionHandler, byte mode) {
        this.mode = mode;
        this.categoryId = categoryId;
        this.onClick = selectionHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object empty = i50.a;
        boolean z = false;
        Function2 onClick = this.onClick;
        String categoryId = this.categoryId;
        switch (mode) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                itemScope.getClass();
                // The first argument is false only when bits 0x11 of the flags equal 16, meaning
                // the caller reports nothing changed and no forced run; shouldExecute may then
                // return false and the group is skipped. For example flags 16 give 16 & 0x11 = 16,
                // so false, while flags 0 give 0, so true.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // The icon is built on the first composition only and stored in a static
                    // field, so later calls of any instance reuse the same ImageVector.
                    ImageVector imageVector = StringMatcher.appsIcon;
                    if (imageVector == null) {
                        VectorIconBuilder imageVectorBuilder = new VectorIconBuilder("Outlined.Apps", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = VectorDefaults.DEFAULT_FILL;
                        SolidBrush solidColor = new SolidBrush(ColorValues.ICON_COLOR);
                        // The path draws nine 4 by 4 squares whose corners sit at 4, 10 and 16 on
                        // each axis, a three by three grid with 2-unit gaps; each square starts
                        // with moveTo and ends with close so they stay separate subpaths.
                        PathBuilder callback = new PathBuilder();
                        callback.moveTo(4.0f, 8.0f);
                        callback.horizontalLineToRelative(4.0f);
                        callback.lineTo(8.0f, 4.0f);
                        callback.lineTo(4.0f, 4.0f);
                        callback.verticalLineToRelative(4.0f);
                        callback.close();
                        callback.moveTo(10.0f, 20.0f);
                        callback.horizontalLineToRelative(4.0f);
                        callback.verticalLineToRelative(-4.0f);
                        callback.horizontalLineToRelative(-4.0f);
                        callback.verticalLineToRelative(4.0f);
                        callback.close();
                        callback.moveTo(4.0f, 20.0f);
                        callback.horizontalLineToRelative(4.0f);
                        callback.verticalLineToRelative(-4.0f);
                        callback.lineTo(4.0f, 16.0f);
                        callback.verticalLineToRelative(4.0f);
                        callback.close();
                        callback.moveTo(4.0f, 14.0f);
                        callback.horizontalLineToRelative(4.0f);
                        callback.verticalLineToRelative(-4.0f);
                        callback.lineTo(4.0f, 10.0f);
                        callback.verticalLineToRelative(4.0f);
                        callback.close();
                        callback.moveTo(10.0f, 14.0f);
                        callback.horizontalLineToRelative(4.0f);
                        callback.verticalLineToRelative(-4.0f);
                        callback.horizontalLineToRelative(-4.0f);
                        callback.verticalLineToRelative(4.0f);
                        callback.close();
                        callback.moveTo(16.0f, 4.0f);
                        callback.verticalLineToRelative(4.0f);
                        callback.horizontalLineToRelative(4.0f);
                        callback.lineTo(20.0f, 4.0f);
                        callback.horizontalLineToRelative(-4.0f);
                        callback.close();
                        callback.moveTo(10.0f, 8.0f);
                        callback.horizontalLineToRelative(4.0f);
                        callback.lineTo(14.0f, 4.0f);
                        callback.horizontalLineToRelative(-4.0f);
                        callback.verticalLineToRelative(4.0f);
                        callback.close();
                        callback.moveTo(16.0f, 14.0f);
                        callback.horizontalLineToRelative(4.0f);
                        callback.verticalLineToRelative(-4.0f);
                        callback.horizontalLineToRelative(-4.0f);
                        callback.verticalLineToRelative(4.0f);
                        callback.close();
                        callback.moveTo(16.0f, 20.0f);
                        callback.horizontalLineToRelative(4.0f);
                        callback.verticalLineToRelative(-4.0f);
                        callback.horizontalLineToRelative(-4.0f);
                        callback.verticalLineToRelative(4.0f);
                        callback.close();
                        // All nine subpaths go in as one node list, so every square shares the
                        // same solid fill.
                        VectorIconBuilder.addPath(imageVectorBuilder, (ArrayList) callback.getNodes(), solidColor);
                        imageVector = imageVectorBuilder.build();
                        StringMatcher.appsIcon = imageVector;
                    }
                    String title = ComposeUtils.C(R.string.home_all_apps, composer);
                    CalmColors systemColors = (CalmColors) composer.consume(ColorLocals.LOCAL_COLORS);
                    long j = systemColors.accent;
                    // Selected only when categoryId is null; any non-null id, including
                    // "__other__", leaves this button unselected.
                    boolean z2 = categoryId == null ? true : z;
                    // The wrapper is rebuilt when the composer sees a different onClick instance
                    // or nothing is remembered yet in this slot; otherwise the stored wrapper is
                    // reused, so the button gets the same callback object across recompositions.
                    boolean changedHandler = composer.changedInstance(onClick);
                    Object k = composer.rememberedValue();
                    if (changedHandler || k == empty) {
                        k = new TaskDispatcher(onClick, (byte) 6);
                        composer.updateRememberedValue(k);
                    }
                    StateUtils.categoryButton(imageVector, title, j, z2, (Function0) k, composer, 0);
                    return unit;
                }
                // Skipping leaves the previous output of this group in place.
                composer.skipToGroupEnd();
                return unit;
            default:
                LazyItemScope itemScope2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                itemScope2.getClass();
                if (composer2.shouldExecute((intValue2 & 0x11) != 16 ? true : z, intValue2 & 1)) {
                    String otherTitle = ComposeUtils.C(R.string.cat_other, composer2);
                    ImageVector otherIcon = IconCache.otherCategoryIcon();
                    // The color is looked up by the fixed key "OTHER" together with the localized
                    // title.
                    long j2 = AppCategoryColors.getCategoryColor("OTHER", otherTitle, composer2);
                    // Intrinsics.areEqual gives false for a null categoryId, so this button is
                    // selected only for the exact id "__other__".
                    boolean z3 = Intrinsics.areEqual(categoryId, "__other__") ? true : z;
                    boolean changedHandler2 = composer2.changedInstance(onClick);
                    Object k2 = composer2.rememberedValue();
                    // Same reuse rule as the all-apps branch, but the wrapper is a
                    // MiscActionLambda with its own tag byte.
                    if (changedHandler2 || k2 == empty) {
                        k2 = new MiscActionLambda(onClick, (byte) 13);
                        composer2.updateRememberedValue(k2);
                    }
                    StateUtils.categoryButton(otherIcon, otherTitle, j2, z3, (Function0) k2, composer2, 0);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
        }
    }
}
