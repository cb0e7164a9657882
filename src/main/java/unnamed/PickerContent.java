package unnamed;

import com.lornetor.app.R;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * One renderer serves two screens, chosen by kind: 0 is the exception picker with a title, search
 * field and list, and 1 is an item's menu. The shared fields hold different types per kind, so
 * each constructor's assignments must match the casts in invoke.
 */
public final class PickerContent implements Function3 {
    public final byte kind;
    public final Object state;
    public final Object viewModel;
    public final List items;
    public final Object host;
    public final Object scope;
    public final Function1 onSelect;
    public final Callback content;

    /**
     * Kind 1 stores appInfo in state, the grid state in viewModel, the view model in host and the
     * provider in scope, which is how the default branch reads them back.
     */
    public PickerContent(AppItem appInfo, GridState state, HomeViewModel viewModel, StateProvider host, List items, Function1 onSelect, Function1 onDismiss) {
        super();
        this.kind = 1;
        this.state = appInfo;
        this.viewModel = state;
        this.host = viewModel;
        this.scope = host;
        this.items = items;
        this.onSelect = onSelect;
        this.content = onDismiss;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Sentinel empty = ViewDefaults.empty;
        Callback content = this.content;
        Object scope2 = this.scope;
        Object host = this.host;
        Object viewModel = this.viewModel;
        Object state = this.state;
        // Every kind other than 0 takes the item menu branch.
        switch (kind) {
            case 0: {
                ValueState query = (ValueState) state;
                FocusHandle focus = (FocusHandle) viewModel;
                CoroutineScope taskScope = (CoroutineScope) host;
                ScrollNode scrollNode = (ScrollNode) scope2;
                Function0 action = (Function0) content;
                Composer c = (Composer) composer;
                int intValue = (Integer) changed;
                // Work is skipped only when the masked bits equal 16.
                if (c.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // The column's children are a title row, the search field and the list.
                    UiModifier padded = UiUtils.paddingSymmetric(LayoutModifiers.decorate(SizeModifiers.fullSize), 20.0F, 0.0F, 2);
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.vertical, NodeDefaults.columnAlignment, c, 0);
                    int keyHash = Long.hashCode(c.compoundKeyHash);
                    LocalMap localMap = c.currentLocalMap();
                    UiModifier columnModifier = LayoutModifiers.materialize(c, padded);
                    c.startReusableNode();
                    boolean inserting = c.inserting;
                    NodeFactory factory = NodeFactories.layoutNode;
                    // The first composition creates the layout node and later ones reuse it. The
                    // setters below then update it.
                    if (inserting) {
                        c.createNode(factory);
                    } else {
                        c.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeDefaults.setMeasurePolicy;
                    ComposeNodes.update(setMeasurePolicy, c, columnPolicy);
                    NodeSetter setLocalMap = NodeDefaults.setLocalMap;
                    ComposeNodes.update(setLocalMap, c, localMap);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = NodeDefaults.setKeyHash;
                    ComposeNodes.update(setKeyHash, c, keyHashValue);
                    ComposeNodes.finishKeyHash(c);
                    NodeSetter setModifier = NodeDefaults.setModifier;
                    ComposeNodes.update(setModifier, c, columnModifier);
                    EmptyModifier base = EmptyModifier.INSTANCE;
                    UiModifier rowModifier = SizeModifiers.fillWidth(base, 1.0F);
                    RowAlignment rowAlignment = NodeDefaults.rowAlignment;
                    RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.horizontal, rowAlignment, c, 48);
                    int rowKeyHash = Long.hashCode(c.compoundKeyHash);
                    LocalMap rowLocalMap = c.currentLocalMap();
                    UiModifier rowMaterialized = LayoutModifiers.materialize(c, rowModifier);
                    // The row nests inside the column and is closed by end(true) before the search
                    // field.
                    c.startReusableNode();
                    if (c.inserting) {
                        c.createNode(factory);
                    } else {
                        c.useNode();
                    }
                    ComposeNodes.update(setMeasurePolicy, c, rowPolicy);
                    ComposeNodes.update(setLocalMap, c, rowLocalMap);
                    NodeHelpers.setKeyHash(rowKeyHash, c, setKeyHash, c);
                    ComposeNodes.update(setModifier, c, rowMaterialized);
                    String str4 = ComposeNodes.stringResource(R.string.notif_exception_picker_title, c);
                    TextStyle titleLarge = ((TypeScale) c.consume(TypographyLocals.typography)).titleLarge;
                    Texts.text(str4, new ScaledFlagElement(1.0F, true), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, titleLarge, c, 0, 0, 131068);
                    // Remembered lambdas are rebuilt only when a captured value changes or the
                    // slot still holds the empty sentinel. Otherwise the same instance is reused,
                    // so callers see no change.
                    boolean changed5 = c.changedInstance(taskScope) | c.changed(scrollNode) | c.changed(action);
                    Object dismissAction = c.rememberedValue();
                    if (changed5 || dismissAction == empty) {
                        dismissAction = new ListItems(action, taskScope, scrollNode);
                        c.updateRememberedValue(dismissAction);
                    }
                    UiComponents.iconButton((Function0) dismissAction, null, false, null, null, PickerSingletons.iconButtonContent, c, 1572864, 62);
                    c.end(true);
                    String text = (String) query.getValue();
                    boolean changed3 = c.changed(query);
                    Object onQueryChange = c.rememberedValue();
                    if (changed3 || onQueryChange == empty) {
                        onQueryChange = new StateSetter(query, (byte) 3);
                        c.updateRememberedValue(onQueryChange);
                    }
                    // Anything that finds the field by its tag must use this exact string.
                    TextFields.textField(text, (Function1) onQueryChange,
                            ComposeUtils.testTag(UiComponents.focusRequester(UiUtils.paddingEdges(SizeModifiers.fillWidth(base, 1.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13), focus),
                            "exception_search_field"), false, null, null, PickerSingletons.searchLabel, PickerSingletons.searchIcon, null, null, null, null,
                            true, 0, 0, null, null, c, 113246208, 12582912, 8257144);
                    // Anything that finds the list by its tag must use this exact string.
                    UiModifier listModifier = ComposeUtils.testTag(UiUtils.paddingEdges(new ScaledFlagElement(1.0F, true), 0.0F, 8.0F, 0.0F, 0.0F, 13), "app_rule_picker_list");
                    List listItems = this.items;
                    // The list content captures items, the task scope, the scroll node and
                    // onSelect, so a change in any of them rebuilds it.
                    boolean changed12 = c.changedInstance(listItems) | c.changedInstance(taskScope) | c.changed(scrollNode);
                    Function1 onSelect = this.onSelect;
                    boolean changed2 = changed12 | c.changed(onSelect);
                    Object listContent = c.rememberedValue();
                    if (changed2 || listContent == empty) {
                        PickerContentItems udi2 = new PickerContentItems(listItems, taskScope, scrollNode, onSelect, (byte) 0);
                        c.updateRememberedValue(udi2);
                        listContent = udi2;
                    }
                    ListView.lazyColumn(listModifier, null, null, null, null, null, false, null, (Function1) listContent, c, 0, 510);
                    // Closes the column node.
                    c.end(true);
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                AppItem app2 = (AppItem) state;
                GridState gridState = (GridState) viewModel;
                HomeViewModel homeViewModel2 = (HomeViewModel) host;
                StateProvider stateProvider2 = (StateProvider) scope2;
                Function1 transform = (Function1) content;
                Composer c = (Composer) composer;
                int intValue = (Integer) changed;
                if (c.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Type ordinal 0 shows the package menu, 1 the callback menu and 2 nothing.
                    // Any other ordinal hits Assertions.unreachable, and the result is null
                    // instead of Unit.
                    int ordinal = app2.type.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                c.startReplaceGroup(-626650365);
                                c.end(false);
                            } else {
                                c.startReplaceGroup(-626765923);
                                c.end(false);
                                Assertions.unreachable();
                                unit = null;
                            }
                        } else {
                            c.startReplaceGroup(2047484209);
                            ComposableLambda callbackLabel = MenuLabels.callbackLabel;
                            boolean changed5 = c.changed(gridState) | c.changed(transform) | c.changedInstance(app2);
                            Object fy = c.rememberedValue();
                            if (changed5 || fy == empty) {
                                fy = new MenuCallback(transform, app2, gridState, (byte) 10);
                                c.updateRememberedValue(fy);
                            }
                            Buttons.menuItem(callbackLabel, (Function0) fy, null, false, null, null, c, 6, 508);
                            // The attach entry appears only for items without a parent.
                            if (app2.parent == null) {
                                c.startReplaceGroup(2048035575);
                                ComposableLambda attachLabel = MenuLabels.attachLabel;
                                boolean changed3 = c.changed(gridState) | c.changedInstance(homeViewModel2) | c.changedInstance(app2);
                                Object fy9 = c.rememberedValue();
                                if (changed3 || fy9 == empty) {
                                    fy9 = new ItemActions(homeViewModel2, app2, gridState, (byte) 0);
                                    c.updateRememberedValue(fy9);
                                }
                                Buttons.menuItem(attachLabel, (Function0) fy9, null, false, null, null, c, 6, 508);
                                c.end(false);
                            } else {
                                c.startReplaceGroup(2048354627);
                                c.end(false);
                            }
                            ComposableLambda itemAltLabel = MenuLabels.itemAltLabel;
                            boolean changed10 = c.changed(gridState) | c.changedInstance(homeViewModel2) | c.changedInstance(app2);
                            Object fy2 = c.rememberedValue();
                            if (changed10 || fy2 == empty) {
                                fy2 = new ItemActions(homeViewModel2, app2, gridState, (byte) 1);
                                c.updateRememberedValue(fy2);
                            }
                            Buttons.menuItem(itemAltLabel, (Function0) fy2, null, false, null, null, c, 6, 508);
                            c.end(false);
                        }
                    } else {
                        c.startReplaceGroup(2045101952);
                        String pkg = app2.packageName;
                        ComposableLambda packageLabel = MenuLabels.packageLabel;
                        boolean changed2 = c.changed(gridState) | c.changed(pkg) | c.changedInstance(homeViewModel2) | c.changed(stateProvider2);
                        Object obj = c.rememberedValue();
                        if (changed2 || obj == empty) {
                            ItemRenderer start5 = new ItemRenderer(pkg, gridState, homeViewModel2, stateProvider2, (byte) 4);
                            c.updateRememberedValue(start5);
                            obj = start5;
                        }
                        Buttons.menuItem(packageLabel, (Function0) obj, null, false, null, null, c, 6, 508);
                        // Entries that need a package are skipped when pkg is null. Both paths
                        // still open their own group key.
                        if (pkg != null) {
                            c.startReplaceGroup(2045519491);
                            // Each option takes one remembered slot in list order. If the list is
                            // reordered, a slot sees a different filter, which changedInstance
                            // detects, so the lambda is rebuilt.
                            for (RuleOption filter : (List<RuleOption>) this.items) {
                                ComposableLambda optionLabel = ComposeUtils.composableLambda(287778994, new OptionLabel(filter, (byte) 11), c);
                                boolean optionChanged = c.changed(gridState) | c.changedInstance(homeViewModel2) | c.changed(pkg) | c.changedInstance(filter) | c.changed(stateProvider2);
                                Object cfg = c.rememberedValue();
                                if (optionChanged || cfg == empty) {
                                    ItemRendererAction optionAction = new ItemRendererAction(homeViewModel2, pkg, filter, stateProvider2, gridState, (byte) 1);
                                    c.updateRememberedValue(optionAction);
                                    cfg = optionAction;
                                }
                                Buttons.menuItem(optionLabel, (Function0) cfg, null, false, null, null, c, 6, 508);
                            }
                            c.end(false);
                        } else {
                            c.startReplaceGroup(2045950019);
                            c.end(false);
                        }
                        if (pkg != null) {
                            c.startReplaceGroup(2045993543);
                            ComposableLambda selectLabel = MenuLabels.selectLabel;
                            boolean gridChanged = c.changed(gridState);
                            Function1 onSelect = this.onSelect;
                            boolean changed15 = gridChanged | c.changed(onSelect) | c.changed(pkg);
                            Object cfg = c.rememberedValue();
                            if (changed15 || cfg == empty) {
                                cfg = new MenuCallback(onSelect, pkg, gridState, (byte) 11);
                                c.updateRememberedValue(cfg);
                            }
                            Buttons.menuItem(selectLabel, (Function0) cfg, null, false, null, null, c, 6, 508);
                            c.end(false);
                        } else {
                            c.startReplaceGroup(2046297219);
                            c.end(false);
                        }
                        ComposableLambda itemLabel = MenuLabels.itemLabel;
                        boolean changed11 = c.changed(gridState) | c.changedInstance(homeViewModel2) | c.changedInstance(app2);
                        Object cfg2 = c.rememberedValue();
                        if (changed11 || cfg2 == empty) {
                            cfg2 = new ItemActions(homeViewModel2, app2, gridState, (byte) 2);
                            c.updateRememberedValue(cfg2);
                        }
                        Buttons.menuItem(itemLabel, (Function0) cfg2, null, false, null, null, c, 6, 508);
                        if (pkg != null) {
                            c.startReplaceGroup(2046792878);
                            ComposableLambda packageOptionLabel = MenuLabels.packageOptionLabel;
                            boolean changed13 = c.changed(gridState) | c.changedInstance(homeViewModel2) | c.changed(pkg);
                            Object cfg3 = c.rememberedValue();
                            if (changed13 || cfg3 == empty) {
                                cfg3 = new PackageActions(homeViewModel2, pkg, gridState, (byte) 0);
                                c.updateRememberedValue(cfg3);
                            }
                            Buttons.menuItem(packageOptionLabel, (Function0) cfg3, null, false, null, null, c, 6, 508);
                            ComposableLambda packageAltLabel = MenuLabels.packageAltLabel;
                            boolean changed14 = c.changed(gridState) | c.changedInstance(homeViewModel2) | c.changed(pkg);
                            Object cfg4 = c.rememberedValue();
                            if (changed14 || cfg4 == empty) {
                                cfg4 = new PackageActions(homeViewModel2, pkg, gridState, (byte) 1);
                                c.updateRememberedValue(cfg4);
                            }
                            Buttons.menuItem(packageAltLabel, (Function0) cfg4, null, false, null, null, c, 6, 508);
                            c.end(false);
                        } else {
                            c.startReplaceGroup(2047397347);
                            c.end(false);
                        }
                        c.end(false);
                    }
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Kind 0 stores the query in state, focus in viewModel, the task scope in host and the scroll
     * node in scope.
     */
    public PickerContent(ValueState query, FocusHandle focus, List items, CoroutineScope taskScope, ScrollNode scrollNode, Function1 onSelect, Function0 onDismiss) {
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
