package unnamed;

import android.os.Parcel;
import android.view.MotionEvent;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.FloatRef;

/**
 * Opcodes 0 to 14 of ActionFunction, which nothing in the build creates, moved here verbatim; this
 * class stays out of the build.
 * Dispatches on opcode. The types of first, second and arg depend on the opcode, and the casts are
 * unchecked, so a wrong pairing throws ClassCastException. Every branch returns Unit except 2 and
 * 10, and except the empty-sequence exit in 1.
 */
public final class ActionFunctionRest implements Function1 {
    public final byte opcode;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke(Object arg) {
        switch (this.opcode) {
            case 0: {
                ((FlagStore) this.first).set(((SettingKey) this.second).name, (Boolean) arg);
                break;
            }
            case 1: {
                LayoutState layoutState = (LayoutState) this.first;
                NavigationChecker navigationChecker = ((NavigationHost) this.second).timeline;
                MeasureCall measureCall = (MeasureCall) arg;
                LayoutBuilder builder = measureCall.builder;
                // The offset is reset on every call, so an earlier offset never carries over,
                // whichever path follows.
                builder.offsetX = 0;
                builder.offsetY = 0;
                // Only child layouts are searched. Any other state leaves measureCall's target and
                // flags untouched.
                if (layoutState instanceof ChildLayout) {
                    int defaultIndex = LayoutState.DEFAULT_INDEX;
                    Iterator iterator = Tree.children(layoutState).iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            // No child matches the current entry: take the bounds of the last matching entry
                            int defaultLimit = ChildLayout.DEFAULT_LIMIT;
                            Iterator iterator2 = Sequences.filterBy(navigationChecker.entries(), new ItemFactory((byte) 28)).iterator();
                            if (!iterator2.hasNext()) {
                                // If no entry passes the filter, the call goes to Errors.fail and
                                // returns null instead of Unit.
                                Assertions.fail("Sequence is empty.");
                                return null;
                            }
                            // Walks the whole filtered sequence to keep its last element, so the
                            // cost grows with the number of entries.
                            Object lastItem = iterator2.next();
                            while (iterator2.hasNext()) {
                                lastItem = iterator2.next();
                            }
                            measureCall.target = ((LayoutState) lastItem).owner.bounds;
                            measureCall.ready = false;
                            measureCall.done = true;
                            break;
                        }
                        LayoutState candidate = (LayoutState) iterator.next();
                        LayoutState lastEntry = navigationChecker.last();
                        // The search stops at the first child equal to the node of the
                        // navigation's last entry. With no last entry the child is compared
                        // against null.
                        if (Intrinsics.areEqual(candidate, lastEntry != null ? lastEntry.node : null)) {
                            break;
                        }
                    }
                }
                break;
            }
            case 2: {
                String target = (String) this.first;
                RuleOverride override = (RuleOverride) this.second;
                CalmSettings settings = (CalmSettings) arg;
                Set set = TextKeys.skipSources;
                Map map = settings.overrides;
                // The override for target is merged into the existing overrides. The branch
                // returns the copied settings, not Unit.
                Map map1 = Collections.singletonMap(target, override);
                return CalmSettings.copy(settings, null, null, null, false, null, null, false, null, null, null, null,
                        TextKeys.mergeMaps(map, map1), null, 0, null, 0L, null, false, null, false, false, 0, null,
                        null, null, null, null, null, null, 0, 0, null, false, null, 0L, null, -8193, 16383);
            }
            case 3: {
                OffsetSpec offsetSpec = (OffsetSpec) this.first;
                EdgeWrapperNode node = (EdgeWrapperNode) this.second;
                NodePlacer nodePlacer = (NodePlacer) arg;
                // Both offsets are converted to pixels before the RTL-aware placement.
                NodePlacer.placeRelativeRtl(nodePlacer, node, nodePlacer.toPx(offsetSpec.x), nodePlacer.toPx(offsetSpec.y));
                break;
            }
            case 4: {
                ClipboardClient paste = (ClipboardClient) this.first;
                Clipboard clipboard2 = (Clipboard) this.second;
                MotionEvent motionEvent = (MotionEvent) arg;
                // Only ACTION_DOWN decides the dispatch state. Later events in the gesture are
                // still forwarded, but their result is ignored.
                if (motionEvent.getActionMasked() == 0) {
                    paste.dispatch = ((Boolean) ((Function1) clipboard2.get()).invoke(motionEvent)).booleanValue()
                            ? Dispatch.Dispatching : Dispatch.NotDispatching;
                } else {
                    ((Function1) clipboard2.get()).invoke(motionEvent);
                }
                break;
            }
            case 5: {
                AnimatedState leading = (AnimatedState) this.first;
                AnimatedState trailing = (AnimatedState) this.second;
                DrawHelper drawHelper = (DrawHelper) arg;
                // The ring is drawn at radius minus half the stroke, so its outer edge lands on
                // the radius. For example, a 24px radius with a 4px stroke draws at 22px and
                // covers 20 to 24px.
                float stroke = drawHelper.toPx(2.0F);
                long packedValue = ((Color) leading.getValue()).packedValue;
                float radius = drawHelper.toPx(ShelfKeys.DEFAULT_HEIGHT / 2.0F);
                float halfStroke = stroke / 2.0F;
                Stroke stroke2 = new Stroke(stroke, 0.0F, 0, 0, 30);
                DrawHelper.drawPath(drawHelper, packedValue, radius - halfStroke, 0L, stroke2, 0, 108);
                // The filled inner circle is drawn only for a positive trailing size, and it
                // reuses the leading color.
                if (Dp.compare(((Dp) trailing.getValue()).value, 0.0F) > 0) {
                    DrawHelper.drawPath(drawHelper, ((Color) leading.getValue()).packedValue,
                            drawHelper.toPx(((Dp) trailing.getValue()).value) - halfStroke, 0L, Brushes.SOLID, 0, 108);
                }
                break;
            }
            case 6: {
                Set set2 = (Set) this.first;
                FlagStore flags = (FlagStore) this.second;
                ListBuilder listBuilder = (ListBuilder) arg;
                List categoryOrder = KeywordFilters.patterns;
                ValueMapper valueMapper = new ValueMapper((byte) 4);
                // Count, key, type and slot callbacks are all built from the same list, so item
                // indexes line up across them.
                int itemCount = categoryOrder.size();
                MappedFunction keyFunction = new MappedFunction(valueMapper, categoryOrder, (byte) 17);
                ListItemBinder typeFunction = new ListItemBinder(categoryOrder, (byte) 13);
                ItemSlotCallback decorator = new ItemSlotCallback(categoryOrder, set2, flags, (byte) 2);
                listBuilder.setContent(itemCount, keyFunction, typeFunction, new ComposableLambda(802480018, true, decorator));
                break;
            }
            case 7: {
                ToggleTarget items = (ToggleTarget) this.first;
                String key = (String) this.second;
                ToggleValue actual = (ToggleValue) arg;
                items.store.set(key, actual);
                break;
            }
            case 8: {
                DragTracker service = (DragTracker) this.first;
                DragState callback = (DragState) this.second;
                DragDelta dragDelta = (DragDelta) arg;
                // The reversed flag flips the sign of the whole offset after it is built.
                float value = dragDelta.reversed ? -1.0F : 1.0F;
                long position = dragDelta.position;
                service.update(1, Offset.times(value, callback.orientation == LayoutDirection.Horizontal
                        ? Offset.create(position, 0.0F, 1) : Offset.create(position, 0.0F, 2)));
                break;
            }
            case 9: {
                String type = (String) this.first;
                SwitchAction callback2 = (SwitchAction) this.second;
                DrawDelegate drawLike = (DrawDelegate) arg;
                // Attachment happens before the launch is scheduled on the main scheduler.
                NodeOps.attach(drawLike, type);
                SwitchHandler handler = new SwitchHandler(callback2, (byte) 0);
                drawLike.schedule(Scheduler.MAIN, new LaunchEffect(type, handler));
                break;
            }
            case 10: {
                Parcel parcel = (Parcel) this.first;
                ClassLoader loader2 = (ClassLoader) this.second;
                // Returns the value read from the parcel rather than Unit. The loader resolves any
                // classes in it.
                return parcel.readValue(loader2);
            }
            case 11: {
                CalmSettings context2 = (CalmSettings) this.first;
                Function1 onDismiss = (Function1) this.second;
                ListBuilder sheet = (ListBuilder) arg;
                List dialog = CollectionsKt.listOf(new Integer[]{0, 60, 120, 180});
                ValueMapper mapper3 = new ValueMapper((byte) 22);
                int itemCount = dialog.size();
                ListItemBinder keyFunction = new ListItemBinder(mapper3, dialog, (byte) 18);
                ListItemBinder typeFunction = new ListItemBinder(dialog, (byte) 19);
                // Same layout as opcode 6, but over the fixed choices 0, 60, 120 and 180.
                ItemSlotCallback dialogExtension = new ItemSlotCallback(dialog, context2, onDismiss, (byte) 3);
                sheet.setContent(itemCount, keyFunction, typeFunction, new ComposableLambda(802480018, true, dialogExtension));
                break;
            }
            case 12: {
                Function0 suspend = (Function0) this.first;
                Function0 resume = (Function0) this.second;
                Resource future = (Resource) arg;
                suspend.invoke();
                // Without a second action the resource is always closed
                if (resume != null ? ((Boolean) resume.invoke()).booleanValue() : true) {
                    future.close();
                }
                break;
            }
            case 13: {
                ArcSpec tabs = (ArcSpec) this.first;
                Palette indicatorColor = (Palette) this.second;
                DrawContext selectedIndex = (DrawContext) arg;
                // ArcMath.center packs two floats: x in the high 32 bits and y in the low 32. Each
                // half is converted to pixels and then packed again the same way.
                float centerX = selectedIndex.toPx(Float.intBitsToFloat((int) (ArcMath.center(tabs) >> 32)));
                float centerY = selectedIndex.toPx(Float.intBitsToFloat((int) (ArcMath.center(tabs) & 0xffffffffL)));
                long packed = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                float halfRadius = selectedIndex.toPx(TabKeys.ARC_RADIUS) / 2.0F;
                float radius = tabs.radius();
                DensityScope scope = selectedIndex.density;
                // Scales the half radius by radius over ARC_MIN_SIZE. For example, a 40px half
                // radius at twice the minimum size gives 80px.
                float outerRadius = halfRadius * scope.toPx(radius) / scope.toPx(TabKeys.ARC_MIN_SIZE);
                long dimness = indicatorColor.primary;
                DrawHelper.drawPath(selectedIndex, Color.DEFAULT, outerRadius, packed, null, 0, 56);
                selectedIndex.begin();
                DrawHelper.drawPath(selectedIndex, dimness, outerRadius, packed, null, 11, 56);
                float stroke5 = selectedIndex.toPx(TabKeys.ARC_STROKE);
                float dx = outerRadius * (float) Math.cos(((Number) tabs.angleSource.get()).floatValue());
                float dy = (float) Math.sin(((Number) tabs.angleSource.get()).floatValue()) * outerRadius;
                long dxBits = Float.floatToRawIntBits(dx);
                // The dot sits at the center minus (dx, dy), packed as x high and y low.
                long dotOffset = Offset.minus(packed, Float.floatToRawIntBits(dy) & 0xffffffffL | dxBits << 32);
                DrawHelper.drawLine(selectedIndex, dimness, Pairs.toOffset(scope.getSize()), dotOffset, stroke5, 0, 240);
                DrawHelper.drawPath(selectedIndex, dimness, selectedIndex.toPx(TabKeys.ARC_GAP) / 2.0F,
                        Pairs.toOffset(scope.getSize()), null, 0, 120);
                DrawHelper.drawPath(selectedIndex, indicatorColor.secondary, outerRadius, packed, null, 4, 56);
                break;
            }
            case 14: {
                FloatRef selection = (FloatRef) this.first;
                Function1 provider2 = (Function1) this.second;
                float value8 = selection.value;
                // The value is cleared before the callback runs, so a call from inside provider2
                // sees 0. The callback still receives the old value.
                selection.value = 0.0F;
                provider2.invoke(value8);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public ActionFunctionRest(Object first, Object second, byte opcode) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
    }
}
