/*
 * Fills a list builder with a sectioned app list: one header row per HeaderGroup, followed by that
 * group's items while it is expanded. An orphans section comes next, or a single empty row when
 * there are neither groups nor orphans. Header rows are keyed header:<group key>. The state maps
 * and expandedSet are handed to the header and item content so those can read and change expansion
 * and per-item state.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class HeaderListLambda implements Function1 {
    public final Set keys;
    public final Function1 itemContent;
    public final List items;
    public final List orphans;
    public final Map headerStates;
    public final Map itemStates;
    public final Map orphanStates;
    public final MutableState expandedSet;
    public final MutableState titleState;

    public HeaderListLambda(List items, List orphans, MutableState expandedSet, MutableState titleState, Set keys, Function1 itemContent, Map headerStates, Map itemStates, Map orphanStates) {
        this.items = items;
        this.orphans = orphans;
        this.expandedSet = expandedSet;
        this.titleState = titleState;
        this.keys = keys;
        this.itemContent = itemContent;
        this.headerStates = headerStates;
        this.itemStates = itemStates;
        this.orphanStates = orphanStates;
    }

    @Override
    public Object invoke(Object obj) {
        ListBuilder listBuilder = (ListBuilder) obj;
        listBuilder.getClass();

        List<HeaderGroup> headers = this.items;

        for (HeaderGroup headergroup : headers) {

            Function1 itemContent = this.itemContent;

            String keySet = headergroup.key;
            // A group without a key uses __none__, giving the header key header:__none__;
            // expandedSet is checked against this same string.
            if (keySet == null) {
                keySet = "__none__";
            }

            String keyCombo = "header:".concat(keySet);

            MutableState expandedSet = this.expandedSet;
            // A group is shown expanded when it was opened or a search text is entered
            boolean expanded = (((Set) expandedSet.getValue()).contains(keySet) == true) || (StringIndexer.isBlank((String) this.titleState.getValue()) == false);

            // The group's items as a set, passed to the header content together with the shared
            // keys set.
            Set keySet_all = CollectionsKt.toSet(headergroup.items);

            q30 composableLambda_header = new q30(-192534891, true, new HeaderContent(headergroup, keySet_all, this.keys, expanded, itemContent, keySet, this.headerStates, expandedSet));

            ListBuilder.item(listBuilder, keyCombo, composableLambda_header, 2);
            if (expanded) {
                // Items are added only while the group is expanded, so a collapsed group
                // contributes just its header row.
                listBuilder.items(headergroup.items.size(), new MappedFunction(new KeyFunction(headergroup, (byte) 8), headergroup.items, (byte) 5), new ListItemBinder(headergroup.items, (byte) 3), new q30(802480018, true, new AppListItemContent(headergroup.items, this.itemStates, this.keys, itemContent, (byte) 1)));
            }
        }

        // Orphans are shown whenever there are any; they have no expand check.
        if (this.orphans.isEmpty() == false) {
            ListBuilder.item(listBuilder, "header:__orphans__", TabKeys.ORPHANS, 2);
            listBuilder.items(this.orphans.size(), new MappedFunction(new ItemRenderer((byte) 15), this.orphans, (byte) 4), new ListItemBinder(this.orphans, (byte) 2), new q30(802480018, true, new AppListItemContent(this.orphans, this.orphanStates, this.keys, this.itemContent, (byte) 0)));
        }
        // The empty row appears only when both lists are empty, so orphans alone still count as
        // content.
        if (this.items.isEmpty() && this.orphans.isEmpty()) {
            ListBuilder.item(listBuilder, null, TabKeys.EMPTY, 3);
        }
        return Unit.INSTANCE;
    }
}
