package unnamed;

import com.lornetor.app.R;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DrawerContent implements Function3 {
    public final e63 drawerState;
    public final boolean hasSelection;
    public final int selectionCount;
    public final d52 searchQuery;
    public final boolean multiSelect;
    public final List items;
    public final DrawerActions itemActions;
    public final List sections;
    public final boolean showFooter;
    public final List pinnedItems;
    public final tt1 header;
    public final DrawerItemSelector itemSelector;
    public final Map labels;
    public final Set expanded;
    public final boolean enabled;
    public final DrawerClickHandler onItemClick;
    public final d52 filter;
    public final Set hidden;
    public final Set visible;
    public final DrawerSorter sorter;
    public final d52 lastSearch;
    public final String title;

    public DrawerContent(e63 drawerState, boolean hasSelection, int selectionCount, d52 searchQuery, boolean multiSelect, List items, DrawerActions itemActions, List sections, boolean showFooter, List pinnedItems, tt1 header, DrawerItemSelector itemSelector, Map labels, Set expanded, boolean enabled, DrawerClickHandler onItemClick, d52 filter, Set hidden, Set visible, DrawerSorter sorter, d52 lastSearch, String title) {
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

    /**
     * Lays out a box holding a column with the selection hint, search field, item list and footer.
     * The drawerState host is emitted last, so it draws on top.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        c01 composer = (c01) obj2;
        int flags = (Integer) obj3;
        // When this returns false, nothing is emitted and Q tells the composer to skip, keeping
        // the previous output.
        if (composer.N(flags & 1, (flags & 0x11) != 16)) {
            ot0 fillMaxSize = a53.c;
            jp topStart = o4.f;
            m02 boxPolicy = pq.c(topStart, false);
            int boxKey = Long.hashCode(composer.T);
            bj2 boxLocals = composer.l();
            r22 boxModifier = on0.F(composer, fillMaxSize);
            c50.c.getClass();
            // The node is created only on first insertion and reused through j0 afterwards.
            // Policy, locals, key and modifier are then set in this order every time.
            composer.Z();
            boolean inserting = composer.S;
            i91 nodeFactory = mp1.W;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            w30 setPolicy = o4.z;
            n13.y(setPolicy, composer, boxPolicy);
            w30 setLocals = o4.y;
            n13.y(setLocals, composer, boxLocals);
            Integer boxKeyValue = boxKey;
            w30 setKey = o4.A;
            n13.y(setKey, composer, boxKeyValue);
            n13.x(composer);
            w30 setModifier = o4.x;
            n13.y(setModifier, composer, boxModifier);
            o4 boxScope = o4.u;
            r22 columnBase = on0.A(fillMaxSize);
            a20 columnPolicy = y10.a(fy2.c, o4.r, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            bj2 columnLocals = composer.l();
            r22 columnModifier = on0.F(composer, columnBase);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            n13.y(setPolicy, composer, columnPolicy);
            n13.y(setLocals, composer, columnLocals);
            bt0.p(columnKey, composer, setKey, composer);
            n13.y(setModifier, composer, columnModifier);
            boolean hasSelection = this.hasSelection;
            o22 baseModifier = o22.a;
            if (hasSelection) {
                // Both branches open and close a group with its own key, even the empty one, so
                // remembered slots line up across recompositions.
                composer.W(1386380059);
                String hint = n13.C(R.string.drawer_selection_hint, composer);
                ch3 style = ((om3) composer.j(qm3.a)).l;
                long color = ((o10) composer.j(q10.a)).s;
                lg3.b(hint, j7.O(baseModifier, 0.0f, 0.0f, 0.0f, 8.0f, 7), color, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
                composer.p(false);
            } else {
                composer.W(1386650410);
                composer.p(false);
            }
            // Remembered values are read by position, so the K() calls must come in the same order
            // on every composition. emptySlot marks a slot that has not been filled yet.
            Object focusSlot = composer.K();
            v8 emptySlot = i50.a;
            if (focusSlot == emptySlot) {
                focusSlot = new gx0();
                composer.g0(focusSlot);
            }
            gx0 focusRequester = (gx0) focusSlot;
            Object[] noInputs = new Object[0];
            Object factorySlot = composer.K();
            if (factorySlot == emptySlot) {
                factorySlot = new DefaultValueFactory((byte) 15);
                composer.g0(factorySlot);
            }
            kh2 savedState = (kh2) po1.y(noInputs, (Function0) factorySlot, composer, 48);
            int count = this.selectionCount;
            Integer countKey = count;
            // Plain | rather than || makes every check run and record its current value on each
            // composition.
            boolean countChanged = composer.d(count) | composer.f(savedState);
            d52 state = this.searchQuery;
            boolean queryChanged = countChanged | composer.f(state);
            boolean multiSelect = this.multiSelect;
            boolean effectChanged = queryChanged | composer.g(multiSelect);
            Object effectSlot = composer.K();
            // The effect is rebuilt when count, saved state, query state or multiSelect changes,
            // and it is keyed by count.
            if (effectChanged || effectSlot == emptySlot) {
                DrawerEffectLambda effect = new DrawerEffectLambda(count, multiSelect, focusRequester, savedState, state, null, (byte) 0);
                composer.g0(effect);
                effectSlot = effect;
            }
            cm3.h((Function2) effectSlot, composer, countKey);
            String query = (String) state.getValue();
            r22 fieldModifier = cm3.Q(mi1.x(a53.c(baseModifier, 1.0f), focusRequester), "drawer_search_field");
            q30 trailingIcon;
            // The trailing icon appears only while the query is not empty.
            if (((String) state.getValue()).length() > 0) {
                composer.W(1388067296);
                trailingIcon = cm3.O(-2023131808, new StateContentLambda(state, (byte) 1), composer);
                composer.p(false);
            } else {
                composer.W(1388298245);
                composer.p(false);
                trailingIcon = null;
            }
            zn1 keyboardOptions = new zn1(119);
            boolean stateChanged = composer.f(state);
            List items = this.items;
            boolean itemsChanged = stateChanged | composer.h(items);
            DrawerActions itemActions = this.itemActions;
            boolean submitChanged = itemsChanged | composer.h(itemActions);
            Object submitSlot = composer.K();
            if (submitChanged || submitSlot == emptySlot) {
                submitSlot = new ListActionLambda(items, state, itemActions, (byte) 4);
                composer.g0(submitSlot);
            }
            Function1 onSubmit = (Function1) submitSlot;
            xn1 keyboardActions = new xn1(47, onSubmit);
            boolean changeChanged = composer.f(state) | composer.h(itemActions);
            Object changeSlot = composer.K();
            if (changeChanged || changeSlot == emptySlot) {
                changeSlot = new ActionStateLambda(itemActions, state, (byte) 6);
                composer.g0(changeSlot);
            }
            po1.d(query, (Function1) changeSlot, fieldModifier, false, null, null, fy2.i, null, trailingIcon, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, composer, 12582912, 12779520, 8158584);
            r22 listBoxBase = a53.c(baseModifier, 1.0f).d(new fq1(1.0f, true));
            m02 listBoxPolicy = pq.c(topStart, false);
            int listBoxKey = Long.hashCode(composer.T);
            bj2 listBoxLocals = composer.l();
            r22 listBoxModifier = on0.F(composer, listBoxBase);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            n13.y(setPolicy, composer, listBoxPolicy);
            n13.y(setLocals, composer, listBoxLocals);
            bt0.p(listBoxKey, composer, setKey, composer);
            n13.y(setModifier, composer, listBoxModifier);
            boolean noItems = items.isEmpty();
            List pinnedItems = this.pinnedItems;
            // The empty message shows only when both items and pinned items are empty; either list
            // alone is enough to show the list.
            if (noItems && pinnedItems.isEmpty()) {
                composer.W(-1065965448);
                lg3.b(n13.C(R.string.drawer_empty, composer), j7.O(baseModifier, 0.0f, 24.0f, 0.0f, 0.0f, 13), ((o10) composer.j(q10.a)).s, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                composer.p(false);
            } else {
                composer.W(-1065485227);
                r22 listModifier = cm3.Q(j7.O(fillMaxSize, 0.0f, 8.0f, 0.0f, 0.0f, 13), "drawer_list");
                sg2 contentPadding = j7.k(0.0f, 0.0f, 8.0f, 7);
                DrawerItemSelector itemSelector = this.itemSelector;
                // Every value passed to DrawerListContent below is in this check. A new argument
                // must be added here too, or the cached content keeps a stale value.
                boolean listChanged = composer.h(itemSelector) | composer.h(items);
                Map labels = this.labels;
                listChanged = listChanged | composer.h(labels) | composer.g(hasSelection);
                Set expanded = this.expanded;
                listChanged = listChanged | composer.h(expanded);
                boolean enabled = this.enabled;
                listChanged = listChanged | composer.g(enabled);
                DrawerClickHandler onItemClick = this.onItemClick;
                listChanged = listChanged | composer.h(onItemClick) | composer.h(itemActions);
                d52 filter = this.filter;
                listChanged = listChanged | composer.f(filter);
                Set hidden = this.hidden;
                listChanged = listChanged | composer.h(hidden);
                Set visible = this.visible;
                listChanged = listChanged | composer.h(visible);
                DrawerSorter sorter = this.sorter;
                listChanged = listChanged | composer.f(sorter) | composer.h(pinnedItems);
                d52 lastSearch = this.lastSearch;
                listChanged = listChanged | composer.f(lastSearch) | composer.f(state);
                Object listSlot = composer.K();
                if (listChanged || listSlot == emptySlot) {
                    listSlot = new DrawerListContent(itemSelector, items, pinnedItems, labels, hasSelection, expanded, enabled, onItemClick, itemActions, filter, hidden, visible, sorter, lastSearch, state);
                    composer.g0(listSlot);
                }
                Function1 listContent = (Function1) listSlot;
                kq1.a(listModifier, this.header, contentPadding, null, null, null, false, null, listContent, composer, 390, 504);
                composer.p(false);
            }
            // Closes the list box opened above.
            composer.p(true);
            List sections = this.sections;
            boolean noSections = sections.isEmpty();
            boolean showFooter = this.showFooter;
            // The footer is hidden only when there are no sections and showFooter is false.
            if (noSections && !showFooter) {
                composer.W(1398619882);
                composer.p(false);
            } else {
                composer.W(1396351922);
                vb3.a(j7.O(a53.c(baseModifier, 1.0f), 0.0f, 6.0f, 0.0f, 4.0f, 5), gt2.b(28.0f), h10.b(0.55f, ((o10) composer.j(q10.a)).r), 0L, 0.0f, 0.0f, cm3.O(-340405077, new DrawerFooterContent(itemActions, this.title, sections, showFooter), composer), composer, 12582918, 120);
                composer.p(false);
            }
            // Closes the column.
            composer.p(true);
            // Emitted after the column inside the outer box, so it draws above the column.
            r22 hostModifier = j7.O(on0.A(boxScope.g(baseModifier, o4.m)), 0.0f, 0.0f, 0.0f, 64.0f, 7);
            po1.f(this.drawerState, hostModifier, null, composer, 6, 4);
            // Closes the outer box. Nodes must be closed in the reverse order they were opened.
            composer.p(true);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
