package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * The kinds R8 merged into ContinuationTask that no caller in this program builds, with the
 * constructor that only kind 18 used. They keep their kind numbers; several copy Compose and
 * accessibility internals that the real libraries hold themselves.
 */
public final class ContinuationTaskRest implements Function1 {

    public final byte kind;
    public final Object first;
    public final Object second;


    /**
     * Always builds a kind 18 task, with the holder in first and the direction in second.
     */
    public ContinuationTaskRest(ComposeHolder composeHolder, ProgressListener progressListener, LayoutDirection flexDirection) {

        kind = 18;
        this.first = composeHolder;
        this.second = flexDirection;

    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                CompletionToken completionToken = (CompletionToken) second;
                ((EventChannel) first).send(completionToken);
                return Unit.INSTANCE;
            }
            case 1: {
                AccessibilityManager accessibilityManager = (AccessibilityManager) second;
                // Only ON_RESUME does anything here; every other lifecycle event returns without
                // touching the manager.
                if ((LifecycleEvent) obj == LifecycleEvent.ON_RESUME) {
                    AccessibilityObserver accessibilityObserver = (AccessibilityObserver) first;
                    accessibilityObserver.getClass();
                    // The current state is stored before the listener is registered, so the value
                    // is correct even if no change event ever arrives.
                    boolean enabled = accessibilityManager.isEnabled();
                    accessibilityObserver.serviceEnabledState.setValue(enabled);
                    accessibilityManager.addAccessibilityStateChangeListener(accessibilityObserver);
                    TouchExplorationListener accessibilityStateChangeListener = accessibilityObserver.touchListener;
                    if (accessibilityStateChangeListener != null) {
                        boolean touchExplorationEnabled = accessibilityManager.isTouchExplorationEnabled();
                        accessibilityStateChangeListener.state.setValue(touchExplorationEnabled);
                        accessibilityManager.addTouchExplorationStateChangeListener(accessibilityStateChangeListener);
                    }
                    // The service and screen-reader listener is registered only on API 33 and
                    // above; on older releases those values are left untouched.
                    if (Build.VERSION.SDK_INT >= 33) {
                        AccessibilityStateListener delegateListener = accessibilityObserver.stateListener;
                        if (delegateListener != null) {
                            boolean serviceEnabled = AccessibilityObserver.readServiceEnabled(accessibilityManager);
                            delegateListener.serviceEnabled.setValue(serviceEnabled);
                            boolean screenReaderEnabled = AccessibilityObserver.readScreenReaderEnabled(accessibilityManager);
                            delegateListener.screenReaderEnabled.setValue(screenReaderEnabled);
                            AccessibilityCompat.addListener(accessibilityManager, ListenerWrapper.wrap(delegateListener));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                SendLambda sendLambda = new SendLambda((SessionConfig) second, (byte) 0);
                return new Pair((SessionHandle) first, sendLambda);
            }
            case 3: {
                FlingOffsetCalculator flingOffsetCalculator = (FlingOffsetCalculator) second;
                ScrollController scrollController = (ScrollController) first;
                scrollController.setPositionProvider(flingOffsetCalculator);
                scrollController.updatePosition();
                return new NoOpCallback();
            }
            case 4:
                ((TextSink) first).accept(((MeasureScope) obj).combine((MeasureScope) second));
                return Unit.INSTANCE;
            case 5: {
                List list = (List) first;
                Function1 transform = (Function1) second;
                ListBuilder listBuilder = (ListBuilder) obj;
                listBuilder.getClass();
                ItemRenderer itemRenderer = new ItemRenderer((byte) 13);
                int size = list.size();
                MappedFunction mappedFunction = new MappedFunction(itemRenderer, list, (byte) 2);
                ListItemBinder listItemBinder = new ListItemBinder(list, (byte) 0);
                ListItemFactory listItemFactory = new ListItemFactory(list, transform, (byte) 0);
                ComposableLambda composableLambda = new ComposableLambda(802480018, true, listItemFactory);
                listBuilder.addItems(size, mappedFunction, listItemBinder, composableLambda);
                // An empty list still gets a placeholder, added after the zero-count addItems
                // call.
                if (list.isEmpty()) {
                    ListBuilder.addEmptyPlaceholder$default(listBuilder, null, ComposeDefaults.placeholder, 3);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Map map = (Map) first;
                Map map2 = (Map) second;
                InstalledApp appInfo2 = (InstalledApp) obj;
                appInfo2.getClass();
                String str = appInfo2.packageName;
                // A package with no stored mode falls back to SMART, and a package missing from
                // the second map counts as 0 entries.
                AppMode mode = (AppMode) map.get(str);
                if (mode == null) {
                    mode = AppMode.SMART;
                }
                Map map3 = (Map) map2.get(str);
                int size = map3 != null ? map3.size() : 0;

                return new NavigationState(appInfo2, mode, size);
            }
            case 7: {
                TransitionHolder transitionHolder = (TransitionHolder) first;
                TransitionOwner transitionOwner = (TransitionOwner) second;
                // The job is cancelled and cleared first, then the handle is completed and
                // cleared. Both fields end up null even if they already were.
                Job job = transitionHolder.job;
                if (job != null) {
                    job.cancel(null);
                }
                transitionHolder.job = null;
                JobHandle jobHandle = transitionOwner.handle;
                if (jobHandle != null) {
                    jobHandle.complete(Unit.INSTANCE);
                }
                transitionOwner.handle = null;
                return Unit.INSTANCE;
            }
            case 8: {
                CoroutineScope coroutineScopeHolder = (CoroutineScope) first;
                KeyEvent2 keyEvent2 = (KeyEvent2) obj;
                ScopeBinder scopeBinder = (ScopeBinder) second;
                CoroutineLauncher.launch(coroutineScopeHolder, null, new ActivityManagerLaunch(keyEvent2, scopeBinder, null, (byte) 4), 3);
                return Unit.INSTANCE;
            }
            case 9: {
                DrawContext drawContext = (DrawContext) obj;
                drawContext.begin();
                DrawHelper.draw(drawContext, ((ShapeHolder) first).shape, (PaintSpec) second, 0.0F, null, 60);
                return Unit.INSTANCE;
            }
            case 10:
                ((ResourceHolder) first).source.removeObserver((Observer) second);
                return Unit.INSTANCE;
            case 11: {
                NavigationHost navigationHost = (NavigationHost) first;
                ActionCallback actionCallback = (ActionCallback) second;
                String str3 = (String) obj;
                str3.getClass();
                // "notifications", "drawer" and "search" match only exactly or when followed by
                // "?", so "notificationsX" goes to plain navigation.
                if (!str3.equals("notifications") && !str3.startsWith("notifications?")) {
                    if (!str3.equals("drawer") && !str3.startsWith("drawer?")) {
                        if (!str3.equals("search") && !str3.startsWith("search?")) {
                            navigationHost.navigate(str3, new NavigateOptions(false));
                        } else {
                            boolean focus = StringMatcher.contains(str3, "focus");
                            actionCallback.dispatch(new FocusEvent(focus));
                        }
                    } else {
                        boolean contains = StringMatcher.contains(str3, "select");
                        boolean contains2 = StringMatcher.contains(str3, "focus");
                        actionCallback.dispatch(new SelectEvent(contains, contains2));
                    }
                } else {
                    // Reads the digits right after "tab=", so "notifications?tab=12&x=1" gives tab
                    // 12. A missing "tab=", no digits, or a value that IntParser rejects leaves
                    // tab 0.
                    int indexOf$default = StringIndexer.indexOf(str3, "tab=", 0, false, 6);
                    int i4 = 0;
                    if (indexOf$default >= 0) {
                        int start = indexOf$default + 4;
                        int i5 = start;

                        while (i5 < str3.length() && Character.isDigit(str3.charAt(i5))) {
                            i5++;
                        }

                        Integer num = IntParser.parseOrNull(str3.substring(start, i5));
                        if (num != null) {
                            i4 = num;
                        }
                    }
                    actionCallback.dispatch(new TabEvent(i4));
                }
                return Unit.INSTANCE;
            }
            case 13: {
                HomeViewModel homeViewModel = (HomeViewModel) first;
                String str3 = (String) obj;
                str3.getClass();
                String str4 = ((DockItem) second).id;
                str4.getClass();
                homeViewModel.launchAction(new RouteAction(homeViewModel, str4, str3, null, (byte) 1));
                return Unit.INSTANCE;
            }
            case 14:
                ((HomeViewModel) first).registerCallback((String) obj, ((StateProvider) second).get());
                return Unit.INSTANCE;
            case 15:
                ((Function2) first).invoke((String) obj, ((StateProvider) second).get());
                return Unit.INSTANCE;
            case 16: {
                HomeViewModel homeViewModel2 = (HomeViewModel) second;
                AppendEntryAction appendEntryAction = new AppendEntryAction((String) obj, (InstalledApp) first, (byte) 0);
                homeViewModel2.handleRequest(appendEntryAction);

                return Unit.INSTANCE;
            }
            case 17: {
                CalmSettings calmSettings = (CalmSettings) obj;
                calmSettings.getClass();
                TextPair textPair = (TextPair) first;
                List current = calmSettings.dockItems;
                List desired = textPair.desired;
                List expected = textPair.expected;
                current.getClass();
                desired.getClass();
                // Compare-and-set: the desired dock list is applied only while the current list
                // still equals expected. The flag in second records whether the swap happened.
                if (!current.equals(expected)) {
                    desired = null;
                }
                ((BooleanRef) second).element = desired != null;
                // The -3 mask marks only the second parameter (the dock items) as passed, so every
                // other field keeps its value from calmSettings.
                return desired != null ? CalmSettings.copy$default(calmSettings, null, desired, null, false, null, null, false, null, null, null, null, null, null, 0,
                        null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0,
                        0, null, false, null, 0L, null, -3, 16383) : calmSettings;
            }
            case 18: {
                ComposeHolder composeHolder = (ComposeHolder) first;
                LayoutDirection layoutDirection = (LayoutDirection) second;
                long scaled = Offset.times(1.0F, ((DeltaEvent) obj).delta);
                ScrollEffect defaultEffect = ScrollEffects.DEFAULT;
                // Vertical takes the low 32 bits of the packed offset, horizontal the high 32 bits
                float delta = Float.intBitsToFloat((int) (layoutDirection == LayoutDirection.Vertical ? scaled & 0xffffffffL : scaled >> 32));
                // A holder of kind 0 sends the converted delta through its drag channel. Any other
                // kind gets the raw float through onDelta.
                switch (composeHolder.kind) {
                    case 0: {
                        DragTarget target = (DragTarget) composeHolder.target;
                        DragDispatch.dispatch(target.channel, target.toDelta(delta));
                        break;
                    }
                    default: {
                        ((DeltaCallbackHolder) composeHolder.target).onDelta.invoke(delta);
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 19:
                ((EventChannel) first).send((ChannelValue) second);
                return Unit.INSTANCE;
            case 20:
                ((HandlerHost) first).handler.removeCallbacks((PendingRunnable) second);
                return Unit.INSTANCE;
            case 23: {
                // pair.first sets the span of the first grid and pair.second the span of the
                // second. Both must be Numbers.
                Pair pair = (Pair) obj;
                ((GridLayoutState) first).setSpan(((Number) pair.getFirst()).intValue());
                ((GridLayoutState) second).setSpan(((Number) pair.getSecond()).intValue());
                return Unit.INSTANCE;
            }
            case 24: {
                ItemPlacer itemPlacer = (ItemPlacer) first;
                MutableState mutableState = (MutableState) second;
                ListBuilder listBuilder2 = (ListBuilder) obj;
                listBuilder2.getClass();
                ItemFactory itemFactory = new ItemFactory((byte) 5);
                ItemRange itemRange = ItemPlacer.items;
                int count = itemRange.size();
                MappedFunction mappedFunction2 = new MappedFunction(itemFactory, itemRange, (byte) 11);
                ItemCallback itemCallback = new ItemCallback(itemRange, (byte) 0);
                ItemSlotCallback itemSlotCallback = new ItemSlotCallback(itemRange, itemPlacer, mutableState, (byte) 0);
                listBuilder2.addItems(count, mappedFunction2, itemCallback, new ComposableLambda(802480018, true, itemSlotCallback));
                return Unit.INSTANCE;
            }
            case 25: {
                LineBreaker lineBreaker = (LineBreaker) first;
                LayoutContext layoutContext = (LayoutContext) second;
                // Each segment becomes a pair of a line index and its measured span. Indices count
                // up from run.startIndex and offsets add up the truncated widths. For example,
                // widths 2 and 3 from index 4 give index 4 at (0, 2) and index 5 at (2, 3).
                MeasuredRun run = lineBreaker.breakAt((Integer) obj);
                int i6 = run.startIndex;
                List list3 = (List) run.segments;
                ArrayList result = new ArrayList<>(list3.size());

                int size = list3.size();
                int i7 = 0;
                for (int i9 = 0; i9 < size; i9++) {
                    int i8 = (int) ((Segment) list3.get(i9)).width;
                    Integer valueOf = i6;
                    long constraints = layoutContext.measureSpan(i7, i8);
                    TextOffset textOffset = new TextOffset(constraints);
                    result.add(new Pair(valueOf, textOffset));
                    i6++;
                    i7 += i8;
                }
                return result;
            }
            case 26: {
                LayoutContext layoutContext = (LayoutContext) first;
                TextMeasurer textMeasurer = (TextMeasurer) second;
                int idx = (Integer) obj;
                LineBreaker lb = layoutContext.lineBreaker;
                int lineCount = lb.lineCount;
                int span = lb.spanOf(idx);
                // Measures line idx over its whole span, starting at offset 0.
                return textMeasurer.measureLine(idx, layoutContext.measureSpan(0, span), 0, span, textMeasurer.density);
            }
            case 27: {
                ScrollNode scrollNode = (ScrollNode) first;
                ThresholdController thresholdController = (ThresholdController) second;
                DragState dragState = (DragState) obj;
                float currentPosition = scrollNode.scrollDelegate.position.getFloatValue();
                // Takes the low 32 bits of the packed raw delta as the axis value.
                float positionOnAxis = Float.intBitsToFloat((int) (dragState.rawDelta & 0xffffffffL));
                // Skips the update when either value is NaN or the axis delta is 0. The zero check
                // keeps the division below finite.
                if (!Float.isNaN(currentPosition) && !Float.isNaN(positionOnAxis) && positionOnAxis != 0.0f) {
                    float floatValue = ((Number) thresholdController.threshold()).floatValue();
                    dragState.setOffset(DragMath.offsetOf(dragState, floatValue));
                    dragState.setVelocity(DragMath.velocityOf(dragState, floatValue));
                    // For example, position 30 and delta 10 give (30 + 10) / 10 = 4, which is
                    // packed with 0.5.
                    dragState.setScale(FloatMath.pack(0.5F, (currentPosition + positionOnAxis) / positionOnAxis));
                }
                return Unit.INSTANCE;
            }
            case 28: {
                DrawDelegate drawDelegate = (DrawDelegate) obj;
                NodeOps.setAlpha(drawDelegate, 1.0f);
                NodeOps.setLabel(drawDelegate, ((String) first));
                SemanticsUpdater semanticsUpdater = new SemanticsUpdater((Function0) second, (byte) 1);
                // Alpha and label are set before the semantics updater is launched on the primary
                // dispatcher.
                drawDelegate.launch(DispatcherHolder.primary, new LaunchEffect(null, semanticsUpdater));
                return Unit.INSTANCE;
            }
            default:
                ((WidgetRequestQueue) first).queueResult((RequestData) second, obj);
                return Unit.INSTANCE;
        }
    }
}
