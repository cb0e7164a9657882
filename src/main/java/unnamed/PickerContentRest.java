/*
 * Draws an item's context menu through a composer. Invoke casts the generic fields back to their
 * typed values, asks the composer whether to run, and then emits menu entries chosen by the item's
 * type ordinal. Each entry pairs a label with an action object held in a remembered slot, and that
 * action is rebuilt only when a value it captures changes. Each optional entry sits in a replace
 * group with its own key, and its absence is marked by an empty group under another key, so every
 * run opens and closes groups in matched pairs.
 */
package unnamed;

import com.lornetor.app.R;

import java.util.List;

/**
 * One renderer serves two screens, chosen by kind: 0 is the exception picker with a title, search
 * field and list, and 1 is an item's menu. The shared fields hold different types per kind, so
 * each constructor's assignments must match the casts in invoke.
 */
public final class PickerContentRest implements ContentRenderer {
    /**
     * The constructor shown always stores 1, which invoke's switch sends to its default branch.
     */
    public final byte kind;
    public final Object state;
    public final Object viewModel;
    /**
     * Iterated as RuleOption only when the item has a package name, and each element yields one
     * menu entry. An empty list yields no entries, but its group is still opened and closed.
     */
    public final List items;
    public final Object host;
    public final Object scope;
    /**
     * Read only in the package branch, where the select entry's MenuCallback captures it together
     * with pkg and the grid state.
     */
    public final Transform onSelect;
    /**
     * Holds the constructor's onDismiss. Invoke casts it to Transform for the callback entry, so
     * the stored object must be a Transform or the cast throws ClassCastException.
     */
    public final Callback content;

    /**
     * Kind 1 stores appInfo in state, the grid state in viewModel, the view model in host and the
     * provider in scope, which is how the default branch reads them back.
     */
    public PickerContentRest(AppItem appInfo, GridState state, HomeViewModel viewModel, StateProvider host, List items, Transform onSelect, Transform onDismiss) {
        super();
        // Fixed to 1 whatever the arguments are, so this instance always renders the item menu.
        this.kind = 1;
        this.state = appInfo;
        this.viewModel = state;
        this.host = viewModel;
        this.scope = host;
        this.items = items;
        this.onSelect = onSelect;
        this.content = onDismiss;
    }

    /**
     * Composer is cast to Composer and changed to Integer. The first argument is not read, because
     * the body uses the stored scope field instead.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Empty marks a slot with nothing remembered yet, which is the case on the first
        // composition. Each remember check below builds its action when the slot still holds this
        // marker.
        Sentinel empty = ViewDefaults.empty;
        Callback content = this.content;
        Object scope2 = this.scope;
        Object host = this.host;
        Object viewModel = this.viewModel;
        Object state = this.state;
        // Every kind other than 0 takes the item menu branch.
        switch (kind) {
            default: {
                AppItem app2 = (AppItem) state;
                GridState gridState = (GridState) viewModel;
                HomeViewModel homeViewModel2 = (HomeViewModel) host;
                StateProvider stateProvider2 = (StateProvider) scope2;
                Transform transform = (Transform) content;
                Composer c = (Composer) composer;
                int intValue = (Integer) changed;
                // With changed = 16, (16 & 0x11) == 16 gives false and the low bit is 0. With
                // changed = 17, the low bit is 1 and (17 & 0x11) = 17 gives true. When
                // shouldExecute returns false, the body is skipped in the else branch.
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
                                // The group is ended before Assertions.unreachable, so start and
                                // end stay paired whether or not that call returns.
                                c.startReplaceGroup(-626765923);
                                c.end(false);
                                Assertions.unreachable();
                                unit = null;
                            }
                        } else {
                            // The callback-type menu shows, in order, the callback entry, an
                            // attach entry only for parentless items, and then the alternate item
                            // entry. All of them sit inside this group, which is closed at the end
                            // of the branch.
                            c.startReplaceGroup(2047484209);
                            ComposableLambda callbackLabel = MenuLabels.callbackLabel;
                            // The checks are joined with | rather than ||, so every changed call
                            // runs and records its argument even after an earlier one reports a
                            // change. Changed compares by equals, and changedInstance compares by
                            // identity.
                            boolean changed5 = c.changed(gridState) | c.changed(transform) | c.changedInstance(app2);
                            Object fy = c.rememberedValue();
                            // A remembered MenuCallback is reused across compositions until one of
                            // its captured values changes, so no new action is allocated on each
                            // pass.
                            if (changed5 || fy == empty) {
                                fy = new MenuCallback(transform, app2, gridState, (byte) 10);
                                c.updateRememberedValue(fy);
                            }
                            Buttons.menuItem(callbackLabel, (Action) fy, null, false, null, null, c, 6, 508);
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
                                Buttons.menuItem(attachLabel, (Action) fy9, null, false, null, null, c, 6, 508);
                                c.end(false);
                            } else {
                                c.startReplaceGroup(2048354627);
                                c.end(false);
                            }
                            // Shown for every callback-type item. ItemActions with byte 1 here,
                            // byte 0 above and byte 2 in the package branch are separate
                            // instances, each in its own slot.
                            ComposableLambda itemAltLabel = MenuLabels.itemAltLabel;
                            boolean changed10 = c.changed(gridState) | c.changedInstance(homeViewModel2) | c.changedInstance(app2);
                            Object fy2 = c.rememberedValue();
                            if (changed10 || fy2 == empty) {
                                fy2 = new ItemActions(homeViewModel2, app2, gridState, (byte) 1);
                                c.updateRememberedValue(fy2);
                            }
                            Buttons.menuItem(itemAltLabel, (Action) fy2, null, false, null, null, c, 6, 508);
                            c.end(false);
                        }
                    } else {
                        // The package-type menu shows, in order, the package entry, one entry per
                        // rule option, the select entry, the item entry and two package actions.
                        // The option, select and package-action entries appear only when pkg is
                        // non-null.
                        c.startReplaceGroup(2045101952);
                        String pkg = app2.packageName;
                        ComposableLambda packageLabel = MenuLabels.packageLabel;
                        // Pkg and stateProvider2 are compared by equals and the view model by
                        // identity. A change in any of the four rebuilds the ItemRenderer.
                        boolean changed2 = c.changed(gridState) | c.changed(pkg) | c.changedInstance(homeViewModel2) | c.changed(stateProvider2);
                        Object obj = c.rememberedValue();
                        if (changed2 || obj == empty) {
                            ItemRenderer start5 = new ItemRenderer(pkg, gridState, homeViewModel2, stateProvider2, (byte) 4);
                            c.updateRememberedValue(start5);
                            obj = start5;
                        }
                        Buttons.menuItem(packageLabel, (Action) obj, null, false, null, null, c, 6, 508);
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
                                Buttons.menuItem(optionLabel, (Action) cfg, null, false, null, null, c, 6, 508);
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
                            Transform onSelect = this.onSelect;
                            boolean changed15 = gridChanged | c.changed(onSelect) | c.changed(pkg);
                            Object cfg = c.rememberedValue();
                            if (changed15 || cfg == empty) {
                                // The select action captures pkg rather than the whole item, so a
                                // change to other item fields does not rebuild it.
                                cfg = new MenuCallback(onSelect, pkg, gridState, (byte) 11);
                                c.updateRememberedValue(cfg);
                            }
                            Buttons.menuItem(selectLabel, (Action) cfg, null, false, null, null, c, 6, 508);
                            c.end(false);
                        } else {
                            c.startReplaceGroup(2046297219);
                            c.end(false);
                        }
                        // The item entry has no pkg test, so it appears even when pkg is null,
                        // between the select entry and the package actions.
                        ComposableLambda itemLabel = MenuLabels.itemLabel;
                        boolean changed11 = c.changed(gridState) | c.changedInstance(homeViewModel2) | c.changedInstance(app2);
                        Object cfg2 = c.rememberedValue();
                        if (changed11 || cfg2 == empty) {
                            cfg2 = new ItemActions(homeViewModel2, app2, gridState, (byte) 2);
                            c.updateRememberedValue(cfg2);
                        }
                        Buttons.menuItem(itemLabel, (Action) cfg2, null, false, null, null, c, 6, 508);
                        if (pkg != null) {
                            c.startReplaceGroup(2046792878);
                            ComposableLambda packageOptionLabel = MenuLabels.packageOptionLabel;
                            boolean changed13 = c.changed(gridState) | c.changedInstance(homeViewModel2) | c.changed(pkg);
                            Object cfg3 = c.rememberedValue();
                            if (changed13 || cfg3 == empty) {
                                // Bytes 0 and 1 give two PackageActions over the same captured
                                // values, and each sits in its own remembered slot.
                                cfg3 = new PackageActions(homeViewModel2, pkg, gridState, (byte) 0);
                                c.updateRememberedValue(cfg3);
                            }
                            Buttons.menuItem(packageOptionLabel, (Action) cfg3, null, false, null, null, c, 6, 508);
                            ComposableLambda packageAltLabel = MenuLabels.packageAltLabel;
                            boolean changed14 = c.changed(gridState) | c.changedInstance(homeViewModel2) | c.changed(pkg);
                            Object cfg4 = c.rememberedValue();
                            if (changed14 || cfg4 == empty) {
                                cfg4 = new PackageActions(homeViewModel2, pkg, gridState, (byte) 1);
                                c.updateRememberedValue(cfg4);
                            }
                            Buttons.menuItem(packageAltLabel, (Action) cfg4, null, false, null, null, c, 6, 508);
                            c.end(false);
                        } else {
                            c.startReplaceGroup(2047397347);
                            c.end(false);
                        }
                        c.end(false);
                    }
                } else {
                    // When the composer reports nothing to do, the rest of the group is skipped
                    // and the entries from the last run stay as they were.
                    c.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

}
