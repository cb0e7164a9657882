package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.lornetor.app.R;

import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.functions.Function2;

public abstract class DockIcons {

    public static final Map icons;

    static {
        // The "Filled.Lock" vector is built once and cached
        VectorIcon lock = UiSupport.lockIcon;
        if (lock == null) {
            VectorBuilder builder = new VectorBuilder("Filled.Lock", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = PathDefaults.fillType;
            long color = ColorValues.black;
            SolidFill fill = new SolidFill(color);
            PathRecorder path = new PathRecorder((byte) 20);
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
            path.moveTo(12.0F, 17.0F);
            path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
            path.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
            path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
            path.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F);
            path.close();
            path.moveTo(15.1F, 8.0F);
            path.lineTo(8.9F, 8.0F);
            path.lineTo(8.9F, 6.0F);
            path.curveToRelative(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
            path.curveToRelative(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
            path.verticalLineToRelative(2.0F);
            path.close();
            VectorBuilder.addPath(builder, (ArrayList) path.nodes, fill);
            lock = builder.build();
            UiSupport.lockIcon = lock;
        }
        // Dock keys map to an icon and a label string. "adblock" uses the lock vector built above.
        KeyedEntry[] arr = new KeyedEntry[3];
        ScreenSpec adblock = new ScreenSpec(lock, R.string.dock_internal_adblock);
        arr[0] = new KeyedEntry("adblock", adblock);
        VectorIcon statsIcon = StatsIcons.getStatsIcon();
        ScreenSpec stats = new ScreenSpec(statsIcon, R.string.dock_internal_stats);
        arr[1] = new KeyedEntry("stats", stats);
        VectorIcon notificationsIcon = NotificationIcons.getNotificationsIcon();
        ScreenSpec notifications = new ScreenSpec(notificationsIcon, R.string.dock_internal_notifications);
        arr[2] = new KeyedEntry("notifications", notifications);
        icons = MapUtils.mapOf(arr);
    }

    /**
     * padding is used as the icon's size: it sizes the modifier and, in pixels, the bitmap that is
     * loaded.
     */
    public static final void DockItem(String target, float padding, UiModifier modifier, boolean isHighlighted,
            UiComposer composer, int changed, int defaults) {
        AlignmentSpec alignment = UiConstants.imageAlignment;
        composer.startRestartGroup(1034300466);
        // changed packs 3 bits per parameter from bit 1: target bits 1-3, padding 4-6, modifier
        // 7-9, isHighlighted 13-15. Within a slot 4 means changed and 2 unchanged. With 0 the
        // composer is asked instead.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(target) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedFloat(padding) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        UiModifier resolvedModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked static, so it never counts as changed.
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        // The slot at bits 10-12 is always marked static.
        int flags = dirty | 0xc00;
        int highlightDefault = defaults & 0x10;
        if (highlightDefault != 0) {
            flags = dirty | 0x6c00;
        } else if ((changed & 0x6000) == 0) {
            flags |= composer.changedBoolean(isHighlighted) ? 16384 : 8192;
        }
        // 0x2492 (9362) has 2, unchanged, in all five slots. The body is skipped only when every
        // slot reports unchanged and bit 0 does not force a run.
        if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                resolvedModifier = EmptyModifier.INSTANCE;
            }
            if (highlightDefault != 0) {
                isHighlighted = false;
            }
            Context context = (Context) composer.consume(AndroidLocals.context);
            int sizePx = ((ScreenDensity) composer.consume(UiLocals.density)).roundToPx(padding);
            int targetBits = flags & 0xe;
            int targetChanged = targetBits == 4 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposeConstants.EMPTY;
            // A changed target replaces the state, seeded from GrayIconCache so that a cached icon
            // shows at once.
            if (targetChanged != 0 || remembered == empty) {
                remembered = StateFactory.mutableStateOf((BitmapHolder) GrayIconCache.icons.get(target));
                composer.updateRememberedValue(remembered);
            }
            MutableValue state = (MutableValue) remembered;
            Integer boxedSize = sizePx;
            // Non-short-circuit | so that every changed call runs and the composer's remembered
            // slots stay in step.
            boolean reload = composer.changed(state) | composer.changedInstance(context) | targetBits == 4
                    | composer.changedInt(sizePx);
            Object task = composer.rememberedValue();
            ValueHolder iconState;
            if (!reload && task != empty) {
                iconState = state;
            } else {
                LoadBitmapTask load = new LoadBitmapTask(state, context, target, sizePx, null);
                iconState = state;
                composer.updateRememberedValue(load);
                task = load;
            }
            // The effect restarts when the target or the pixel size changes.
            ListHelper.launchedEffect(target, boxedSize, (Function2) task, composer);
            BitmapHolder bitmap = (BitmapHolder) iconState.getValue();
            if (bitmap != null) {
                composer.startReplaceGroup(750511872);
                UiModifier sized = Modifiers.sizeOf(resolvedModifier, padding);
                UiModifier paddedLabel = isHighlighted ? AlphaModifiers.alpha(sized, 0.55F) : sized;
                ColorFilterSpec normalFilter = ImageFilters.normal;
                ColorFilterSpec filter = isHighlighted ? ImageFilters.grayscale : ImageFilters.normal;
                int shifted = flags >> 6;
                boolean bitmapChanged = composer.changed(bitmap);
                Object painter = composer.rememberedValue();
                if (bitmapChanged || painter == empty) {
                    Bitmap image = bitmap.bitmap;
                    int width = image.getWidth();
                    // Width in the high 32 bits, height in the low 32 bits
                    long packedSize = image.getHeight() & 0xffffffffL | (long) width << 32;
                    // Example: a 96 x 48 bitmap packs to (96L << 32) | 48. The mask keeps a
                    // negative int from filling the high half.
                    ImagePainter imagePainter = new ImagePainter(bitmap, packedSize);
                    imagePainter.filtered = true;
                    composer.updateRememberedValue(imagePainter);
                    painter = imagePainter;
                }
                ComposeFunctions.image((ImagePainter) painter, paddedLabel, alignment, ScaleModes.fit, filter, composer,
                        8 | shifted & 0x70);
                composer.end(false);
            } else {
                // No bitmap yet: a rounded box in the theme fill colour with a "?" label. The
                // three replace groups opened here close at the two end(false) calls below and the
                // final one, and startNode closes at end(true). These pairs must stay balanced.
                composer.startReplaceGroup(750859537);
                composer.startReplaceGroup(1825342703);
                UiModifier clipped = ClipModifiers.clip(Modifiers.sizeOf(resolvedModifier, padding), Shapes.rounded(14.0F));
                LocalKey colorsKey = ThemeLocals.colors;
                UiModifier paddedLabel = ListHelper.background(clipped, ((Palette) composer.consume(colorsKey)).fillColor,
                        ShapeDefaults.rectangle);
                composer.startReplaceGroup(1676287119);
                composer.end(false);
                composer.end(false);
                LayoutPolicy boxPolicy = BoxLayout.measurePolicy(alignment, false);
                int keyHash = Long.hashCode(composer.compositeKeyHash);
                LocalValues locals = composer.currentLocalMap();
                UiModifier materialized = ModifierSupport.materialize(composer, paddedLabel);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(UiNode.factory);
                } else {
                    composer.useNode();
                }
                UiSupport.update(UiConstants.setMeasurePolicy, composer, boxPolicy);
                UiSupport.update(UiConstants.setLocalMap, composer, locals);
                Integer boxedHash = keyHash;
                UiSupport.update(UiConstants.setKeyHash, composer, boxedHash);
                UiSupport.finishSetup(composer);
                UiSupport.update(UiConstants.setModifier, composer, materialized);
                TextViews.text("?", null, ((Palette) composer.consume(colorsKey)).textColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 6, 0, 262138);
                composer.end(true);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block gets the original changed and defaults, so defaults are resolved again
        // on recomposition.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DockItemBlock(target, padding, resolvedModifier, isHighlighted, changed, defaults);
        }
    }
}
