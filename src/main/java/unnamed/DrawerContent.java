/*
 * Renders a drawer screen as a Compose function whose invoke takes the Composer and the change
 * flags as its second and third arguments. It emits an outer box holding a column, whose children
 * are an optional selection hint, a search field, a weighted list area and an optional footer.
 * After the column closes, it emits the drawerState host inside the box. The search field and list
 * callbacks are built from the fields and kept in remembered slots, and each is rebuilt only when
 * an input it captures changes. Every node opened with startReusableNode is closed by a matching
 * endNode, so the order of the emission steps is fixed.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;

import com.lornetor.app.R;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * All inputs are final fields that invoke only reads, so new values need a new instance.
 */
public final class DrawerContent implements Function3 {
    /**
     * A SnackbarHostState used only as the first argument to po1.f, the box child emitted last.
     */
    public final SnackbarHostState drawerState;
    public final boolean hasSelection;
    public final int selectionCount;
    public final MutableState searchQuery;
    public final boolean multiSelect;
    public final List items;
    public final AppListViewModel itemActions;
    public final List sections;
    public final boolean showFooter;
    public final List pinnedItems;
    /**
     * A LazyListState used only as the state argument of kq1.a for the list.
     */
    public final LazyListState header;
    public final DrawerItemSelector itemSelector;
    public final Map labels;
    public final Set expanded;
    public final boolean enabled;
    public final DrawerClickHandler onItemClick;
    public final MutableState filter;
    public final Set hidden;
    public final Set visible;
    public final DrawerSorter sorter;
    public final MutableState lastSearch;
    /**
     * Used only by the footer, through DrawerFooterContent.
     */
    public final String title;

    public DrawerContent(SnackbarHostState drawerState, boolean hasSelection, int selectionCount, MutableState searchQuery, boolean multiSelect, List items, AppListViewModel itemActions, List sections, boolean showFooter, List pinnedItems, LazyListState header, DrawerItemSelector itemSelector, Map labels, Set expanded, boolean enabled, DrawerClickHandler onItemClick, MutableState filter, Set hidden, Set visible, DrawerSorter sorter, MutableState lastSearch, String title) {
        this.drawerState = drawerState;
        this.hasSelection = hasSelection;
        this.selectionCount = selectionCount;
        this.searchQuery = searchQuery;
        this.multiSelect = multiSelect;
        this.items = items;
        this.itemActions = itemActions;
        this.sections = sections;
        this.showFooter = showFooter;
        this.pinnedItems = pinnedItems;
        this.header = header;
        this.itemSelector = itemSelector;
        this.labels = labels;
        this.expanded = expanded;
        this.enabled = enabled;
        this.onItemClick = onItemClick;
        this.filter = filter;
        this.hidden = hidden;
        this.visible = visible;
        this.sorter = sorter;
        this.lastSearch = lastSearch;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        // Bits 0x11 of flags decide skipping. With flags 16 the first argument is false, and the
        // composer may skip to the group end. With flags 0 or 17 it is true and the body runs.
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            Modifier fillMaxSize = a53.c;
            Alignment topStart = o4.f;
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int boxKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = on0.F(composer, fillMaxSize);
            // The outer box node is created while the composer is inserting and reused otherwise.
            // The setter objects are then applied with boxPolicy, boxLocals, boxKey and
            // boxModifier.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = mp1.W;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Object setPolicy = o4.z;
            n13.y(setPolicy, composer, boxPolicy);
            Object setLocals = o4.y;
            n13.y(setLocals, composer, boxLocals);
            Integer boxKeyValue = boxKey;
            Object setKey = o4.A;
            n13.y(setKey, composer, boxKeyValue);
            n13.x(composer);
            Object setModifier = o4.x;
            n13.y(setModifier, composer, boxModifier);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The column adds safeDrawingPadding on top of fillMaxSize, so its children stay
            // inside the safe-drawing insets.
            Modifier columnBase = WindowInsetsPadding_androidKt.safeDrawingPadding(fillMaxSize);
            MeasurePolicy columnPolicy = y10.a(fy2.c, o4.r, composer, 0);
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = on0.F(composer, columnBase);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            n13.y(setPolicy, composer, columnPolicy);
            n13.y(setLocals, composer, columnLocals);
            bt0.p(columnKey, composer, setKey, composer);
            n13.y(setModifier, composer, columnModifier);
            boolean hasSelection = this.hasSelection;
            Modifier baseModifier = Modifier.Companion;
            // Each branch uses its own replace-group key, which keeps the slot table aligned when
            // hasSelection flips; the false branch emits an empty group.
            if (hasSelection) {
                composer.startReplaceGroup(1386380059);
                String hint = n13.C(R.string.drawer_selection_hint, composer);
                TextStyle style = ((Typography) composer.consume(qm3.a)).getBodySmall();
                long color = ComposeNamesKt.getS((ColorScheme) composer.consume(q10.a));
                lg3.b(hint, j7.O(baseModifier, 0.0f, 0.0f, 0.0f, 8.0f, 7), color, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1386650410);
                composer.endReplaceGroup();
            }
            // The FocusRequester is remembered, so across recompositions the same instance is
            // attached to the search field and handed to DrawerEffectLambda.
            Object focusSlot = composer.rememberedValue();
            Object emptySlot = i50.a;
            if (focusSlot == emptySlot) {
                focusSlot = new FocusRequester();
                composer.updateRememberedValue(focusSlot);
            }
            FocusRequester focusRequester = (FocusRequester) focusSlot;
            Object[] noInputs = new Object[0];
            Object factorySlot = composer.rememberedValue();
            if (factorySlot == emptySlot) {
                factorySlot = new DefaultValueFactory((byte) 15);
                composer.updateRememberedValue(factorySlot);
            }
            // savedState comes from po1.y with an empty input array and the remembered factory,
            // and is shared with the effect below.
            MutableIntState savedState = (MutableIntState) po1.y(noInputs, (Function0) factorySlot, composer, 48);
            int count = this.selectionCount;
            Integer countKey = count;
            // The bitwise | evaluates every changed call, so each compare-and-store runs even
            // after an earlier one has reported a change. The effect is rebuilt when
            // selectionCount, savedState, the query state or multiSelect changes.
            boolean countChanged = composer.changed(count) | composer.changed(savedState);
            MutableState state = this.searchQuery;
            boolean queryChanged = countChanged | composer.changed(state);
            boolean multiSelect = this.multiSelect;
            boolean effectChanged = queryChanged | composer.changed(multiSelect);
            Object effectSlot = composer.rememberedValue();
            if (effectChanged || effectSlot == emptySlot) {
                DrawerEffectLambda effect = new DrawerEffectLambda(count, multiSelect, focusRequester, savedState, state, null, (byte) 0);
                composer.updateRememberedValue(effect);
                effectSlot = effect;
            }
            // cm3.h gets the remembered effect together with countKey, the boxed selectionCount.
            cm3.h((Function2) effectSlot, composer, countKey);
            String query = (String) state.getValue();
            // Attaching focusRequester here ties this field to the same requester that
            // DrawerEffectLambda holds.
            Modifier fieldModifier = TestTagKt.testTag(FocusRequesterModifierKt.focusRequester(SizeKt.fillMaxWidth(baseModifier, 1.0f), focusRequester), "drawer_search_field");
            ComposableLambda trailingIcon;
            // The trailing icon exists only for a non-empty query: "" gives null, while "ab" gives
            // a StateContentLambda over the same state.
            if (((String) state.getValue()).length() > 0) {
                composer.startReplaceGroup(1388067296);
                trailingIcon = cm3.O(-2023131808, new StateContentLambda(state, (byte) 1), composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1388298245);
                composer.endReplaceGroup();
                trailingIcon = null;
            }
            zn1 keyboardOptions = new zn1(119);
            boolean stateChanged = composer.changed(state);
            List items = this.items;
            boolean itemsChanged = stateChanged | composer.changedInstance(items);
            AppListViewModel itemActions = this.itemActions;
            boolean submitChanged = itemsChanged | composer.changedInstance(itemActions);
            Object submitSlot = composer.rememberedValue();
            // The submit action captures items, the query state and itemActions, and is rebuilt
            // when any of them differs, so a submit after the list changes sees the new items.
            if (submitChanged || submitSlot == emptySlot) {
                submitSlot = new ListActionLambda(items, state, itemActions, (byte) 4);
                composer.updateRememberedValue(submitSlot);
            }
            Function1 onSubmit = (Function1) submitSlot;
            xn1 keyboardActions = new xn1(47, onSubmit);
            // The value-change callback captures only itemActions and the query state, so a change
            // to items alone does not rebuild it.
            boolean changeChanged = composer.changed(state) | composer.changedInstance(itemActions);
            Object changeSlot = composer.rememberedValue();
            if (changeChanged || changeSlot == emptySlot) {
                changeSlot = new ActionStateLambda(itemActions, state, (byte) 6);
                composer.updateRememberedValue(changeSlot);
            }
            po1.d(query, (Function1) changeSlot, fieldModifier, false, null, null, fy2.i, null, trailingIcon, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, composer, 12582912, 12779520, 8158584);
            // LayoutWeightElement(1.0f, true) gives the list box all the column height left after
            // the unweighted hint, search field and footer are measured.
            Modifier listBoxBase = SizeKt.fillMaxWidth(baseModifier, 1.0f).then(new LayoutWeightElement(1.0f, true));
            MeasurePolicy listBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int listBoxKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap listBoxLocals = composer.getCurrentCompositionLocalMap();
            Modifier listBoxModifier = on0.F(composer, listBoxBase);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            n13.y(setPolicy, composer, listBoxPolicy);
            n13.y(setLocals, composer, listBoxLocals);
            bt0.p(listBoxKey, composer, setKey, composer);
            n13.y(setModifier, composer, listBoxModifier);
            boolean noItems = items.isEmpty();
            List pinnedItems = this.pinnedItems;
            // The empty message needs both lists empty. If items is empty but pinnedItems holds
            // one entry, the list is still shown.
            if (noItems && pinnedItems.isEmpty()) {
                composer.startReplaceGroup(-1065965448);
                lg3.b(n13.C(R.string.drawer_empty, composer), j7.O(baseModifier, 0.0f, 24.0f, 0.0f, 0.0f, 13), ComposeNamesKt.getS((ColorScheme) composer.consume(q10.a)), 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1065485227);
                Modifier listModifier = TestTagKt.testTag(j7.O(fillMaxSize, 0.0f, 8.0f, 0.0f, 0.0f, 13), "drawer_list");
                PaddingValues contentPadding = j7.k(0.0f, 0.0f, 8.0f, 7);
                DrawerItemSelector itemSelector = this.itemSelector;
                // changedInstance compares by identity, so a new List, Map or Set with equal
                // contents still rebuilds the list content. hasSelection, enabled, filter, sorter,
                // lastSearch and the query state are compared with changed instead.
                boolean listChanged = composer.changedInstance(itemSelector) | composer.changedInstance(items);
                Map labels = this.labels;
                listChanged = listChanged | composer.changedInstance(labels) | composer.changed(hasSelection);
                Set expanded = this.expanded;
                listChanged = listChanged | composer.changedInstance(expanded);
                boolean enabled = this.enabled;
                listChanged = listChanged | composer.changed(enabled);
                DrawerClickHandler onItemClick = this.onItemClick;
                listChanged = listChanged | composer.changedInstance(onItemClick) | composer.changedInstance(itemActions);
                MutableState filter = this.filter;
                listChanged = listChanged | composer.changed(filter);
                Set hidden = this.hidden;
                listChanged = listChanged | composer.changedInstance(hidden);
                Set visible = this.visible;
                listChanged = listChanged | composer.changedInstance(visible);
                DrawerSorter sorter = this.sorter;
                listChanged = listChanged | composer.changed(sorter) | composer.changedInstance(pinnedItems);
                MutableState lastSearch = this.lastSearch;
                listChanged = listChanged | composer.changed(lastSearch) | composer.changed(state);
                Object listSlot = composer.rememberedValue();
                if (listChanged || listSlot == emptySlot) {
                    // Each of the fifteen constructor arguments has a matching check in the
                    // listChanged chain above, so any new argument needs its own check there too.
                    listSlot = new DrawerListContent(itemSelector, items, pinnedItems, labels, hasSelection, expanded, enabled, onItemClick, itemActions, filter, hidden, visible, sorter, lastSearch, state);
                    composer.updateRememberedValue(listSlot);
                }
                Function1 listContent = (Function1) listSlot;
                kq1.a(listModifier, this.header, contentPadding, null, null, null, false, null, listContent, composer, 390, 504);
                composer.endReplaceGroup();
            }
            // Closes the list box. The next endNode closes the column, so the footer emitted in
            // between is the column's last child.
            composer.endNode();
            List sections = this.sections;
            boolean noSections = sections.isEmpty();
            boolean showFooter = this.showFooter;
            // The footer is skipped only when sections is empty and showFooter is false. Empty
            // sections with showFooter true still shows it.
            if (noSections && !showFooter) {
                composer.startReplaceGroup(1398619882);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1396351922);
                vb3.a(j7.O(SizeKt.fillMaxWidth(baseModifier, 1.0f), 0.0f, 6.0f, 0.0f, 4.0f, 5), gt2.b(28.0f), h10.b(0.55f, ComposeNamesKt.getR((ColorScheme) composer.consume(q10.a))), 0L, 0.0f, 0.0f, cm3.O(-340405077, new DrawerFooterContent(itemActions, this.title, sections, showFooter), composer), composer, 12582918, 120);
                composer.endReplaceGroup();
            }
            // Closes the column. The host below becomes the box's second child and is drawn over
            // the column.
            composer.endNode();
            // The host lies outside the padded column, so it applies its own safeDrawingPadding
            // after aligning with o4.m in the box.
            Modifier hostModifier = j7.O(WindowInsetsPadding_androidKt.safeDrawingPadding(boxScope.align(baseModifier, o4.m)), 0.0f, 0.0f, 0.0f, 64.0f, 7);
            po1.f(this.drawerState, hostModifier, null, composer, 6, 4);
            composer.endNode();
        } else {
            // When skipping, the whole group is left as it was, including every remembered slot.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
