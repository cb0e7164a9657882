package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.textclassifier.TextClassification;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * The labels of TextFieldActionRunner that no caller in this program reaches: text field selection,
 * edit commands and the context menu, focus search, scroll, Android view drawing, list content,
 * and the settings updates that only CacheRepository methods without callers build. Kept verbatim
 * out of the build; the labels keep their numbers.
 */
public final class TextFieldActionRunnerRest implements Function1 {
    public final Object capturedFirst;
    public final Object capturedSecond;
    public final Object capturedThird;
    public final byte label;

    /**
     * For label 14, the transform goes into capturedSecond and the root into capturedThird, which
     * is the order that branch reads them.
     */
    public TextFieldActionRunnerRest(FocusTarget focusTarget, FocusRoot focusRoot, Function1 transform) {
        this.label = (byte) 14;
        this.capturedFirst = focusTarget;
        this.capturedThird = focusRoot;
        this.capturedSecond = transform;
    }

    /**
     * The selection is updated only when the field is focused, has text and has a laid-out layout.
     * Only then is the pointer event consumed and the flag set; otherwise the event is left for
     * others and the flag keeps its old value.
     */
    private final Object applyPendingSelection(final Object light) {
        TextFieldController controller = (TextFieldController) this.capturedFirst;
        SelectionCallback selectionCallback = (SelectionCallback) this.capturedSecond;
        BooleanRef mutableFlag = (BooleanRef) this.capturedThird;
        PointerCandidateItem pointerCandidateItem = (PointerCandidateItem) light;
        long cursorPx = pointerCandidateItem.position;
        TextFieldState textFieldState = (TextFieldState) controller.state;
        boolean changed = false;
        if (textFieldState.isFocused()) {
            BufferHolder buffer = textFieldState.currentValue().buffer;
            if (buffer.text.length() != 0) {
                TextLayout layout = textFieldState.layout;
                if (layout != null && layout.getLayout() != null) {
                    controller.updateSelection(textFieldState.currentValue(), cursorPx, false, selectionCallback);
                    changed = true;
                }
            }
        }
        if (changed) {
            pointerCandidateItem.consume();
            mutableFlag.value = true;
        }
        return Unit.INSTANCE;
    }

    /**
     * Adds the filter header first, then one item per list entry with no key, so items are
     * identified by position.
     */
    private final Object applyFilters(final Object light) {
        List list = (List) this.capturedFirst;
        ItemListener itemListener = (ItemListener) this.capturedSecond;
        Context context = (Context) this.capturedThird;
        ListBuilder LazyRow = (ListBuilder) light;
        ListBuilder.trace(LazyRow, "filter-safety", SharedComposables.filterHeader, 2);
        LazyRow.addItems(list.size(), null, TaggedFunction.NUMBER_FUNCTION, new ComposableBlock(-1479849441, true, new FilterTask(list, itemListener, context, (byte) 1)));
        return Unit.INSTANCE;
    }

    private final Object dispatchEditAction(final Object state) {
        ActionKind actionKind = (ActionKind) this.capturedFirst;
        EditorContext editorContext = (EditorContext) this.capturedSecond;
        BooleanRef mutableFlag = (BooleanRef) this.capturedThird;
        EditState withEditStateScope = (EditState) state;
        // The cases follow ActionKind ordinals, so reordering or inserting enum constants silently
        // remaps every action below.
        switch (actionKind.ordinal()) {
            // With text present, a collapsed selection moves one step left. A range collapses to
            // its start on an RTL line and to its end otherwise. The anchor is always cleared,
            // even when the text is empty.
            case 0:
                withEditStateScope.anchor.value = null;
                if (withEditStateScope.buffer.text.length() > 0) {
                    if (SelectionRange.isCollapsed(withEditStateScope.selection)) {
                        withEditStateScope.moveLeft();
                        return Unit.INSTANCE;
                    }
                    boolean rtl = withEditStateScope.isRtlLine();
                    long j = withEditStateScope.selection;
                    if (rtl) {
                        withEditStateScope.setSelection(SelectionRange.startOf(j), SelectionRange.startOf(j));
                        return Unit.INSTANCE;
                    }
                    withEditStateScope.setSelection(SelectionRange.endOf(j), SelectionRange.endOf(j));
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            // This mirrors case 0: a range collapses to its end on an RTL line and to its start
            // otherwise.
            case 1:
                withEditStateScope.anchor.value = null;
                if (withEditStateScope.buffer.text.length() > 0) {
                    if (SelectionRange.isCollapsed(withEditStateScope.selection)) {
                        withEditStateScope.moveRight();
                        return Unit.INSTANCE;
                    }
                    boolean rtl2 = withEditStateScope.isRtlLine();
                    long j2 = withEditStateScope.selection;
                    if (rtl2) {
                        withEditStateScope.setSelection(SelectionRange.endOf(j2), SelectionRange.endOf(j2));
                        return Unit.INSTANCE;
                    }
                    withEditStateScope.setSelection(SelectionRange.startOf(j2), SelectionRange.startOf(j2));
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            // Cases 2 to 16 change selection or text without notifyEditChanged. Cases 27 to 42
            // repeat the same moves and then notify.
            case 2:
                withEditStateScope.moveUp();
                return Unit.INSTANCE;
            case 3:
                withEditStateScope.moveDown();
                return Unit.INSTANCE;
            case 4:
                withEditStateScope.moveToLineStart();
                return Unit.INSTANCE;
            case 5:
                withEditStateScope.moveToLineEnd();
                return Unit.INSTANCE;
            case 6:
                withEditStateScope.moveToParagraphStart();
                return Unit.INSTANCE;
            case 7:
                withEditStateScope.moveToParagraphEnd();
                return Unit.INSTANCE;
            case 8:
                withEditStateScope.moveToDocumentStart();
                return Unit.INSTANCE;
            case 9:
                withEditStateScope.moveToDocumentEnd();
                return Unit.INSTANCE;
            case 10:
                withEditStateScope.deleteBackward();
                return Unit.INSTANCE;
            case 11:
                withEditStateScope.deleteForward();
                return Unit.INSTANCE;
            case 12:
            case 48:
                return Unit.INSTANCE;
            case 13:
                withEditStateScope.selectAll();
                return Unit.INSTANCE;
            case 14:
                withEditStateScope.selectWord();
                return Unit.INSTANCE;
            case 15:
                withEditStateScope.selectLine();
                return Unit.INSTANCE;
            case 16:
                withEditStateScope.selectParagraph();
                return Unit.INSTANCE;
            case 17:
                editorContext.focusController.setFocused(false);
                return Unit.INSTANCE;
            case 18:
                editorContext.focusController.clearFocus();
                return Unit.INSTANCE;
            case 19:
                editorContext.focusController.requestFocus();
                return Unit.INSTANCE;
            case 20:
                List spans = withEditStateScope.findSpans(new ValueMapper((byte) 27));
                if (spans != null) {
                    editorContext.collect(spans);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 21:
                List spans2 = withEditStateScope.findSpans(new ValueMapper((byte) 28));
                if (spans2 != null) {
                    editorContext.collect(spans2);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 22:
                List spans3 = withEditStateScope.findSpans(new ValueMapper((byte) 29));
                if (spans3 != null) {
                    editorContext.collect(spans3);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 23:
                List spans4 = withEditStateScope.findSpans(new SpanMatcher((byte) 0));
                if (spans4 != null) {
                    editorContext.collect(spans4);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 24:
                List spans5 = withEditStateScope.findSpans(new SpanMatcher((byte) 1));
                if (spans5 != null) {
                    editorContext.collect(spans5);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 25:
                List spans6 = withEditStateScope.findSpans(new SpanMatcher((byte) 2));
                if (spans6 != null) {
                    editorContext.collect(spans6);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 26:
                withEditStateScope.anchor.value = null;
                if (withEditStateScope.buffer.text.length() > 0) {
                    withEditStateScope.setSelection(0, withEditStateScope.buffer.text.length());
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 27:
                withEditStateScope.moveLeft();
                withEditStateScope.notifyEditChanged();
                return Unit.INSTANCE;
            case 28:
                withEditStateScope.moveRight();
                withEditStateScope.notifyEditChanged();
                return Unit.INSTANCE;
            case 29:
                withEditStateScope.deleteBackward();
                withEditStateScope.notifyEditChanged();
                return Unit.INSTANCE;
            case 30:
                withEditStateScope.deleteForward();
                withEditStateScope.notifyEditChanged();
                return Unit.INSTANCE;
            case 31:
                withEditStateScope.selectAll();
                withEditStateScope.notifyEditChanged();
                return Unit.INSTANCE;
            case 32:
                withEditStateScope.selectWord();
                withEditStateScope.notifyEditChanged();
                return Unit.INSTANCE;
            case 33:
                withEditStateScope.selectLine();
                withEditStateScope.notifyEditChanged();
                return Unit.INSTANCE;
            case 34:
                withEditStateScope.selectParagraph();
                withEditStateScope.notifyEditChanged();
                return Unit.INSTANCE;
            // Ordinals 35 and 36 map to down then up, the reverse of ordinals 2 and 3.
            case 35:
                withEditStateScope.moveDown();
                withEditStateScope.notifyEditChanged();
                return Unit.INSTANCE;
            case 36:
                withEditStateScope.moveUp();
                withEditStateScope.notifyEditChanged();
                return Unit.INSTANCE;
            case 37:
                withEditStateScope.moveToLineStart();
                withEditStateScope.notifyEditChanged();
                return Unit.INSTANCE;
            case 38:
                withEditStateScope.moveToLineEnd();
                withEditStateScope.notifyEditChanged();
                return Unit.INSTANCE;
            case 39:
                withEditStateScope.moveToParagraphStart();
                withEditStateScope.notifyEditChanged();
                return Unit.INSTANCE;
            case 40:
                withEditStateScope.moveToParagraphEnd();
                withEditStateScope.notifyEditChanged();
                return Unit.INSTANCE;
            case 41:
                withEditStateScope.moveToDocumentStart();
                withEditStateScope.notifyEditChanged();
                return Unit.INSTANCE;
            case 42:
                withEditStateScope.moveToDocumentEnd();
                withEditStateScope.notifyEditChanged();
                return Unit.INSTANCE;
            case 43:
                // The selection is packed into a long, and this collapses it to the offset held in
                // its low 32 bits. For example, 0x0000000500000009L gives (9, 9).
                withEditStateScope.anchor.value = null;
                if (withEditStateScope.buffer.text.length() > 0) {
                    long j3 = withEditStateScope.selection;
                    int i = SelectionRange.DEFAULT_OFFSET;
                    int i2 = (int) (j3 & 4294967295L);
                    withEditStateScope.setSelection(i2, i2);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            // When editable, this inserts a newline. When read-only, nothing is inserted, and the
            // flag reports whether the text at the current offset runs right to left.
            case 44:
                if (!editorContext.isReadOnly) {
                    editorContext.collect(CollectionsKt.listOf(new TextPair("\n", 1)));
                    return Unit.INSTANCE;
                }
                LayoutResult layoutResult = editorContext.state.layoutResult;
                mutableFlag.value = layoutResult.layout.rtl.isRtlAt(editorContext.offset);
                return Unit.INSTANCE;
            // When editable, this inserts a tab. When read-only, the flag is set to false.
            case 45:
                if (!editorContext.isReadOnly) {
                    editorContext.collect(CollectionsKt.listOf(new TextPair("\t", 1)));
                    return Unit.INSTANCE;
                }
                mutableFlag.value = false;
                return Unit.INSTANCE;
            // The current snapshot is pushed before stepping back, so the head being popped is the
            // present state. A head with no previous node is never popped, so undo stops at the
            // oldest snapshot.
            case 46:
                editorContext.history.push(withEditStateScope.snapshot());
                HistoryStack historyStack = editorContext.history;
                AnimationBounds animationBounds = historyStack.undoHead;
                TextSnapshot textSnapshot = null;
                if (animationBounds != null) {
                    AnimationBounds animationBounds2 = (AnimationBounds) animationBounds.previous;
                    if (animationBounds2 != null) {
                        historyStack.undoHead = animationBounds2;
                        // totalLength drops by the text length of the snapshot moved to redo. Redo
                        // adds the same length back when it moves it again.
                        historyStack.totalLength -= ((TextSnapshot) animationBounds.item).buffer.text.length();
                        TextSnapshot textSnapshot2 = (TextSnapshot) animationBounds.item;
                        AnimationBounds animationBounds3 = historyStack.redoHead;
                        historyStack.redoHead = new AnimationBounds(animationBounds3, textSnapshot2, (byte) 23);
                        // The state to restore is the node now at the head, not the one just moved
                        // to redo. For example, with history A, B, C and C at the head, undo moves
                        // C to redo and restores B.
                        textSnapshot = (TextSnapshot) animationBounds2.item;
                    }
                }
                if (textSnapshot != null) {
                    editorContext.owner.restore(textSnapshot);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            // Redo does not push the current state first. It moves the redo head back onto undo
            // and restores it.
            case 47:
                HistoryStack historyStack2 = editorContext.history;
                AnimationBounds animationBounds4 = historyStack2.redoHead;
                TextSnapshot textSnapshot3 = null;
                if (animationBounds4 != null) {
                    historyStack2.redoHead = (AnimationBounds) animationBounds4.previous;
                    TextSnapshot textSnapshot4 = (TextSnapshot) animationBounds4.item;
                    AnimationBounds animationBounds5 = historyStack2.undoHead;
                    historyStack2.undoHead = new AnimationBounds(animationBounds5, textSnapshot4, (byte) 23);
                    historyStack2.totalLength = textSnapshot4.buffer.text.length() + historyStack2.totalLength;
                    textSnapshot3 = (TextSnapshot) animationBounds4.item;
                }
                if (textSnapshot3 != null) {
                    editorContext.owner.restore(textSnapshot3);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            // Every ordinal must be handled above. Any other value fails the check, and the null
            // is not a normal result.
            default:
                Assertions.unreachable();
                return null;
        }
    }

    /**
     * Dispatches on label; the light argument's type depends on the branch.
     */
    @Override
    public final Object invoke(Object light) {
        switch (this.label) {
            case 0: {
                ViewHolderSource viewHolderSource = (ViewHolderSource) this.capturedFirst;
                Function1 transform = (Function1) this.capturedSecond;
                Function0 action = (Function0) this.capturedThird;
                CollectorWrapper collectorWrapper = new CollectorWrapper(transform);
                viewHolderSource.registry().subscribe(collectorWrapper);
                return new BoundTask(action, viewHolderSource, collectorWrapper, (byte) 0);
            }
            case 1: {
                AndroidViewHolder androidViewHolder = (AndroidViewHolder) this.capturedFirst;
                TextSink textSink = (TextSink) this.capturedSecond;
                View view = (AndroidViewHolder) this.capturedThird;
                DrawCanvas drawCanvas = ((DrawHelper) light).getDrawContext().getCanvas();
                // The value 8 is View.GONE, so a gone child view is not drawn.
                if (androidViewHolder.childView.getVisibility() != 8) {
                    // isDrawing stays true only for the draw call and is reset whether or not the
                    // owner is an AutofillView.
                    androidViewHolder.isDrawing = true;
                    NodeOwner owner = textSink.owner;
                    AutofillView autofillView = null;
                    if (owner instanceof AutofillView) {
                        autofillView = (AutofillView) owner;
                    }
                    // Drawing happens only when the owner is an AutofillView; the canvas is
                    // converted to the platform Canvas first.
                    if (autofillView != null) {
                        Canvas canvas = CanvasBridge.toNative(drawCanvas);
                        autofillView.getAndroidViewsHandler$ui();
                        view.draw(canvas);
                    }
                    androidViewHolder.isDrawing = false;
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                SettingEntry entry = (SettingEntry) this.capturedFirst;
                StateHolder stateHolder = (StateHolder) this.capturedSecond;
                StateHolder stateHolder2 = (StateHolder) this.capturedThird;
                SettingValue settingValue = (SettingValue) light;
                Map map;
                // A null value removes the key. Otherwise the key is added or replaced.
                if (settingValue == null) {
                    Map value = (Map) stateHolder.getValue();
                    map = MapUtils.without(entry.key.name(), value);
                } else {
                    Map value = (Map) stateHolder.getValue();
                    String key = entry.key.name();
                    // An empty map is replaced with a singleton map. A non-empty map is copied
                    // into a LinkedHashMap, which keeps insertion order. The map held in
                    // stateHolder is never modified in place, so the holder always receives a new
                    // instance.
                    if (value.isEmpty()) {
                        map = Collections.singletonMap(key, settingValue);
                    } else {
                        AbstractMap copy = new LinkedHashMap<>(value);
                        copy.put(key, settingValue);
                        map = copy;
                    }
                }
                stateHolder.setValue(map);
                // The second holder is reset to false after the new map is stored.
                stateHolder2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 3: {
                String string = (String) this.capturedFirst;
                CoroutineScope scope = (CoroutineScope) this.capturedSecond;
                ScopeBinder binder = (ScopeBinder) this.capturedThird;
                DrawDelegate frameManager = (DrawDelegate) light;
                BoundAction boundAction = new BoundAction(scope, binder, (byte) 10);
                PropertyRef[] propertyRefs = GroupHeader.delegatedProperties;
                frameManager.set(ActionKeys.primary, new NodeActionHolder(string, boundAction));
                return Unit.INSTANCE;
            }
            case 4: {
                HomeCategory appInfo = (HomeCategory) this.capturedFirst;
                PairCallback callback = (PairCallback) this.capturedSecond;
                StateHolder stateHolder3 = (StateHolder) this.capturedThird;
                Boolean bool = (Boolean) light;
                Map value = (Map) stateHolder3.getValue();
                String id = appInfo.id;
                Map map;
                // This uses the same copy-on-write update as case 2, and the callback runs after
                // the state already holds the new value.
                if (value.isEmpty()) {
                    map = Collections.singletonMap(id, bool);
                } else {
                    AbstractMap copy = new LinkedHashMap<>(value);
                    copy.put(id, bool);
                    map = copy;
                }
                stateHolder3.setValue(map);
                callback.call(id, bool);
                return Unit.INSTANCE;
            }
            case 5: {
                ScrollState scrollState = (ScrollState) this.capturedFirst;
                Job job = (Job) this.capturedSecond;
                ScrollHolder holder = (ScrollHolder) this.capturedThird;
                float floatValue = (Float) light;
                // The delta is flipped unless the state is reversed, and the consumed amount is
                // multiplied by the same sign to return to the caller's direction. Example:
                // floatValue 10 with reverse false dispatches -10. If -4 is consumed, consumed
                // becomes 4, and since 4 < 10 the job is cancelled.
                float sign = scrollState.reverse ? 1.0F : -1.0F;
                float scaled = sign * floatValue;
                Scroller scroller = scrollState.scroller;
                long offset = scroller.reverseIfNeeded(scroller.toOffset(scaled));
                Scroller target = holder.scroller;
                float consumed = scroller.toFloat(scroller.reverseIfNeeded(target.dispatchScroll(target.scrollScope, offset, 1))) * sign;
                // Any shortfall in consumption cancels the animation; a full consumption leaves it
                // running.
                if (Math.abs(consumed) < Math.abs(floatValue)) {
                    String str = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + floatValue + ")";
                    CancellationException cancellationException = new CancellationException(str);
                    // After initCause(null), the cause is fixed as null, and a later initCause on
                    // this exception throws IllegalStateException.
                    cancellationException.initCause(null);
                    job.cancel(cancellationException);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                DrawItemList drawItemList = (DrawItemList) this.capturedFirst;
                Context context = (Context) this.capturedSecond;
                ItemBuilder itemBuilder = (ItemBuilder) this.capturedThird;
                ActionSink actionSink = (ActionSink) light;
                List drawItems = drawItemList.items;
                int size = drawItems.size();
                for (int index = 0; index < size; index++) {
                    DrawItem drawItem = (DrawItem) drawItems.get(index);
                    // Path items get an icon slot only when iconId is non-zero.
                    if (drawItem instanceof PathItem) {
                        PathItem pathItem = (PathItem) drawItem;
                        ActionWrapper actionWrapper = new ActionWrapper(pathItem, (byte) 6);
                        ComposableBlock lambda2 = null;
                        if (pathItem.iconId != 0) {
                            lambda2 = new ComposableBlock(-1930700965, true, new PathPainter(pathItem, (byte) 0));
                        }
                        ActionSink.addItem(actionSink, actionWrapper, lambda2, new BoundAction(pathItem, itemBuilder, (byte) 17), 6);
                    } else if (drawItem instanceof BitmapItem) {
                        // Classification items need API 28 or higher, because
                        // TextClassification.getActions() exists only from API 28. They also need
                        // a non-null context; otherwise they are dropped.
                        if (Build.VERSION.SDK_INT >= 28) {
                            BitmapItem bitmapItem = (BitmapItem) drawItem;
                            if (context != null) {
                                int i = bitmapItem.actionIndex;
                                TextClassification textClassification = bitmapItem.classification;
                                Drawable drawable = bitmapItem.icon;
                                // A negative actionIndex means the classification's own action is
                                // used. Otherwise actionIndex must be a valid index into
                                // getActions().
                                if (i < 0) {
                                    ActionWrapper actionWrapper2 = new ActionWrapper(textClassification, (byte) 27);
                                    ComposableBlock lambda3 = null;
                                    if (drawable != null) {
                                        lambda3 = new ComposableBlock(-1123224187, true, new DrawableAction(drawable, (byte) 0));
                                    }
                                    ActionSink.addItem(actionSink, actionWrapper2, lambda3, new ScopedAction(context, textClassification, (byte) 16), 6);
                                } else {
                                    RemoteAction remoteAction = (RemoteAction) textClassification.getActions().get(i);
                                    ActionWrapper actionWrapper3 = new ActionWrapper(remoteAction, (byte) 28);
                                    ComposableBlock lambda4 = null;
                                    if (drawable != null) {
                                        lambda4 = new ComposableBlock(1106162332, true, new DrawableAction(drawable, (byte) 1));
                                    }
                                    ActionSink.addItem(actionSink, actionWrapper3, lambda4, new RemoteActionHandler(remoteAction, (byte) 2), 6);
                                }
                            }
                        }
                    } else if (drawItem instanceof SpacerItem) {
                        // Spacer items add a shared divider. Any other item type adds nothing.
                        actionSink.items.add(SharedComposables.divider);
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ItemsList itemsList = (ItemsList) this.capturedFirst;
                Element element = (Element) this.capturedSecond;
                Owner owner = (Owner) this.capturedThird;
                // The element is added before the task is built, and the returned task holds the
                // same element and list.
                itemsList.add(element);
                return new BoundTask(owner, element, itemsList, (byte) 1);
            }
            case 8: {
                LocalDate localDate = (LocalDate) this.capturedFirst;
                List list = (List) this.capturedSecond;
                ZoneId zoneId = (ZoneId) this.capturedThird;
                // light must be a Long number of days, and it is added to the captured date.
                LocalDate plusDays = localDate.plusDays((Long) light);
                return new MappedIterable(new PackageSelector(list, (byte) 1), new ContinuationTask(plusDays, zoneId, (byte) 12));
            }
            case 9: {
                PermissionGate permissionGate = (PermissionGate) this.capturedFirst;
                ItemListener itemListener = (ItemListener) this.capturedSecond;
                Context context2 = (Context) this.capturedThird;
                boolean boolValue = ((Boolean) light).booleanValue();
                // The permission state is refreshed before the result is acted on, and the prompt
                // appears only when the result is false.
                permissionGate.refresh();
                if (!boolValue) {
                    ViewModelActions.showPrompt(itemListener, context2);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 10: {
                FloatHolder floatState = (FloatHolder) this.capturedFirst;
                FloatHolder floatState2 = (FloatHolder) this.capturedSecond;
                FloatHolder floatState3 = (FloatHolder) this.capturedThird;
                DragState dragState = (DragState) light;
                // The same value drives both scales, so the scaling stays uniform.
                dragState.setScaleX(((Number) floatState.getValue()).floatValue());
                dragState.setScaleY(((Number) floatState.getValue()).floatValue());
                dragState.setTranslationY(((Number) floatState2.getValue()).floatValue());
                dragState.setAlpha(((Number) floatState3.getValue()).floatValue());
                return Unit.INSTANCE;
            }
            case 11: {
                HomeViewModel homeViewModel = (HomeViewModel) this.capturedFirst;
                DockItem dockItem = (DockItem) this.capturedSecond;
                StateHolder stateHolder4 = (StateHolder) this.capturedThird;
                String type = (String) light;
                String packageName = dockItem.packageName;
                homeViewModel.launchAction(new RouteAction(homeViewModel, packageName, type, null, (byte) 2));
                // The holder is cleared after the route action is launched.
                stateHolder4.setValue(null);
                return Unit.INSTANCE;
            }
            case 12: {
                ChangeHolder changeHolder = (ChangeHolder) this.capturedFirst;
                String str2 = (String) this.capturedSecond;
                ChangeHolder changeHolder2 = (ChangeHolder) this.capturedThird;
                CalmSettings settings = (CalmSettings) light;
                List items = settings.dockItems;
                // ALREADY_PRESENT is checked before FULL, so an item already in a full dock
                // reports ALREADY_PRESENT. The dock accepts at most 10 items, the same cap as case
                // 17.
                DockResultCode result = SafeAreaStrategy.containsItem(str2, items) ? DockResultCode.ALREADY_PRESENT : items.size() >= 10 ? DockResultCode.FULL : DockResultCode.ADDED;
                changeHolder.value = result;
                // On any result other than ADDED, the same settings instance is returned and the
                // update holder is set to null.
                if (result != DockResultCode.ADDED) {
                    changeHolder2.value = null;
                    return settings;
                }
                List result2 = SafeAreaStrategy.withItem(str2, items);
                // The update records both the old and the new dock lists.
                changeHolder2.value = new DockUpdate(items, result2);
                return CalmSettings.copy(settings, null, result2, null, false, null, null, false, null, null, null, null, null, null, 0, null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0, 0, null, false, null, 0L, null, -3, 16383);
            }
            case 13: {
                MeasureContext layout = (ApproachMeasureContext) this.capturedFirst;
                AnimatedSizeModifier animatedSizeNode = (AnimatedSizeModifier) this.capturedSecond;
                PlacedChild placeable = (PlacedChild) this.capturedThird;
                NodePlacer placer = (NodePlacer) light;
                boolean lookingAhead = layout.isLookingAhead();
                SizeAnimation sizeAnimation = animatedSizeNode.state;
                // While looking ahead, the offset uses the animation's value at its target.
                // Otherwise it uses the current animated value.
                float f2 = lookingAhead ? sizeAnimation.getAnimation().valueAt(animatedSizeNode.state.target.getValue()) : sizeAnimation.currentValue();
                SlideAxis axis = animatedSizeNode.transition;
                // The offset is applied only along the transition axis; the other axis stays at 0.
                float f3 = axis == SlideAxis.Horizontal ? f2 : 0.0f;
                float f4 = axis != SlideAxis.Vertical ? 0.0f : f2;
                // Clipping is on only for this place call and is turned off right after.
                placer.shouldClip = true;
                NodePlacer.place(placer, placeable, FloatUtils.round(f3), FloatUtils.round(f4));
                placer.shouldClip = false;
                return Unit.INSTANCE;
            }
            case 14: {
                FocusTarget focusTarget = (FocusTarget) this.capturedFirst;
                FocusRoot scope2 = (FocusRoot) this.capturedThird;
                Function1 moveFocus = (Function1) this.capturedSecond;
                FocusTarget nextFocus = (FocusTarget) light;
                boolean z = false;
                // Landing on the current target returns false without calling moveFocus.
                if (!Intrinsics.areEqual(nextFocus, focusTarget)) {
                    if (Intrinsics.areEqual(nextFocus, scope2.root)) {
                        Assertions.illegalState("Focus search landed at the root.");
                        // This branch returns null rather than a Boolean, so callers must handle
                        // null.
                        return null;
                    }
                    z = ((Boolean) moveFocus.invoke(nextFocus)).booleanValue();
                }
                return Boolean.valueOf(z);
            }
            case 16: {
                CacheRepository cacheRepository = (CacheRepository) this.capturedFirst;
                ChangeHolder changeHolder3 = (ChangeHolder) this.capturedSecond;
                String str3 = (String) this.capturedThird;
                CalmSettings settings2 = (CalmSettings) light;
                HomeLayout homeLayout = HomeLayout.INSTANCE;
                Object obj2 = null;
                Iterator iterator = HomeLayout.getVisibleItems(settings2).iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (Intrinsics.areEqual(((AppItem) next).id, str3)) {
                        obj2 = next;
                        break;
                    }
                }
                AppItem appItem = (AppItem) obj2;
                // If no visible item has the id, the same settings are returned and changeHolder3
                // is left untouched.
                if (appItem == null) {
                    return settings2;
                }
                // The removed item and the home mode are recorded before the item is taken out.
                changeHolder3.value = new RemovedItem(appItem, settings2.homeMode);
                HomeLayout homeLayout2 = HomeLayout.INSTANCE;
                settings2 = CacheRepository.normalizeState(settings2, HomeLayout.removeByName(str3, HomeLayout.getVisibleItems(settings2)));
                Integer num = appItem.widgetId;
                // An item with a widget replaces any reservation with that id. The new reservation
                // expires 30000 ms (30 seconds) after now and uses an empty label when the item
                // has none.
                if (num != null) {
                    int intValue = num.intValue();
                    Iterable iterable = settings2.appWidgetReservations;
                    ArrayList destination = new ArrayList();
                    for (Object obj3 : iterable) {
                        if (((Reservation) obj3).id != intValue) {
                            destination.add(obj3);
                        }
                    }
                    String itemLabel = appItem.label;
                    return CalmSettings.copy(settings2, null, null, null, false, null, null, false, null, null, null, null, null, null, 0, null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null,
                            CollectionsKt.plus(destination, new Reservation(intValue, itemLabel == null ? "" : itemLabel, System.currentTimeMillis() + 30000L, "UNDO", cacheRepository.sessionId)),
                            0, 0, null, false, null, 0L, null, -1, 16367);
                }
                return settings2;
            }
            case 18: {
                String str4 = (String) this.capturedFirst;
                String str5 = (String) this.capturedSecond;
                ChangeHolder changeHolder6 = (ChangeHolder) this.capturedThird;
                CalmSettings settings4 = (CalmSettings) light;
                HomeLayout homeLayout4 = HomeLayout.INSTANCE;
                Iterable visible2 = HomeLayout.getVisibleItems(settings4);
                Object obj = null;
                Iterator iterator2 = visible2.iterator();
                while (iterator2.hasNext()) {
                    Object next2 = iterator2.next();
                    if (Intrinsics.areEqual(((AppItem) next2).id, str5)) {
                        obj = next2;
                        break;
                    }
                }
                AppItem appItem2 = (AppItem) obj;
                // If no visible item has the target id, the same settings are returned and
                // changeHolder6 is left untouched.
                if (appItem2 == null) {
                    return settings4;
                }
                Object unchanged = Unchanged.VALUE;
                // A target folder with a folderKey takes the source app into its folder entry: the
                // app is removed from the grid, and the result is a FolderRequest.
                if (appItem2.type == ItemType.FOLDER && appItem2.folderKey != null) {
                    HomeLayout homeLayout5 = HomeLayout.INSTANCE;
                    List folders = settings4.folders;
                    List allItems = HomeLayout.getVisibleItems(settings4);
                    Pair folderMove = null;
                    Object obj5 = null;
                    Iterator iterator3 = allItems.iterator();
                    while (iterator3.hasNext()) {
                        Object next3 = iterator3.next();
                        if (Intrinsics.areEqual(((AppItem) next3).id, str4)) {
                            obj5 = next3;
                            break;
                        }
                    }
                    AppItem sourceItem = (AppItem) obj5;
                    if (sourceItem != null) {
                        Object obj6 = null;
                        Iterator iterator4 = allItems.iterator();
                        while (iterator4.hasNext()) {
                            Object next4 = iterator4.next();
                            if (Intrinsics.areEqual(((AppItem) next4).id, str5)) {
                                obj6 = next4;
                                break;
                            }
                        }
                        AppItem targetItem = (AppItem) obj6;
                        if (targetItem != null) {
                            String pkg = sourceItem.packageName;
                            // The move needs an APP source with a package and a FOLDER target. Any
                            // other pair leaves the settings unchanged.
                            if (sourceItem.type == ItemType.APP && pkg != null && targetItem.type == ItemType.FOLDER) {
                                String folderKey = targetItem.folderKey;
                                if (folderKey != null) {
                                    HomeCategory folder = HomeLayout.findItemByKey(folderKey, folders);
                                    if (folder != null) {
                                        Set newFolderApps = FolderIndex.appsOf(pkg, folders);
                                        // The source is removed from the visible items, and the
                                        // package's folder set becomes the set returned for it
                                        // plus this folder's id.
                                        CalmSettings settings5 = CalmSettings.copy(HomeLayout.withItems(settings4, settings4.homeMode, HomeLayout.removeByName(str4, allItems)), null, null, null, false, null, FolderIndex.withApps(folders, pkg, SetsKt.plus(newFolderApps, folder.id)), false, null, null, null, null, null, null, 0, null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0, 0, null, false, null, 0L, null, -33, 16383);
                                        MoveRequest request2 = new MoveRequest(sourceItem, settings4.homeMode, pkg, folder.id, newFolderApps);
                                        folderMove = new Pair(settings5, request2);
                                    }
                                }
                            }
                        }
                    }
                    if (folderMove == null) {
                        changeHolder6.value = unchanged;
                        return settings4;
                    }
                    CalmSettings movedSettings = (CalmSettings) folderMove.getFirst();
                    MoveRequest folderRequest = (MoveRequest) folderMove.getSecond();
                    changeHolder6.value = new FolderRequest(folderRequest);
                    HomeLayout homeLayout6 = HomeLayout.INSTANCE;
                    return CacheRepository.normalizeState(movedSettings, HomeLayout.getVisibleItems(movedSettings));
                }
                // From here, only targets that are not keyed folders are handled. Dropping an item
                // on itself changes nothing.
                HomeLayout homeLayout7 = HomeLayout.INSTANCE;
                String newName = HomeLayout.newRandomId();
                ArrayList newItems = null;
                if (!str4.equals(str5)) {
                    Object obj7 = null;
                    Iterator iterator5 = visible2.iterator();
                    while (iterator5.hasNext()) {
                        Object next5 = iterator5.next();
                        if (Intrinsics.areEqual(((AppItem) next5).id, str4)) {
                            obj7 = next5;
                            break;
                        }
                    }
                    AppItem sourceItem2 = (AppItem) obj7;
                    if (sourceItem2 != null) {
                        Object obj8 = null;
                        Iterator iterator6 = visible2.iterator();
                        while (iterator6.hasNext()) {
                            Object next6 = iterator6.next();
                            if (Intrinsics.areEqual(((AppItem) next6).id, str5)) {
                                obj8 = next6;
                                break;
                            }
                        }
                        AppItem targetItem2 = (AppItem) obj8;
                        if (targetItem2 != null) {
                            String targetPkg = targetItem2.packageName;
                            if (sourceItem2.type == ItemType.APP) {
                                String pkgA = sourceItem2.packageName;
                                if (pkgA != null) {
                                    ItemType targetType = targetItem2.type;
                                    if (targetType == ItemType.APP && targetPkg != null) {
                                        // Two apps dropped onto each other become a new folder in the target's place.
                                        AppItem newFolder = new AppItem(newName, ItemType.FOLDER, targetItem2.gridX, targetItem2.gridY, 0, 0, null, null, CollectionsKt.listOf(new String[]{targetPkg, pkgA}), null, null, null, 0, 0, false, false, 0, 0, 4193264);
                                        ArrayList arrayList = new ArrayList();
                                        for (Object obj9 : visible2) {
                                            if (!Intrinsics.areEqual(((AppItem) obj9).id, str4)) {
                                                arrayList.add(obj9);
                                            }
                                        }
                                        newItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                                        int count = arrayList.size();
                                        for (int index = 0; index < count; index++) {
                                            AppItem appItem3 = (AppItem) arrayList.get(index);
                                            if (Intrinsics.areEqual(appItem3.id, str5)) {
                                                appItem3 = newFolder;
                                            }
                                            newItems.add(appItem3);
                                        }
                                    } else if (targetType == ItemType.FOLDER && targetItem2.folderKey == null) {
                                        ArrayList arrayList3 = new ArrayList();
                                        for (Object obj10 : visible2) {
                                            if (!Intrinsics.areEqual(((AppItem) obj10).id, str4)) {
                                                arrayList3.add(obj10);
                                            }
                                        }
                                        newItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                                        int count = arrayList3.size();
                                        for (int index = 0; index < count; index++) {
                                            AppItem appItem4 = (AppItem) arrayList3.get(index);
                                            if (Intrinsics.areEqual(appItem4.id, str5)) {
                                                appItem4 = AppItem.copy(appItem4, 0, 0, 0, 0, null, null, null, CollectionsKt.plus(CollectionsKt.minus(appItem4.folderApps, pkgA), pkgA), null, null, 4193279);
                                            }
                                            newItems.add(appItem4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Moved is reported only when the items changed; otherwise Unchanged.VALUE is
                // reported and the settings are returned as they were.
                changeHolder6.value = newItems != null ? Moved.VALUE : unchanged;
                if (newItems != null) {
                    settings4 = CacheRepository.normalizeState(settings4, newItems);
                }
                return settings4;
            }
            case 19: {
                List list5 = (List) this.capturedFirst;
                ItemPlacer gesture = (ItemPlacer) this.capturedSecond;
                StateHolder dragState = (StateHolder) this.capturedThird;
                ListBuilder LazyColumn = (ListBuilder) light;
                LazyColumn.addItems(list5.size(), new MappedFunction(new ItemSpec((byte) 6), list5, (byte) 13), new ListItemBinder(list5, (byte) 11), new ComposableBlock(802480018, true, new ItemSlotCallback(list5, gesture, dragState, (byte) 1)));
                return Unit.INSTANCE;
            }
            case 20: {
                CoroutineScope scope3 = (CoroutineScope) this.capturedFirst;
                ScrollNode animatable = (ScrollNode) this.capturedSecond;
                Function0 onFinished = (Function0) this.capturedThird;
                float floatValue2 = ((Float) light).floatValue();
                // The completion handler is attached to the launched job, and onFinished is handed
                // to it together with the animatable.
                CoroutineLauncher.launch(scope3, null, new SettleAction(animatable, floatValue2, null, (byte) 2), 3).invokeOnCompletion(new FinishHandler(animatable, onFinished, (byte) 1));
                return Unit.INSTANCE;
            }
            case 21: {
                Set ever = (Set) this.capturedFirst;
                WidgetRequestQueue session = (WidgetRequestQueue) this.capturedSecond;
                ChangeHolder holder2 = (ChangeHolder) this.capturedThird;
                // Only keys already in ever are looked up. A cache entry is either a single
                // RequestData or a HashSlots of them, and both shapes append to the same list.
                if (ever.contains(light)) {
                    Object request = session.sessionCache.get(light);
                    if (request != null) {
                        if (request instanceof HashSlots) {
                            HashSlots hashSlots = (HashSlots) request;
                            Object[] keys = hashSlots.keys;
                            long[] control = hashSlots.control;
                            // The last control word is never scanned as a group. With fewer than
                            // two words, lastGroup is negative and nothing is collected.
                            int lastGroup = control.length - 2;
                            if (lastGroup >= 0) {
                                int groupIndex = 0;
                                // Walks the occupied slots, eight control bytes per group.
                                while (true) {
                                    long group = control[groupIndex];
                                    // A group is skipped only when every byte in it has its high
                                    // bit set and its lowest bit clear. Then the mask keeps
                                    // exactly the high bit of every byte, which is the constant
                                    // -9187201950435737472L (0x8080808080808080L), and no slot in
                                    // the group can pass the below-128 test.
                                    if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Every group but the last reads 8 slots, and the last
                                        // reads 7. With lastGroup 3 and groupIndex 0: ~(0 - 3) is
                                        // 2, and 2 >>> 31 is 0, giving 8. With groupIndex 3: ~0 is
                                        // -1, and -1 >>> 31 is 1, giving 7.
                                        int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            // The low byte of the shifted group is the current
                                            // slot's control byte. A value below 128 (high bit
                                            // clear) marks an occupied slot, and only those keys
                                            // are collected.
                                            if ((0xffL & group) < 128L) {
                                                // The key index is groupIndex * 8 + slot. For
                                                // example, group 2, slot 3 reads keys[19].
                                                RequestData requestData = (RequestData) keys[(groupIndex << 3) + slot];
                                                // The list is created on first use, so holder2.value
                                                // stays null when no request is found.
                                                List list6 = (List) holder2.value;
                                                if (list6 == null) {
                                                    list6 = new ArrayList();
                                                    holder2.value = list6;
                                                }
                                                list6.add(requestData);
                                            }
                                            group >>= 8;
                                        }
                                        // Only the last group has fewer than 8 slots, so returning
                                        // here ends the walk right after it.
                                        if (slotCount != 8) {
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    if (groupIndex == lastGroup) {
                                        return Unit.INSTANCE;
                                    }
                                    groupIndex++;
                                }
                            }
                        } else {
                            RequestData requestData = (RequestData) request;
                            List list7 = (List) holder2.value;
                            if (list7 == null) {
                                list7 = new ArrayList();
                                holder2.value = list7;
                            }
                            list7.add(requestData);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 22: {
                ChangeHolder changeHolder7 = (ChangeHolder) this.capturedFirst;
                String str7 = (String) this.capturedSecond;
                NavigationMode navigationMode = (NavigationMode) this.capturedThird;
                CalmSettings settings6 = (CalmSettings) light;
                Map appModes = settings6.appModes;
                // A missing entry counts as SMART when the previous mode is reported.
                NavigationMode oldMode = (NavigationMode) appModes.get(str7);
                changeHolder7.value = oldMode == null ? NavigationMode.SMART : oldMode;
                Map map;
                // SMART is stored by removing the entry, so the map holds only modes that differ
                // from it.
                if (navigationMode == NavigationMode.SMART) {
                    map = MapUtils.without(str7, appModes);
                } else if (appModes.isEmpty()) {
                    map = Collections.singletonMap(str7, navigationMode);
                } else {
                    AbstractMap copy = new LinkedHashMap<>(appModes);
                    copy.put(str7, navigationMode);
                    map = copy;
                }
                return CalmSettings.copy(settings6, null, null, null, false, map, null, false, null, null, null, null, null, null, 0, null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0, 0, null, false, null, 0L, null, -17, 16383);
            }
            case 23: {
                TextRules textRules = (TextRules) this.capturedFirst;
                String str8 = (String) this.capturedSecond;
                PolicyViewModel policyViewModel = (PolicyViewModel) this.capturedThird;
                CalmSettings settings7 = (CalmSettings) light;
                Set set = TextKeys.keys;
                Map map2 = TextKeys.update(settings7.feedbackTemplates, textRules.key, str8, ((Number) policyViewModel.dismissAction.get()).longValue());
                // When update returns the same map instance, nothing changed, and the settings are
                // returned without a copy.
                if (map2 == settings7.feedbackTemplates) {
                    return settings7;
                }
                return CalmSettings.copy(settings7, null, null, null, false, null, null, false, null, null, null, null, map2, null, 0, null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0, 0, null, false, null, 0L, null, -8193, 16383);
            }
            case 24:
                return applyPendingSelection(light);
            case 25:
                return applyFilters(light);
            case 26: {
                AnimationBounds animationBounds = (AnimationBounds) this.capturedFirst;
                Function1 transform2 = (Function1) this.capturedSecond;
                ChangeHolder changeHolder8 = (ChangeHolder) this.capturedThird;
                List it5 = (List) light;
                ResultCollector resultCollector = (ResultCollector) changeHolder8.value;
                TextSnapshot textSnapshot = animationBounds.buildSnapshot(it5);
                // The collector, if present, gets the snapshot before the transform runs.
                if (resultCollector != null) {
                    resultCollector.collect(null, textSnapshot);
                }
                transform2.invoke(textSnapshot);
                return Unit.INSTANCE;
            }
            case 27:
                return dispatchEditAction(light);
            default: {
                TextFieldState state = (TextFieldState) this.capturedFirst;
                CoroutineScope scope4 = (CoroutineScope) this.capturedSecond;
                Context context4 = (Context) this.capturedThird;
                Menu menu = (Menu) light;
                // The menu entries are wrapped between two dividers. Each entry is added only when
                // its condition holds, although its action is built either way.
                menu.divider();
                MenuItemKind menuItemKind = MenuItemKind.Cut;
                // Cut needs a non-empty selection, an editable field and a clipboard.
                boolean showCut = !SelectionRange.isCollapsed(state.currentValue().selection) && state.isEditable() && state.clipboard != null;
                TextActionCallback textActionCallback = new TextActionCallback(state, null, (byte) 0);
                ScopedAction textActionAction = new ScopedAction(scope4, textActionCallback, (byte) 17);
                Resources res = context4.getResources();
                MenuAction cutAction = new MenuAction(textActionAction, null, (byte) 12);
                if (showCut) {
                    MenuBuilder.addItem(menu, menuItemKind.getKey(), res.getString(menuItemKind.getTitleRes()), menuItemKind.getOrder(), cutAction);
                }
                MenuItemKind menuItemKind2 = MenuItemKind.Copy;
                // Copy needs a non-empty selection and a clipboard, but works in a read-only
                // field.
                boolean showCopy = !SelectionRange.isCollapsed(state.currentValue().selection) && state.clipboard != null;
                TextActionCallback textActionCallback2 = new TextActionCallback(state, null, (byte) 1);
                ScopedAction textActionAction2 = new ScopedAction(scope4, textActionCallback2, (byte) 17);
                Resources res2 = context4.getResources();
                MenuAction copyAction = new MenuAction(textActionAction2, null, (byte) 12);
                if (showCopy) {
                    MenuBuilder.addItem(menu, menuItemKind2.getKey(), res2.getString(menuItemKind2.getTitleRes()), menuItemKind2.getOrder(), copyAction);
                }
                MenuItemKind menuItemKind3 = MenuItemKind.Paste;
                // Paste needs an editable field, pasteAvailable set to true and a clipboard.
                boolean showPaste = state.isEditable() && ((Boolean) state.pasteAvailable.getValue()).booleanValue() && state.clipboard != null;
                TextActionCallback textActionCallback3 = new TextActionCallback(state, null, (byte) 2);
                ScopedAction textActionAction3 = new ScopedAction(scope4, textActionCallback3, (byte) 17);
                Resources res3 = context4.getResources();
                MenuAction pasteAction = new MenuAction(textActionAction3, null, (byte) 12);
                if (showPaste) {
                    MenuBuilder.addItem(menu, menuItemKind3.getKey(), res3.getString(menuItemKind3.getTitleRes()), menuItemKind3.getOrder(), pasteAction);
                }
                MenuItemKind menuItemKind4 = MenuItemKind.SelectAll;
                // Select all is hidden when the selection already covers the whole text.
                // With length 5, (0, 3) and (2, 5) show it, while (0, 5) hides it. Empty text
                // always hides it.
                long currentSelection = state.currentValue().selection;
                boolean showSelectAll = Math.abs(SelectionRange.endOf(currentSelection) - SelectionRange.startOf(currentSelection)) != state.currentValue().buffer.text.length();
                SelectionAction selectionAction = new SelectionAction(state, (byte) 0);
                SelectionAction selectionAction2 = new SelectionAction(state, (byte) 1);
                Resources res4 = context4.getResources();
                MenuAction selectAllAction = new MenuAction(selectionAction2, selectionAction, (byte) 12);
                if (showSelectAll) {
                    MenuBuilder.addItem(menu, menuItemKind4.getKey(), res4.getString(menuItemKind4.getTitleRes()), menuItemKind4.getOrder(), selectAllAction);
                }
                MenuItemKind menuItemKind5 = MenuItemKind.Autofill;
                // Autofill needs an editable field and a collapsed selection.
                boolean showAutofill = state.isEditable() && SelectionRange.isCollapsed(state.currentValue().selection);
                SelectionAction selectionAction3 = new SelectionAction(state, (byte) 2);
                Resources res5 = context4.getResources();
                MenuAction autofillAction = new MenuAction(selectionAction3, null, (byte) 12);
                if (showAutofill) {
                    MenuBuilder.addItem(menu, menuItemKind5.getKey(), res5.getString(menuItemKind5.getTitleRes()), menuItemKind5.getOrder(), autofillAction);
                }
                menu.divider();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * For label 5, capturedSecond holds the job and capturedThird the holder.
     */
    public TextFieldActionRunnerRest(ScrollState scrollState, ScrollConfig config, Job job, ScrollHolder holder) {
        this.label = (byte) 5;
        this.capturedFirst = scrollState;
        this.capturedSecond = job;
        this.capturedThird = holder;
    }
}
