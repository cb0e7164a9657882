package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import com.lornetor.app.CalmApp;
import com.lornetor.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each kind value picks one body. target and the argument must be of the types that body casts
 * them to, or the cast throws.
 */
public final class ActionDispatcherRest implements Function1 {
    public final Object target;
    public final byte kind;

    public ActionDispatcherRest(final Object target, final byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs the body selected by {@link #kind} on {@link #target} and the given argument.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public final Object invoke(final Object state) {
        // Any kind that is not listed, negative ones included, runs the default body.
        final byte kind = this.kind;
        Object rc = switch (kind) {
            case 0 -> {
                ContentNode node = (ContentNode) this.target;
                NodeInput input = (NodeInput) state;
                node.delegate.update(input, ComposeUtils.currentValueOf(node, AndroidLocals.LOCAL));
                yield Unit.INSTANCE;
            }
            case 1 -> {
                AlignmentLinesCollector collector = (AlignmentLinesCollector) this.target;
                AlignmentLinesOwner owner = (AlignmentLinesOwner) state;
                Unit u = Unit.INSTANCE;
                // Owners whose place order is Integer.MAX_VALUE add no lines at all.
                if (owner.getPlaceOrder() != Integer.MAX_VALUE) {
                    // Dirty alignment lines are laid out again first, so lineValues is current
                    // before it is read.
                    if (owner.getAlignmentLines().dirty) {
                        owner.layoutChildren();
                    }
                    for (Object item : owner.getAlignmentLines().lineValues.entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        collector.addLine((AlignmentLine) entry.getKey(), ((Number) entry.getValue()).intValue(), owner.getInnerCoordinator());
                    }
                    // This walks from the coordinator that wraps the owner's inner coordinator out
                    // to the collector owner's inner coordinator, excluding the latter. It re-adds
                    // each line at that coordinator's position.
                    for (NodeCoordinator coordinator = owner.getInnerCoordinator().wrappedBy; !coordinator.equals(collector.owner.getInnerCoordinator()); coordinator = coordinator.wrappedBy) {
                        for (Object key : collector.linesOf(coordinator).keySet()) {
                            AlignmentLine line = (AlignmentLine) key;
                            collector.addLine(line, collector.positionOf(coordinator, line), coordinator);
                        }
                    }
                }
                yield u;
            }
            case 2 -> {
                ComposeViewHost host = (ComposeViewHost) this.target;
                RulerScope scope = (RulerScope) state;
                InsetsView view = host.view;
                // Rulers are provided only while at least one insets animation is running.
                if (view.getInsetsListener().animations.getSize() > 0) {
                    RulerSet rulerSet = InsetsRulers.SHARED;
                    scope.active = true;
                    LayoutProxy layout = scope.layout;
                    Coordinates coordinates = layout.coordinates();
                    // The origin is captured only while it still holds this sentinel value. That
                    // records the root position and size once, on the first pass.
                    if (PackedLongs.same(scope.origin, 9223372034707292159L)) {
                        scope.origin = OffsetMath.round(coordinates.localToRoot(0L));
                        scope.originSize = coordinates.getSize();
                    }
                    layout.layoutNode().layoutDelegate.invalidateRulers();
                    long size = coordinates.getSize();
                    InsetsMap windowsList = view.getInsetsListener().insetsByType;
                    // The size packs width in the high 32 bits and height in the low 32 bits.
                    int width = (int) (size >> 32);
                    int height = (int) (size & 0xffffffffL);
                    for (Object item : InsetsRulers.TYPES) {
                        InsetsRulerType type = (InsetsRulerType) item;
                        Object value = windowsList.get(type);
                        // This throws if an inset type has no entry in the map, so every type in
                        // TYPES must be present.
                        value.getClass();
                        InsetsState insets = (InsetsState) value;
                        InsetsRulers.provideInsets(scope, ((InsetsRulerImpl) type).currentRulers, insets.currentInsets, width, height);
                        // Source and target rulers are provided only while that inset type is
                        // animating. Current and maximum rulers are always provided.
                        if ((Boolean) insets.animating.getValue()) {
                            InsetsRulers.provideInsets(scope, insets.sourceRulers, insets.sourceInsets, width, height);
                            InsetsRulers.provideInsets(scope, insets.targetRulers, insets.targetInsets, width, height);
                        }
                        InsetsRulers.provideInsets(scope, ((InsetsRulerImpl) type).maximumRulers, insets.maximumInsets, width, height);
                    }
                    StateList rootInsetList = view.getInsetsListener().cutoutStates;
                    if (rootInsetList.isNotEmpty()) {
                        RulersList windows = view.getInsetsListener().cutoutRulers;
                        Object[] content = rootInsetList.content;
                        int count = rootInsetList.size;
                        // The cutout state at index i is paired with the rulers at index i, so the
                        // rulers list needs at least as many entries as the states list.
                        for (int i = 0; i < count; i++) {
                            ValueHolder holder = (MutableValueHolder) content[i];
                            RectRulers rulers = (RectRulers) windows.get(i);
                            Rect rect = (Rect) holder.getValue();
                            scope.provide(rulers.left(), rect.left);
                            scope.provide(rulers.top(), rect.top);
                            scope.provide(rulers.right(), rect.right);
                            scope.provide(rulers.bottom(), rect.bottom);
                        }
                    }
                }
                yield Unit.INSTANCE;
            }
            case 5 ->
                    new CallbackDispatcher((SourceController) this.target, (byte) 2);
            case 6 -> {
                BorderNode border = (BorderNode) this.target;
                CachedDrawScope scope = (CachedDrawScope) state;
                float borderWidth = border.width;
                DrawTransform result;
                // A negative scaled width or an empty side skips the border, and only the content
                // is drawn.
                if (scope.getDensity() * borderWidth >= 0.0F && SizeMath.minDimension(scope.params.getSize()) > 0.0F) {
                    float ceilF;
                    // A border width of zero draws a one-pixel hairline rather than nothing.
                    if (DpMath.same(border.width, 0.0F)) {
                        ceilF = 1.0F;
                    } else {
                        float currentWidth = border.width;
                        ceilF = (float) Math.ceil(scope.getDensity() * currentWidth);
                    }
                    // Stroke width in whole pixels, at most half of the smaller side
                    float strokePx = Math.min(ceilF, (float) Math.ceil(SizeMath.minDimension(scope.params.getSize()) / 2.0F));
                    float halfStroke = strokePx / 2.0F;
                    // Both halves hold halfStroke, x in the high 32 bits and y in the low 32 bits,
                    // so a centred stroke stays inside the bounds.
                    long topLeft = (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                    float insetWidth = Float.intBitsToFloat((int) (scope.params.getSize() >> 32)) - strokePx;
                    float insetHeight = Float.intBitsToFloat((int) (scope.params.getSize() & 0xffffffffL)) - strokePx;
                    // The rectangle shrinks by one full stroke in each direction. For example,
                    // 100x40 with a 4-pixel stroke gives 96x36, drawn at offset (2, 2).
                    long borderSize = (long) Float.floatToRawIntBits(insetWidth) << 32 | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
                    float doubleStroke = strokePx * 2.0F;
                    boolean fillArea;
                    // When two strokes are wider than the smaller side, the inner hole would
                    // vanish, so the whole shape is filled. For example, a smaller side of 5 with
                    // a 3-pixel stroke gives 6 > 5.
                    if (doubleStroke > SizeMath.minDimension(scope.params.getSize())) {
                        fillArea = true;
                    } else {
                        fillArea = false;
                    }
                    ShapeOutline outline = border.shape.createOutline(scope.params.getSize(), scope.params.getLayoutDirection(), scope);
                    if (outline instanceof GenericOutline) {
                        BorderBrush brush = border.brush;
                        GenericOutline generic = (GenericOutline) outline;
                        PathImpl outlinePath = generic.path;
                        if (fillArea) {
                            result = scope.onDrawWithContent(new PairDispatcher(generic, brush, (byte) 9));
                        } else {
                            ColorFilterSpec colorFilter;
                            int configId;
                            if (brush != null) {
                                long color = ColorMath.copyAlpha(1.0F, brush.color);
                                colorFilter = new ColorFilterSpec(5, color);
                                configId = 1;
                            } else {
                                configId = 0;
                                colorFilter = null;
                            }
                            Bounds bounds = outlinePath.getBounds();
                            float top = bounds.top;
                            float left = bounds.left;
                            BorderCache cache = border.cache;
                            if (cache == null) {
                                cache = new BorderCache();
                                border.cache = cache;
                            }
                            // The cached path is reset before use, so shapes from an earlier draw
                            // are not kept.
                            PathImpl maskPath = cache.obtainPath();
                            maskPath.reset();
                            float rectLeft = bounds.left;
                            float rectBottom = bounds.bottom;
                            float rectRight = bounds.right;
                            float rectTop = bounds.top;
                            if (Float.isNaN(rectLeft) || Float.isNaN(rectTop) || Float.isNaN(rectRight) || Float.isNaN(rectBottom)) {
                                Graphics.fail("Invalid rectangle, make sure no value is NaN");
                            }
                            RectF rect = maskPath.rectF;
                            if (rect == null) {
                                rect = new RectF();
                                maskPath.rectF = rect;
                            }
                            rect.set(rectLeft, rectTop, rectRight, rectBottom);
                            Path path = maskPath.path;
                            RectF maskRect = maskPath.rectF;
                            maskRect.getClass();
                            path.addRect(maskRect, Path.Direction.CCW);
                            // The mask starts as the outline's bounding rectangle and is then
                            // combined with the outline path.
                            maskPath.op(maskPath, outlinePath, 0);
                            BitmapRef ref = new BitmapRef();
                            // The bounds are rounded up to whole pixels and packed with width high
                            // and height low. For example, a left edge of 0.5 and a right edge of
                            // 10.2 give ceil(9.7) = 10.
                            long pathSize = (long) (int) (float) Math.ceil(bounds.right - left) << 32
                                    | (int) (float) Math.ceil(bounds.bottom - top) & 0xffffffffL;
                            BorderCache drawCache = border.cache;
                            drawCache.getClass();
                            BitmapImage image = BorderCache.getImage(drawCache);
                            CanvasOps canvas = BorderCache.getCanvas(drawCache);
                            BitmapConfig currentConfig;
                            if (image != null) {
                                int config = image.getConfig();
                                currentConfig = new BitmapConfig(config);
                            } else {
                                currentConfig = null;
                            }
                            boolean compatible;
                            // When the cached bitmap's config value is 0 it counts as compatible
                            // with either configId. With no cached image it is never compatible.
                            if (currentConfig == null || currentConfig.value != 0) {
                                BitmapConfig otherConfig;
                                if (image != null) {
                                    int config = image.getConfig();
                                    otherConfig = new BitmapConfig(config);
                                } else {
                                    otherConfig = null;
                                }
                                compatible = otherConfig != null && configId == otherConfig.value;
                            } else {
                                compatible = true;
                            }
                            // The cached bitmap is reused while it is large enough and of a fitting config
                            boolean reusable = false;
                            if (image != null && canvas != null) {
                                float drawWidth = Float.intBitsToFloat((int) (scope.params.getSize() >> 32));
                                Bitmap cached = image.bitmap;
                                // Reuse needs the cached bitmap to be at least as wide and as tall
                                // as the current draw size, as well as compatible. Otherwise a new
                                // one is made at pathSize.
                                reusable = !(drawWidth > cached.getWidth())
                                        && !(Float.intBitsToFloat((int) (scope.params.getSize() & 0xffffffffL)) > cached.getHeight())
                                        && compatible;
                            }
                            if (!reusable) {
                                image = Bitmaps.createImage((int) (pathSize >> 32), (int) (pathSize & 0xffffffffL), configId);
                                BorderCache.setImage(drawCache, image);
                                Canvas emptyCanvas = CanvasHolder.EMPTY;
                                CanvasImpl newCanvas = new CanvasImpl();
                                canvas = newCanvas;
                                Bitmap bitmap = BitmapAdapter.toBitmap(image);
                                newCanvas.canvas = new Canvas(bitmap);
                                BorderCache.setCanvas(drawCache, newCanvas);
                            }
                            OffscreenDrawScope drawScope = BorderCache.getDrawScope(drawCache);
                            if (drawScope == null) {
                                drawScope = new OffscreenDrawScope();
                                BorderCache.setDrawScope(drawCache, drawScope);
                            }
                            DrawContextImpl drawContext = drawScope.drawContext;
                            DrawParams params = drawScope.drawParams;
                            long drawSize = SizeConversions.toSize(pathSize);
                            Direction layoutDirection = scope.params.getLayoutDirection();
                            // The offscreen scope's density, direction, canvas and size are
                            // swapped in here and put back after drawing. If they were not
                            // restored, later draws through this scope would reach the offscreen
                            // bitmap.
                            ScreenDensity previousDensity = params.density;
                            DrawingScope drawing = drawScope;
                            Direction previousDirection = params.layoutDirection;
                            CanvasOps previousCanvas = params.canvas;
                            long previousSize = params.size;
                            params.density = scope;
                            params.layoutDirection = layoutDirection;
                            params.canvas = canvas;
                            params.size = drawSize;
                            CanvasImpl offscreenCanvas = (CanvasImpl) canvas;
                            offscreenCanvas.save();
                            // The bitmap may be reused, so it is cleared across the full path size
                            // before anything is drawn.
                            DrawingScope.drawRectDefaults(drawing, ColorMath.DEFAULT, 0L, drawSize, 0.0F, 58);
                            // This shifts the bounds' top-left corner to the bitmap's origin. The
                            // finally block below undoes the shift even when drawing throws.
                            float dx = -left;
                            float dy = -top;
                            ((DrawTransform) drawContext.transform).translate(dx, dy);
                            try {
                                // A stroke twice the border width, centred on the outline, reaches
                                // strokePx to each side of it.
                                DrawingScope.drawPathDefaults(drawing, generic.path, brush, 0.0F, new StrokeStyle(doubleStroke, 0.0F, 0, 0, 30), 52);
                                // Scaling by (w + 1) / w around the centre makes the mask one
                                // pixel larger overall. For example, a width of 100 gives 1.01.
                                float scaleX = (Float.intBitsToFloat((int) (drawing.getSize() >> 32)) + 1.0F)
                                        / Float.intBitsToFloat((int) (drawing.getSize() >> 32));
                                float scaleY = (Float.intBitsToFloat((int) (drawing.getSize() & 0xffffffffL)) + 1.0F)
                                        / Float.intBitsToFloat((int) (drawing.getSize() & 0xffffffffL));
                                long center = drawing.getCenter();
                                long savedSize = drawContext.getSize();
                                // The canvas state and the draw size are restored in the finally
                                // block, so the scale never leaks out of the mask draw.
                                drawContext.getCanvas().save();
                                try {
                                    ((DrawTransform) drawContext.transform).scale(scaleX, scaleY, center);
                                    DrawingScope.drawPathDefaults(drawing, maskPath, brush, 0.0F, null, 28);
                                } finally {
                                    drawContext.getCanvas().restore();
                                    drawContext.setSize(savedSize);
                                }
                            } finally {
                                ((DrawTransform) drawContext.transform).translate(-dx, -dy);
                            }
                            offscreenCanvas.restore();
                            params.density = previousDensity;
                            params.layoutDirection = previousDirection;
                            params.canvas = previousCanvas;
                            params.size = previousSize;
                            // The bitmap is prepared before it is handed to the content draw
                            // through ref.
                            image.bitmap.prepareToDraw();
                            ref.value = image;
                            result = scope.onDrawWithContent(new BitmapBorderDraw(bounds, ref, pathSize, colorFilter));
                        }
                    } else if (outline instanceof RoundedOutline) {
                        BorderBrush brush = border.brush;
                        RoundedRect roundRect = ((RoundedOutline) outline).roundRect;
                        // A simple round rect uses one corner radius for every corner, taken from
                        // topLeft.
                        if (UiUtils.isSimpleRoundRect(roundRect)) {
                            long cornerRadius = roundRect.topLeft;
                            StrokeStyle stroke = new StrokeStyle(strokePx, 0.0F, 0, 0, 30);
                            result = scope.onDrawWithContent(new RoundRectBorderDraw(fillArea, brush, cornerRadius, halfStroke, strokePx, topLeft, borderSize, stroke));
                        } else {
                            BorderCache cache = border.cache;
                            if (cache == null) {
                                cache = new BorderCache();
                                border.cache = cache;
                            }
                            PathImpl path = cache.obtainPath();
                            path.reset();
                            PathImpl.addRoundRect(path, roundRect);
                            if (!fillArea) {
                                PathImpl inner = Graphics.newPath();
                                // The inner rectangle is in local coordinates, inset by strokePx
                                // on each side. For example, a width of 100 with a 4-pixel stroke
                                // gives an inner range of 4 to 96.
                                float innerRight = roundRect.right - roundRect.left - strokePx;
                                float innerBottom = roundRect.bottom - roundRect.top - strokePx;
                                // Each corner radius is reduced by the stroke, so the inner edge
                                // follows the outer curve.
                                long topLeftRadius = ComposeUtils.insetCorner(strokePx, roundRect.topLeft);
                                long topRightRadius = ComposeUtils.insetCorner(strokePx, roundRect.topRight);
                                long bottomLeftRadius = ComposeUtils.insetCorner(strokePx, roundRect.bottomLeft);
                                long bottomRightRadius = ComposeUtils.insetCorner(strokePx, roundRect.bottomRight);
                                PathImpl.addRoundRect(inner, new RoundedRect(strokePx, strokePx, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                                path.op(path, inner, 0);
                            }
                            result = scope.onDrawWithContent(new DrawDispatcher(path, brush, (byte) 3));
                        }
                    } else if (outline instanceof RectOutline) {
                        BorderBrush brush = border.brush;
                        // When filling, the whole size is drawn from the origin. When stroking,
                        // the inset offset and size are used.
                        long offset = fillArea ? 0L : topLeft;
                        long rectSize = fillArea ? scope.params.getSize() : borderSize;
                        PaintStyle style = fillArea ? FillStyle.INSTANCE : new StrokeStyle(strokePx, 0.0F, 0, 0, 30);
                        result = scope.onDrawWithContent(new RectBorderDraw(brush, offset, rectSize, style));
                    } else {
                        Assertions.noWhenBranchMatched();
                        result = null;
                    }
                } else {
                    result = scope.onDrawWithContent(new SimpleDispatcher((byte) 28));
                }
                yield result;
            }
            case 7 -> {
                InputHandler handler = (InputHandler) this.target;
                InputEvent event = (InputEvent) state;
                handler.handle(event);
                // finish is called only after handle returns.
                event.finish();
                yield Unit.INSTANCE;
            }
            case 9 -> {
                NavigationHost navigationHost = (NavigationHost) this.target;
                RouteBuilder builder = (RouteBuilder) state;
                builder.addRoute(navigationHost.controller.getGraph().startDestination.route, new CompactDispatcher((byte) 25));
                builder.build();
                yield Unit.INSTANCE;
            }
            case 10 -> {
                DrawDelegate delegate = (DrawDelegate) this.target;
                TraversableNode node = (TraversableNode) state;
                node.getClass();
                PaintNode paintNode = (PaintNode) node;
                paintNode.attachDelegate(delegate);
                yield Boolean.FALSE;
            }
            case 11 -> {
                ViewHolderState holder = (ViewHolderState) this.target;
                ViewWrapper wrapper = holder.wrapper;
                // The wrapper is created on first use and the same instance is returned
                // afterwards.
                if (wrapper == null) {
                    View view = holder.view;
                    wrapper = new ViewWrapper(view);
                    holder.wrapper = wrapper;
                }
                yield wrapper;
            }
            case 12 -> {
                TagDispatcher dispatcher = (TagDispatcher) this.target;
                CompositionScope scope = (CompositionScope) state;
                LocalKey localKey = SharedSpecHolder.LOCAL_VIEW;
                scope.getClass();
                View it = ((ViewHost) Checks.currentValue(scope, localKey)).view;
                Object owner = null;
                // Walk up the view tree until a view carries the owner tag
                while (it != null) {
                    // kind 23 looks up the navigation event dispatcher owner tag. Every other kind
                    // looks up the view model store owner tag.
                    int tagId = switch (dispatcher.kind) {
                        case 23 -> R.id.view_tree_navigation_event_dispatcher_owner;
                        default -> R.id.view_tree_view_model_store_owner;
                    };
                    Object tag = it.getTag(tagId);
                    if (tag != null) {
                        owner = tag;
                        break;
                    }
                    ViewParent parent = UiUtils.parentOf(it);
                    // The walk stops at the first parent that is not a View. The result is null
                    // when no view up to there has the tag.
                    it = parent instanceof View ? (View) parent : null;
                }
                yield owner;
            }
            case 13 -> {
                ChannelJob job = (ChannelJob) this.target;
                Throwable th = (Throwable) state;
                // The result is completed as a failure only when a throwable is given. The
                // resource is closed in either case, but only if it has been set.
                if (th != null) {
                    job.result.complete(new Failure(th));
                }
                if (job.resource.state != Markers.UNSET) {
                    ((ResourceHandle) job.resource.getValue()).close();
                }
                yield Unit.INSTANCE;
            }
            case 14 -> {
                TagIndex mappings = (TagIndex) this.target;
                InstalledApp entry = (InstalledApp) state;
                Set set = (Set) mappings.tagsByKey.get(entry.key);
                // A key with no tag set gives an empty iterable instead of null.
                Iterable iterable = (Iterable) (set == null ? EmptySet.INSTANCE : set);
                yield new IterableDispatcher(iterable, (byte) 1);
            }
            case 15 -> {
                IdIndex index = (IdIndex) this.target;
                InstalledApp trigger = (InstalledApp) state;
                trigger.getClass();
                Set ids = (Set) index.idsByKey.get(trigger.key);
                Iterable iterable = (Iterable) (ids == null ? EmptySet.INSTANCE : ids);
                ArrayList list = new ArrayList<>();
                for (String element : (Iterable<String>) iterable) {
                    String name = (String) index.namesById.get(element);
                    // Ids with no mapped name are left out of the result.
                    if (name != null) {
                        list.add(name);
                    }
                }
                yield list;
            }
            case 16 -> {
                Resolver resolver = (Resolver) this.target;
                FontRequest request = (FontRequest) state;
                // The request is resolved again with its first field cleared, and the other fields
                // are kept as they are.
                yield resolver.resolve(new FontRequest(null, request.spec, request.style, request.flags, request.loaderKey)).value;
            }
            case 17 -> {
                Resumable resumable = (ResumeTarget) this.target;
                Unit u2 = Unit.INSTANCE;
                // The flag is shared by every instance. Only the call that flips it resumes, and
                // later calls just return Unit.
                if (OnceFlag.FIRED.compareAndSet(false, true)) {
                    resumable.resume(u2);
                }
                yield u2;
            }
            case 18 -> {
                LayerNode node = (LayerNode) this.target;
                DrawingScope scope = (DrawingScope) state;
                CanvasOps canvas = scope.getDrawContext().getCanvas();
                Function2 drawBlock = node.drawBlock;
                // Without a draw block, nothing is drawn.
                if (drawBlock != null) {
                    drawBlock.invoke(canvas, (LayerHandle) scope.getDrawContext().layer);
                }
                yield Unit.INSTANCE;
            }
            case 19 -> {
                InputNode node = (InputNode) this.target;
                KeyInput input = (KeyInput) state;
                // The node sees the event before the interceptor does.
                node.onEvent(input);
                Function1 interceptEvent = node.interceptor;
                if (interceptEvent != null) {
                    interceptEvent.invoke(input);
                }
                yield Unit.INSTANCE;
            }
            case 20 -> {
                GridState gridState = (GridState) this.target;
                Coordinates coordinates = (Coordinates) state;
                coordinates.getClass();
                // The position is in window coordinates. The bounds are relative to the root, with
                // clipping.
                long position = coordinates.localToWindow(0L);
                gridState.position.setValue(new OffsetValue(position));
                Bounds bounds = CoordinateUtils.rootOf(coordinates).localBoundingBoxOf(coordinates, true);
                gridState.bounds.setValue(bounds);
                yield Unit.INSTANCE;
            }
            case 21 -> {
                EventHost host = (EventHost) this.target;
                List events = (List) state;
                events.getClass();
                Object first = CollectionsKt.first(events);
                Object parsed = null;
                JobRunner event = null;
                // The first element selects the event, and the rest are positional. notifications
                // takes an Integer tab, drawer takes two Booleans, and search takes one Boolean.
                // Any other tag passes a null event.
                if (Intrinsics.areEqual(first, "notifications")) {
                    // A list shorter than its tag needs throws here, and a null element throws at
                    // getClass.
                    Object tab = events.get(1);
                    tab.getClass();
                    int index = (Integer) tab;
                    event = new TabEvent(index);
                    parsed = event;
                } else if (Intrinsics.areEqual(first, "drawer")) {
                    Object open = events.get(1);
                    open.getClass();
                    boolean opened = (Boolean) open;
                    Object animate = events.get(2);
                    animate.getClass();
                    boolean animated = (Boolean) animate;
                    event = new SelectEvent(opened, animated);
                    parsed = event;
                } else if (Intrinsics.areEqual(first, "search")) {
                    Object focus = events.get(1);
                    focus.getClass();
                    boolean focused = (Boolean) focus;
                    event = new FocusEvent(focused);
                    parsed = event;
                }
                yield new ActionCallback(host, event);
            }
            case 22 -> {
                NotificationJournal notificationJournal = (NotificationJournal) this.target;
                String json = (String) state;
                json.getClass();
                JournalEntry entry = null;
                // JSON that cannot be decoded yields null instead of throwing.
                try {
                    entry = (JournalEntry) notificationJournal.decoder.decode((DecodeStrategy) JournalEntry.Companion.serializer(), json);
                } catch (Exception ignored) {}
                yield entry;
            }
            case 23 -> {
                SheetController controller = (SheetController) this.target;
                EffectScope p1 = (EffectScope) state;
                yield new CallbackDispatcher(controller, (byte) 5);
            }
            case 24 -> {
                ListController controller = (ListController) this.target;
                EffectScope p1 = (EffectScope) state;
                yield new CallbackDispatcher(controller, (byte) 7);
            }
            case 25 -> {
                Object value = this.target;
                ((Integer) state).getClass();
                yield value;
            }
            case 26 -> {
                PageCache cache = (PageCache) this.target;
                yield cache.itemAt((Integer) state, cache.fallback);
            }
            case 27 -> {
                PagerScrollState scrollState = (PagerScrollState) this.target;
                // The incoming delta is negated here and the result is negated again on return. If
                // the direction is blocked by canScrollForward or canScrollBackward, nothing is
                // consumed and 0 is returned.
                float delta = -(Float) state;
                float consumed = 0.0F;
                if ((!(delta < 0.0F) || scrollState.canScrollForward()) && (!(delta > 0.0F) || scrollState.canScrollBackward())) {
                    if (!(Math.abs(scrollState.pendingScroll) <= 0.5F)) {
                        Assertions.fail("entered drag with non-zero pending scroll");
                    }
                    scrollState.dragging = true;
                    // Scroll builds up in pendingScroll and is applied only once it passes half a
                    // pixel, rounded to whole pixels. For example, 0.2 pending plus a delta of 1.0
                    // gives 1.2, which applies 1 pixel.
                    if (Math.abs(scrollState.pendingScroll += delta) > 0.5F) {
                        float posPx = scrollState.pendingScroll;
                        int currentPosition = Math.round(posPx);
                        ScrollResult pagerItem = ((ScrollResult) scrollState.measureState.getValue()).copyWithScroll(currentPosition, !scrollState.reverse);
                        ScrollResult applied = null;
                        if (pagerItem != null) {
                            ScrollResult dragAwayFrom = scrollState.dragAnchor;
                            if (dragAwayFrom != null) {
                                ScrollResult anchorItem = dragAwayFrom.copyWithScroll(currentPosition, true);
                                if (anchorItem != null) {
                                    scrollState.dragAnchor = anchorItem;
                                    applied = pagerItem;
                                }
                            } else {
                                applied = pagerItem;
                            }
                        }
                        if (applied != null) {
                            scrollState.applyResult(applied, scrollState.reverse, true);
                            scrollState.changeSignal.setValue(Unit.INSTANCE);
                            // posPx minus pendingScroll is the amount that applying the result
                            // removed from pendingScroll, which is the part actually scrolled.
                            scrollState.notifyScroll(posPx - scrollState.pendingScroll, applied);
                        } else {
                            RemeasureHandle remeasurement = scrollState.remeasurement;
                            if (remeasurement != null) {
                                remeasurement.forceRemeasure();
                            }
                            scrollState.notifyScroll(posPx - scrollState.pendingScroll, scrollState.currentResult());
                        }
                    }
                    // Scroll that was accumulated but still not applied is taken off the consumed
                    // amount and dropped, so the next drag starts with no pending scroll.
                    if (!(Math.abs(scrollState.pendingScroll) <= 0.5F)) {
                        delta -= scrollState.pendingScroll;
                        scrollState.pendingScroll = 0.0F;
                    }
                    consumed = delta;
                }
                yield -consumed;
            }
            case 28 -> {
                ItemFilter filter = (ItemFilter) this.target;
                // With no filter, every item is accepted.
                if (filter != null) {
                    yield filter.accepts(state);
                }
                yield Boolean.TRUE;
            }
            default -> {
                BaseBundle bundle = (Bundle) this.target;
                String key = (String) state;
                key.getClass();
                // This is true when the bundle does not contain the key. A null key throws first.
                yield !bundle.containsKey(key);
            }
        };
        return rc;
    }
}
