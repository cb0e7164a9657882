/*
 * Lays out the picker as a full-size column. A header row holds the title string and a dismiss
 * icon button, a search text field is bound to the query state and tied to the focus requester,
 * and a lazy list of the items fills the remaining height. The callbacks for dismiss, query edits
 * and list content are remembered in the composition and rebuilt only when the values they capture
 * change. Layout nodes are emitted by hand, so every startReusableNode needs a matching endNode in
 * nesting order.
 */
package unnamed;

import com.lornetor.app.R;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * One renderer serves two screens, chosen by kind: 0 is the exception picker with a title, search
 * field and list, and 1 is an item's menu (PickerContentRest). The shared fields hold different types per kind, so
 * each constructor's assignments must match the casts in invoke.
 */
public final class PickerContent implements Function3 {
    /**
     * Only 0 is handled in invoke; any other value ends in IllegalStateException.
     */
    public final byte kind;
    /**
     * For kind 0 these untyped fields hold, in order, the query MutableState, the FocusRequester,
     * the CoroutineScope and the SheetState; content holds the dismiss action.
     */
    public final Object state;
    public final Object viewModel;
    public final List items;
    public final Object host;
    public final Object scope;
    public final Function1 onSelect;
    public final Function0 content;


    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // This is the value a remembered slot holds before anything has been stored, and each
        // remember block below rebuilds when it sees it.
        Object empty = Composer.Companion.getEmpty();
        Function0 content = this.content;
        Object scope2 = this.scope;
        Object host = this.host;
        Object viewModel = this.viewModel;
        Object state = this.state;
        // Kind 1, the item menu, is in PickerContentRest, out of the build: nothing here creates it.
        switch (kind) {
            case 0: {
                MutableState query = (MutableState) state;
                FocusRequester focus = (FocusRequester) viewModel;
                CoroutineScope taskScope = (CoroutineScope) host;
                SheetState scrollNode = (SheetState) scope2;
                Function0 action = (Function0) content;
                Composer c = (Composer) composer;
                int intValue = (Integer) changed;
                // When shouldExecute declines, skipToGroupEnd keeps what was emitted last time,
                // and no callbacks are rebuilt.
                if (c.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    Modifier padded = j7.M(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 20.0F, 0.0F, 2);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), c, 0);
                    int keyHash = Long.hashCode(c.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = c.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(c, padded);
                    // The column node is created only while the composer is inserting and reused
                    // on recomposition; its measure policy, resolved locals, key hash and
                    // materialized modifier are then written to it.
                    c.startReusableNode();
                    boolean inserting = c.getInserting();
                    // The same node factory and setters serve both the column and the row.
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    if (inserting) {
                        c.createNode(factory);
                    } else {
                        c.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeUtils.y(setMeasurePolicy, c, columnPolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeUtils.y(setLocalMap, c, localMap);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeUtils.y(setKeyHash, c, keyHashValue);
                    ComposeUtils.x(c);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeUtils.y(setModifier, c, columnModifier);
                    Modifier.Companion base = Modifier.Companion;
                    Modifier rowModifier = SizeKt.fillMaxWidth(base, 1.0F);
                    Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, c, 48);
                    int rowKeyHash = Long.hashCode(c.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocalMap = c.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(c, rowModifier);
                    // The row node is nested inside the column: the first endNode closes the row
                    // and the last closes the column, so moving either one breaks the node tree.
                    c.startReusableNode();
                    if (c.getInserting()) {
                        c.createNode(factory);
                    } else {
                        c.useNode();
                    }
                    ComposeUtils.y(setMeasurePolicy, c, rowPolicy);
                    ComposeUtils.y(setLocalMap, c, rowLocalMap);
                    ComposeUtils.y(setKeyHash, c, rowKeyHash);
                    ComposeUtils.y(setModifier, c, rowMaterialized);
                    String str4 = ComposeUtils.C(R.string.notif_exception_picker_title, c);
                    TextStyle titleLarge = yn1.i(c).getTitleLarge();
                    // The weight element with fill true gives the title all the row width left
                    // after the icon button, which keeps the button at the row's end.
                    CalmTextKt.CalmBodyText(str4, new LayoutWeightElement(1.0F, true), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, titleLarge, c, 0, 0, 131068);
                    // Uses | rather than || so that every changed call runs and records its input
                    // on each pass. The dismiss callback is rebuilt when the task scope instance,
                    // the sheet state or the action changes.
                    boolean changed5 = c.changedInstance(taskScope) | c.changed(scrollNode) | c.changed(action);
                    Object dismissAction = c.rememberedValue();
                    if (changed5 || dismissAction == empty) {
                        dismissAction = new ListItems(action, taskScope, scrollNode);
                        c.updateRememberedValue(dismissAction);
                    }
                    PickerSingletons.iconButton((Function0) dismissAction, null, false, null, null, PickerSingletons.iconButtonContent, c, 1572864, 62);
                    c.endNode();
                    // Reading the query value here makes this lambda recompose when the query
                    // changes.
                    String text = (String) query.getValue();
                    boolean changed3 = c.changed(query);
                    Object onQueryChange = c.rememberedValue();
                    if (changed3 || onQueryChange == empty) {
                        // The text change callback is a StateSetter of kind 3 over query, kept
                        // until query is a different state object.
                        onQueryChange = new StateSetter(query, (byte) 3);
                        c.updateRememberedValue(onQueryChange);
                    }
                    // The field carries the focus requester so focus can be moved to it, and the
                    // test tag exception_search_field lets UI tests find it.
                    PickerSingletons.textField(text, (Function1) onQueryChange,
                            TestTagKt.testTag(FocusRequesterModifierKt.focusRequester(j7.O(SizeKt.fillMaxWidth(base, 1.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13), focus),
                            "exception_search_field"), false, null, null, PickerSingletons.searchLabel, PickerSingletons.searchIcon, null, null, null, null,
                            true, 0, 0, null, null, c, 113246208, 12582912, 8257144);
                    // Weight 1 with fill lets the list take the column height left after the
                    // header row and the search field; app_rule_picker_list is its test tag.
                    Modifier listModifier = TestTagKt.testTag(j7.O(new LayoutWeightElement(1.0F, true), 0.0F, 8.0F, 0.0F, 0.0F, 13), "app_rule_picker_list");
                    List listItems = this.items;
                    // changedInstance compares by reference, so a new List with the same elements
                    // still rebuilds the list content; the sheet state and onSelect are compared
                    // with changed.
                    boolean changed12 = c.changedInstance(listItems) | c.changedInstance(taskScope) | c.changed(scrollNode);
                    Function1 onSelect = this.onSelect;
                    boolean changed2 = changed12 | c.changed(onSelect);
                    Object listContent = c.rememberedValue();
                    if (changed2 || listContent == empty) {
                        // PickerContentItems of kind 0 captures the items, scope, sheet state and
                        // select callback for the lazy column.
                        PickerContentItems udi2 = new PickerContentItems(listItems, taskScope, scrollNode, onSelect, (byte) 0);
                        c.updateRememberedValue(udi2);
                        listContent = udi2;
                    }
                    FilterUtils.lazyColumn(listModifier, null, null, null, null, null, false, null, (Function1) listContent, c, 0, 510);
                    c.endNode();
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
        }
        // Reached for any kind but 0, with a message such as "kind 1".
        throw new IllegalStateException("kind " + kind);
    }

    /**
     * Sets kind 0 and stores the arguments in the shared fields in the order invoke casts them
     * back.
     */
    public PickerContent(MutableState query, FocusRequester focus, List items, CoroutineScope taskScope, SheetState scrollNode, Function1 onSelect, Function0 onDismiss) {
        super();
        this.kind = 0;
        this.state = query;
        this.viewModel = focus;
        this.items = items;
        this.host = taskScope;
        this.scope = scrollNode;
        this.onSelect = onSelect;
        this.content = onDismiss;
    }
}
