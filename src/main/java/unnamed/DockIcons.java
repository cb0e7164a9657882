/*
 * Supplies dock icons: a static map from the keys "adblock", "stats" and "notifications" to
 * ScreenSpec pairs of a vector icon and a string resource, and the DockItem composable that draws
 * an app bitmap for a target. DockItem keeps a remembered state seeded from
 * GrayIconCache.memoryCache and hands a LoadBitmapTask built with that state to
 * ListHelper.launchedEffect. While the state holds null it draws a rounded placeholder with a "?"
 * label instead. A highlighted item is drawn at 0.55 alpha with ImageFilters.grayscale. After each
 * pass the restart scope receives a DockItemBlock with the same arguments, so the item can
 * recompose on its own.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;

import com.lornetor.app.R;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;

public abstract class DockIcons {

    /**
     * Read-only map built by mapOf in the static block below; its iteration order follows the
     * array order adblock, stats, notifications.
     */
    public static final Map icons;

    static {
        // The "Filled.Lock" vector is built once and cached
        ImageVector lock = StringMatcher.lockIcon;
        if (lock == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.Lock", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.DEFAULT_FILL;
            long color = ColorValues.ICON_COLOR;
            SolidBrush fill = new SolidBrush(color);
            PathBuilder path = new PathBuilder();
            // First subpath: the shackle arc from (17,6) over to (7,6), then a body spanning x 4
            // to 20 and y 8 to 22 with corners of radius 2.
            path.moveTo(18.0F, 8.0F);
            path.horizontalLineToRelative(-1.0F);
            path.lineTo(17.0F, 6.0F);
            path.curveToRelative(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
            path.reflectiveCurveTo(7.0F, 3.24F, 7.0F, 6.0F);
            path.verticalLineToRelative(2.0F);
            path.lineTo(6.0F, 8.0F);
            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.verticalLineToRelative(10.0F);
            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.horizontalLineToRelative(12.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.lineTo(20.0F, 10.0F);
            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.close();
            // Second subpath: a circle of radius 2 centred on (12,15), drawn as four curves.
            path.moveTo(12.0F, 17.0F);
            path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
            path.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
            path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
            path.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F);
            path.close();
            // Third subpath: the inner edge of the shackle, from x 8.9 to 15.1 with an arc of
            // radius 3.1 centred on (12,6).
            path.moveTo(15.1F, 8.0F);
            path.lineTo(8.9F, 8.0F);
            path.lineTo(8.9F, 6.0F);
            path.curveToRelative(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
            path.curveToRelative(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
            path.verticalLineToRelative(2.0F);
            path.close();
            VectorIconBuilder.addPath(builder, (ArrayList) path.getNodes(), fill);
            lock = builder.build();
            StringMatcher.lockIcon = lock;
        }
        // Lock is guaranteed non-null here, because the branch above builds it when the cache is
        // empty.
        Pair[] arr = new Pair[3];
        ScreenSpec adblock = new ScreenSpec(lock, R.string.dock_internal_adblock);
        arr[0] = new Pair("adblock", adblock);
        ImageVector statsIcon = StatsIcons.getStatsIcon();
        ScreenSpec stats = new ScreenSpec(statsIcon, R.string.dock_internal_stats);
        arr[1] = new Pair("stats", stats);
        ImageVector notificationsIcon = NotificationIcons.getNotificationsIcon();
        ScreenSpec notifications = new ScreenSpec(notificationsIcon, R.string.dock_internal_notifications);
        arr[2] = new Pair("notifications", notifications);
        icons = MapsKt.mapOf(arr);
    }

    public static final void DockItem(String target, float padding, Modifier modifier, boolean isHighlighted,
            Composer composer, int changed, int defaults) {
        Alignment alignment = o4.j;
        composer.startRestartGroup(1034300466);
        int dirty;
        // Each parameter has a 3-bit slot in changed: target at bits 1-3, padding at 4-6, modifier
        // at 7-9, isHighlighted at 13-15. A slot is only checked with composer.changed when the
        // caller left it 0, giving 4 for changed and 2 for same.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(target) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(padding) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            // An omitted modifier marks its slot 0x180, whose low bit counts as unchanged in the
            // skip test below.
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        // Slot 3 (0xc00) is always marked and never compared.
        int flags = dirty | 0xc00;
        int highlightDefault = defaults & 0x10;
        if (highlightDefault != 0) {
            flags = dirty | 0x6c00;
        } else if ((changed & 0x6000) == 0) {
            flags |= composer.changed(isHighlighted) ? 16384 : 8192;
        }
        // The body runs unless every slot's low bit is set and bit 0 is clear. For example, all
        // arguments the same gives 2+16+128+0xc00+8192 = 0x2C92, and masking with 0x2493 yields
        // 9362, so the call skips. A changed target (4 instead of 2) yields 9360, so the body
        // runs.
        if (composer.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
            if (modifierDefault != 0) {
                // Defaults are applied only inside the executing branch; the skip branch keeps
                // whatever the caller passed.
                resolvedModifier = Modifier.Companion;
            }
            if (highlightDefault != 0) {
                isHighlighted = false;
            }
            Context context = (Context) composer.consume(AndroidLocals.context);
            // The padding value is also the icon's size: it is converted to whole pixels here and
            // used as a load key below.
            int sizePx = UiLocals.roundToPx((Density) composer.consume(UiLocals.density), padding);
            int targetBits = flags & 0xe;
            int targetChanged = targetBits == 4 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            Object empty = i50.a;
            // The state is recreated, seeded with whatever the memory cache holds for this target
            // (possibly null), on first composition or when target was reported changed.
            if (targetChanged != 0 || remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(GrayIconCache.memoryCache.get(target), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState state = (MutableState) remembered;
            Integer boxedSize = sizePx;
            // The non-short-circuit | makes every changed() call run each time, so the composer's
            // recorded values stay in step between passes.
            boolean reload = composer.changed(state) | composer.changedInstance(context) | targetBits == 4
                    | composer.changed(sizePx);
            Object task = composer.rememberedValue();
            State iconState;
            if (!reload && task != empty) {
                iconState = state;
            } else {
                // A new task is remembered whenever the state, context, target or pixel size
                // changes; otherwise the earlier task is reused.
                LoadBitmapTask load = new LoadBitmapTask(state, context, target, sizePx, null);
                iconState = state;
                composer.updateRememberedValue(load);
                task = load;
            }
            // Target and the boxed pixel size are passed with the task as the effect's keys.
            ListHelper.launchedEffect(target, boxedSize, (Function2) task, composer);
            ImageBitmap bitmap = (ImageBitmap) iconState.getValue();
            // A null value means no bitmap is available yet, so the placeholder branch below is
            // drawn instead.
            if (bitmap != null) {
                composer.startReplaceGroup(750511872);
                Modifier sized = SizeModifiers.size(resolvedModifier, padding);
                Modifier paddedLabel = isHighlighted ? AlphaKt.alpha(sized, 0.55F) : sized;
                ColorFilter normalFilter = ImageFilters.normal;
                ColorFilter filter = isHighlighted ? ImageFilters.grayscale : ImageFilters.normal;

                boolean bitmapChanged = composer.changed(bitmap);
                Object painter = composer.rememberedValue();
                // The painter is rebuilt only when the bitmap instance changes, avoiding a new
                // painter on every recomposition.
                if (bitmapChanged || painter == empty) {
                    Bitmap image = AndroidImageBitmap_androidKt.asAndroidBitmap(bitmap);
                    int width = image.getWidth();
                    // Width in the high 32 bits, height in the low 32 bits
                    long packedSize = image.getHeight() & 0xffffffffL | (long) width << 32;
                    // A 96×48 bitmap, for example, packs to 0x0000006000000030.
                    Painter imagePainter = ImageFilters.painter(bitmap, packedSize);
                    composer.updateRememberedValue(imagePainter);
                    painter = imagePainter;
                }
                // The image has no content description, is scaled with Fit at full alpha, and gets
                // the grayscale filter only when highlighted.
                ImageKt.Image((Painter) painter, null, paddedLabel, alignment, ContentScale.Companion.getFit(), 1.0F, filter, composer,
                        48, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(750859537);
                composer.startReplaceGroup(1825342703);
                // The placeholder has the same size as the image would have and is clipped to the
                // shape gt2.b(14.0F) returns.
                Modifier clipped = ClipKt.clip(SizeModifiers.size(resolvedModifier, padding), gt2.b(14.0F));
                ProvidableCompositionLocal colorsKey = ThemeLocals.colorScheme;
                // The surfaceVariant colour is read from the current theme's colour scheme each
                // pass.
                Modifier paddedLabel = ListHelper.background(clipped, new ColorRoles((ColorScheme) composer.consume(colorsKey)).surfaceVariant,
                        ShapeDefaults.rectangle);
                composer.startReplaceGroup(1676287119);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = on0.F(composer, paddedLabel);
                composer.startReusableNode();
                // The box node is created on first insertion and reused on later passes. Then
                // boxPolicy, the locals, the key hash and the materialized modifier are handed to
                // n13.y in that order.
                if (composer.getInserting()) {
                    composer.createNode(mp1.W);
                } else {
                    composer.useNode();
                }
                n13.y(o4.z, composer, boxPolicy);
                n13.y(o4.y, composer, locals);
                Integer boxedHash = keyHash;
                n13.y(o4.A, composer, boxedHash);
                n13.x(composer);
                n13.y(o4.x, composer, materialized);
                // The "?" label takes the theme's onSurfaceVariant colour so it contrasts with the
                // surfaceVariant background.
                CalmTextKt.CalmBodyText("?", null, new ColorRoles((ColorScheme) composer.consume(colorsKey)).onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 6, 0, 262138);
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // A null scope means no restart was requested. Otherwise DockItemBlock replays the call
        // with the resolved modifier and highlight flag plus the original changed and defaults
        // bits.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DockItemBlock(target, padding, resolvedModifier, isHighlighted, changed, defaults));
        }
    }
}
