/*
 * Builds the Compose screen that configures one home-screen widget: a category picker, an
 * excluded-apps list, and a favorites list that either follows the dock or keeps its own package
 * names. Each composable works out a dirty bitmask from the composer's change tracking and skips
 * its body when every argument is unchanged. It then registers a restart lambda so Compose can
 * re-run it later with the same arguments. Click and confirm callbacks are cached in the
 * composer's remembered slots and rebuilt only when a value they capture changes. MutableState
 * values remembered per section decide whether an AppPickerDialog is emitted after the section's
 * layout node. A few small helpers follow: packing two floats into a long, character and code
 * point streams, and reading scroll factors.
 */
package unnamed;

import android.view.ViewConfiguration;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import com.lornetor.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.IntStream;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public abstract class WidgetConfigComposables {
    /**
     * Emits one full-width row: a small colored element whose color comes from
     * CategoryColors.colorFor(key, label, composer), a spacer, then label in the titleMedium
     * style. onClick is handed to the row's modifier chain, so the whole row carries the click.
     * CategorySection calls it once per option and always passes 0 as changed, so this method
     * works out every parameter's change state itself.
     */
    public static final void SettingRow(String key, String label, Function0 onClick, Composer composer, int changed) {
        // Calling getClass() on onClick throws NullPointerException right away if the caller
        // passed null, before any composer group has been opened.
        onClick.getClass();
        composer.startRestartGroup(-1648227872);
        // Each parameter contributes "changed" (high) or "unchanged" (low) bits.
        int dirty = changed | (composer.changed(key) ? 4 : 2) | (composer.changed(label) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        // 0x93 masks bit 0 and the low bit of each parameter's slot. The result equals 146 (2 | 16
        // | 128) only when key, label and onClick all reported unchanged and bit 0 is clear. Only
        // then may the composer skip the body.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier modifierCompanion = Modifier.Companion;
            // The width fill and the clip to shape gt2.b(14.0F) come before the modifier that
            // receives onClick, and j7.L(…, 4.0F, 12.0F) is applied last. Reordering these links
            // changes what the click and clip cover.
            Modifier rowModifier = j7.L(mi1.p(ClipKt.clip(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), gt2.b(14.0F)), false, null, null, onClick, 15), 4.0F, 12.0F);
            Alignment.Vertical verticalAlignment = o4.p;
            MeasurePolicy measurePolicy = jt2.a(fy2.a, verticalAlignment, composer, 48);
            // The composite key hash identifies this node's position in the composition and is
            // stored on the node below along with the measure policy and locals.
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = on0.F(composer, rowModifier);
            // A reusable node is created only while the composer is inserting new content. On
            // recomposition the existing node is reused and only the values written below are
            // refreshed.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(mp1.W);
            } else {
                composer.useNode();
            }
            // The measure policy, the local map, the composite key and the materialized modifier
            // are each written to the node in this fixed order. endNode() further down closes the
            // node opened by startReusableNode().
            n13.y(o4.z, composer, measurePolicy);
            n13.y(o4.y, composer, localMap);
            Integer keyValue = compositeKey;
            n13.y(o4.A, composer, keyValue);
            n13.x(composer);
            n13.y(o4.x, composer, materialized);
            // The color depends on both key and label, so two options with the same label but
            // different keys can get different colors.
            pq.a(cm3.o(ClipKt.clip(a53.i(modifierCompanion, 8.0F), gt2.a), CategoryColors.colorFor(key, label, composer), f02.t), composer, 0);
            kq1.d(composer, a53.m(modifierCompanion, 10.0F));
            // Shifting dirty right by 3 moves label's change bits (mask 0x70) into the
            // first-parameter slot (mask 0xe). For example, a changed label contributes 32, and 32
            // >> 3 = 4, which CalmBodyText reads as "changed".
            CalmTextKt.CalmBodyText(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(qm3.a)).getTitleMedium(), composer, dirty >> 3 & 0xe, 0, 131070);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body read observable state. In that
        // case no restart lambda is needed.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the original arguments and the caller's changed value,
            // not dirty, so a later re-run recomputes change state from scratch.
            scope.updateScope(new RestartLambda(key, label, onClick, changed, (byte) 12));
        }
    }

    /**
     * Shows the item's current category, then one SettingRow per entry of categories. Tapping a
     * row runs a ConfigChangeLambda built from viewModel, item, the option and onDismiss.
     * categoryOptions is only used to turn category keys into display labels.
     */
    public static final void CategorySection(AppItem item, List categories, List categoryOptions, HomeViewModel viewModel, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(812662698);
        int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changed(categories) ? 32 : 16) | (composer.changed(categoryOptions) ? 256 : 128) | (composer.changed(viewModel) ? 2048 : 1024)
                | (composer.changedInstance(onDismiss) ? 16384 : 8192);
        // 9362 is 2 | 16 | 128 | 1024 | 8192, the "unchanged" bit of all five parameters. Any
        // changed parameter, or bit 0, makes the body run.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            String category = item.category;
            // A null category is shown as the label for "OTHER", so the header line is always
            // filled.
            String currentLabel = cm3.categoryLabel(category == null ? "OTHER" : category, categoryOptions, composer);
            MeasurePolicy columnPolicy = y10.a(y10.b(4.0F), o4.r, composer, 6);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = on0.F(composer, Modifier.Companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(mp1.W);
            } else {
                composer.useNode();
            }
            n13.y(o4.z, composer, columnPolicy);
            n13.y(o4.y, composer, localMap);
            Integer keyValue = compositeKey;
            n13.y(o4.A, composer, keyValue);
            n13.x(composer);
            n13.y(o4.x, composer, materialized);
            // The current label is substituted into the widget_config_current_category string
            // through ComposeUtils.D.
            CalmTextKt.CalmBodyText(ComposeUtils.D(R.string.widget_config_current_category, new Object[]{currentLabel}, composer), null, 0L, 0L, 0L, null, 0L, 0,
                    false, 0, 0, ((Typography) composer.consume(qm3.a)).getTitleSmall(), composer, 0, 0, 131070);
            // The loop sits inside a replace group because the number of rows follows
            // categories.size() and may differ between compositions.
            composer.startReplaceGroup(-478710874);
            // Each iteration reads and writes exactly one remembered slot. The order of
            // rememberedValue calls therefore has to stay the same on every pass, or callbacks
            // would be matched to the wrong rows.
            for (String option : (List<String>) categories) {
                String optionLabel = cm3.categoryLabel(option, categoryOptions, composer);
                // The callback is rebuilt when item (4 in bits 1–3), viewModel (2048), onDismiss
                // (16384) or the option itself changed, which are exactly the values
                // ConfigChangeLambda captures. categories and categoryOptions only affect which
                // rows and labels appear. The non-short-circuit `|` keeps composer.changed(option)
                // running on every pass, even when an earlier test is already true.
                boolean invalid = (dirty & 0xe) == 4 | (dirty & 0x1c00) == 2048 | composer.changed(option) | (0xe000 & dirty) == 16384;
                Object remembered = composer.rememberedValue();
                String key;
                // The cached callback is reused only when nothing it captures changed and the slot
                // already holds something other than the sentinel stored elsewhere as empty.
                if (!invalid && remembered != i50.a) {
                    key = option;
                } else {
                    // key is assigned inside the constructor call so that both branches leave key
                    // equal to option.
                    ConfigChangeLambda onSelect = new ConfigChangeLambda(viewModel, item, key = option, onDismiss, (byte) 9);
                    composer.updateRememberedValue(onSelect);
                    remembered = onSelect;
                }
                SettingRow(key, optionLabel, (Function0) remembered, composer, 0);
            }
            composer.endReplaceGroup();
            // endNode closes the column opened by startReusableNode() above, after all rows are
            // emitted.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // CategorySectionRestart receives the same five arguments and the original changed
            // value.
            scope.updateScope(new CategorySectionRestart(item, categories, categoryOptions, viewModel, onDismiss, changed));
        }
    }

    /**
     * Emits a full-width row with the title text, which takes the remaining width through a weight
     * of 1 with fill set to true, followed by an element that gets onClick and
     * WidgetConfigSlots.EDIT_ICON. FavoritesSection uses it for dock entries that are not apps.
     */
    public static final void SectionTitle(String title, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1070188193);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        // 18 is 2 | 16, the unchanged bits of title and onClick. The body is skipped only when
        // both report unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier rowModifier = j7.M(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 2.0F, 1);
            Alignment.Vertical verticalAlignment = o4.p;
            MeasurePolicy measurePolicy = jt2.a(fy2.a, verticalAlignment, composer, 48);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = on0.F(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(mp1.W);
            } else {
                composer.useNode();
            }
            n13.y(o4.z, composer, measurePolicy);
            n13.y(o4.y, composer, localMap);
            Integer keyValue = compositeKey;
            n13.y(o4.A, composer, keyValue);
            n13.x(composer);
            n13.y(o4.x, composer, materialized);
            TextStyle titleStyle = ((Typography) composer.consume(qm3.a)).getBodyMedium();
            // dirty & 0xe forwards title's change bits unchanged to CalmBodyText's first
            // parameter, since title is both this method's and that call's first argument.
            CalmTextKt.CalmBodyText(title, j7.O(new LayoutWeightElement(1.0F, true), 42.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, 0L, null, 0L, 0, false, 1, 0, titleStyle, composer,
                    dirty & 0xe, 24576, 114684);
            // dirty >> 3 & 0xe moves onClick's bits (mask 0x70) into the first-parameter slot,
            // because onClick is the first argument of mi1.f. For a changed onClick, 32 >> 3 = 4.
            mi1.f(onClick, null, false, null, null, WidgetConfigSlots.EDIT_ICON, composer, dirty >> 3 & 0xe | 0x180000, 62);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeDispatcher((byte) 22, changed, title, onClick));
        }
    }

    /**
     * Lists the packages stored in item.packageNames as excluded apps, each row with a remove
     * callback. An add button sets a picker flag, and while that flag is true an AppPickerDialog
     * is shown with the current exclusions preselected. apps supplies both the picker's choices
     * and the labels of the listed rows.
     */
    public static final void ExcludedSection(AppItem item, List apps, HomeViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1266771966);
        int dirty = changed | (composer.changed(item) ? 4 : 2);
        boolean appsChanged = composer.changed(apps);
        int minCapacity = 16;
        int dirtyAll = dirty | (appsChanged ? 32 : 16) | (composer.changed(viewModel) ? 256 : 128);
        // 146 is 2 | 16 | 128, the unchanged bits of item, apps and viewModel.
        if (composer.shouldExecute((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
            // appsInvalid is 1 only when apps' slot holds exactly 32, meaning
            // composer.changed(apps) returned true.
            int appsInvalid = (dirtyAll & 0x70) != 32 ? 0 : 1;
            Object remembered = composer.rememberedValue();
            Object empty = i50.a;
            // The package-to-app map is rebuilt only when apps changed or the slot holds the empty
            // sentinel (first composition). Otherwise the map from an earlier pass is reused.
            if (appsInvalid != 0 || remembered == empty) {
                int expected = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(apps, 10));
                // The capacity never drops below 16. expected is derived from apps via CollectionsKt.collectionSizeOrDefault and
                // MapsKt.mapCapacity.
                int mapCapacity = expected >= 16 ? expected : minCapacity;
                LinkedHashMap byPackage = new LinkedHashMap<>(mapCapacity);
                remembered = byPackage;
                Iterator iterator = apps.iterator();
                while (iterator.hasNext()) {
                    Object app = iterator.next();
                    // If two InstalledApp entries share a packageName, the later one replaces the
                    // earlier value. LinkedHashMap keeps the key at the position of its first
                    // insertion.
                    byPackage.put(((InstalledApp) app).packageName, app);
                }
                composer.updateRememberedValue(remembered);
            }
            Map appsByPackage = (Map) remembered;
            // The factory is cached once in its own slot, so po1.y always receives the same
            // instance. With an empty input array, nothing can force the state to be recreated.
            Object[] pickerInputs = new Object[0];
            Object pickerFactory = composer.rememberedValue();
            if (pickerFactory == empty) {
                pickerFactory = new StateInitLambda((byte) 28);
                composer.updateRememberedValue(pickerFactory);
            }
            // The result is read further down as a Boolean. When it is true, the picker dialog is
            // emitted.
            MutableState pickerVisible = (MutableState) po1.y(pickerInputs, (Function0) pickerFactory, composer, 48);
            MeasurePolicy columnPolicy = y10.a(y10.b(6.0F), o4.r, composer, 6);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = on0.F(composer, Modifier.Companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(mp1.W);
            } else {
                composer.useNode();
            }
            n13.y(o4.z, composer, columnPolicy);
            n13.y(o4.y, composer, localMap);
            Integer keyValue = compositeKey;
            n13.y(o4.A, composer, keyValue);
            n13.x(composer);
            n13.y(o4.x, composer, materialized);
            String heading = n13.C(R.string.widget_config_excluded_title, composer);
            CompositionLocal typography = qm3.a;
            CalmTextKt.CalmBodyText(heading, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).getTitleSmall(), composer, 0, 0, 131070);
            String hint = n13.C(R.string.widget_config_excluded_hint, composer);
            TextStyle hintStyle = ((Typography) composer.consume(typography)).getBodySmall();
            CompositionLocal colors = q10.a;
            // The hint uses the onSurfaceVariant color from ColorRoles wrapped around the
            // ColorScheme local, instead of the default text color.
            CalmTextKt.CalmBodyText(hint, null, new ColorRoles((ColorScheme) composer.consume(colors)).onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
            List excluded = item.packageNames;
            Iterable excludedPackages;
            // Both branches call composer.W with their own constant and a matching
            // composer.endReplaceGroup(). Output added to either branch must stay between that pair.
            if (excluded.isEmpty()) {
                composer.startReplaceGroup(-1199224228);
                String emptyText = n13.C(R.string.widget_config_excluded_empty, composer);
                TextStyle emptyStyle = ((Typography) composer.consume(typography)).getBodySmall();
                long emptyColor = new ColorRoles((ColorScheme) composer.consume(colors)).onSurfaceVariant;
                // Both branches set excludedPackages to the same list. It is iterated below and
                // also turned into the dialog's preselection set.
                excludedPackages = excluded;
                CalmTextKt.CalmBodyText(emptyText, null, emptyColor, 0L, 0L, null, 0L, 0, false, 0, 0, emptyStyle, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            } else {
                excludedPackages = excluded;
                composer.startReplaceGroup(-1199004810);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(-1562697091);
            // The row loop sits in its own replace group because the number of excluded packages
            // varies.
            for (String packageName : (Iterable<String>) excludedPackages) {
                InstalledApp app = (InstalledApp) appsByPackage.get(packageName);
                String label;
                // When the package is not among apps, or its app has a null label, the row shows
                // the raw package name.
                if (app == null || (label = app.label) == null) {
                    label = packageName;
                }
                // 0x380 masks viewModel's slot, so this is true when item changed (4), viewModel
                // changed (256) or this row's packageName changed. Those are the values
                // RemoveEntryLambda captures.
                boolean invalid = (dirtyAll & 0xe) == 4 | (dirtyAll & 0x380) == 256 | composer.changed(packageName);
                Object onRemove = composer.rememberedValue();
                if (invalid || onRemove == empty) {
                    onRemove = new RemoveEntryLambda(item, packageName, viewModel, (byte) 20);
                    composer.updateRememberedValue(onRemove);
                }
                AppPickerComposables.AppEntryRow(packageName, label, (Function0) onRemove, null, composer, 0, 8);
            }
            composer.endReplaceGroup();
            // The add callback captures only pickerVisible, so it is rebuilt only when that state
            // object itself changes, not when its value flips.
            boolean pickerChanged = composer.changed(pickerVisible);
            Object onAdd = composer.rememberedValue();
            if (pickerChanged || onAdd == empty) {
                onAdd = new StateUpdateLambda(pickerVisible, (byte) 24);
                composer.updateRememberedValue(onAdd);
            }
            j7.m((Function0) onAdd, null, false, null, null, null, WidgetConfigSlots.ADD_EXCLUDED, composer, 805306368, 510);
            boolean always = true;
            // The column node is closed before the dialog, so the dialog is not a child of the
            // column.
            composer.endNode();
            if ((Boolean) pickerVisible.getValue()) {
                composer.startReplaceGroup(1475396388);
                // The dialog gets a Set copy of the current exclusions as its preselection. The
                // list itself is not handed to the dialog.
                Set selected = CollectionsKt.toSet(excludedPackages);
                // always is true, so the first term is simply "item changed". The whole expression
                // covers the three values ExcludedAppsSelection captures: item, viewModel and
                // pickerVisible.
                boolean invalid = ((dirtyAll & 0xe) != 4 ? false : always) | (dirtyAll & 0x380) == 256 | composer.changed(pickerVisible);
                Object onConfirm = composer.rememberedValue();
                if (invalid || onConfirm == empty) {
                    onConfirm = new ExcludedAppsSelection(item, viewModel, pickerVisible);
                    composer.updateRememberedValue(onConfirm);
                }
                Function1 confirm = (Function1) onConfirm;
                boolean visibleChanged = composer.changed(pickerVisible);
                Object onClose = composer.rememberedValue();
                if (visibleChanged || onClose == empty) {
                    onClose = new StateUpdateLambda(pickerVisible, (byte) 25);
                    composer.updateRememberedValue(onClose);
                }
                // dirtyAll >> 3 & 0xe forwards apps' change bits into the dialog's first-parameter
                // slot, matching apps as its first argument.
                AppPickerComposables.AppPickerDialog(apps, selected, confirm, (Function0) onClose, composer, dirtyAll >> 3 & 0xe);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1475638560);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda(item, apps, viewModel, changed, (byte) 11));
        }
    }

    /**
     * Shows and edits the favorites list of a FAVORITES widget. When item.packageNames is empty,
     * the section follows the dock: dock entries are listed, and counts and selections come from
     * dockItems. Otherwise it lists the item's own package names. Two remembered states drive
     * dialogs: pickerVisible opens an add picker, and replaceTarget, when non-null, opens a picker
     * that replaces that one package. The grid capacity limits adding and triggers the overflow
     * warning.
     */
    public static final void FavoritesSection(AppItem item, List apps, List dockItems, HomeViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1576696629);
        int dirty = changed | (composer.changed(item) ? 4 : 2);
        boolean appsChanged = composer.changed(apps);
        int minCapacity = 16;
        int dirtyAll = dirty | (appsChanged ? 32 : 16) | (composer.changed(dockItems) ? 256 : 128) | (composer.changed(viewModel) ? 2048 : 1024);
        // 1170 is 2 | 16 | 128 | 1024, the unchanged bits of item, apps, dockItems and viewModel.
        if (composer.shouldExecute((dirtyAll & 0x493) != 1170, dirtyAll & 1)) {
            int appsInvalid = (dirtyAll & 0x70) != 32 ? 0 : 1;
            Object remembered = composer.rememberedValue();
            Object empty = i50.a;
            if (appsInvalid != 0 || remembered == empty) {
                int expected = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(apps, 10));
                int mapCapacity = expected >= 16 ? expected : minCapacity;
                LinkedHashMap byPackage = new LinkedHashMap<>(mapCapacity);
                remembered = byPackage;
                Iterator iterator = apps.iterator();
                while (iterator.hasNext()) {
                    Object app = iterator.next();
                    byPackage.put(((InstalledApp) app).packageName, app);
                }
                composer.updateRememberedValue(remembered);
            }
            Map appsByPackage = (Map) remembered;
            List favorites = item.packageNames;
            // Without an own list the widget mirrors the dock's apps.
            boolean followsDock = favorites.isEmpty();
            Object[] pickerInputs = new Object[0];
            Object pickerFactory = composer.rememberedValue();
            if (pickerFactory == empty) {
                pickerFactory = new StateInitLambda((byte) 29);
                composer.updateRememberedValue(pickerFactory);
            }
            // pickerVisible is read as a Boolean further down. When it is true, the add picker
            // dialog is emitted.
            MutableState pickerVisible = (MutableState) po1.y(pickerInputs, (Function0) pickerFactory, composer, 48);
            Object[] replaceInputs = new Object[0];
            Object replaceFactory = composer.rememberedValue();
            if (replaceFactory == empty) {
                replaceFactory = new StateInitLambda((byte) 27);
                composer.updateRememberedValue(replaceFactory);
            }
            // replaceTarget is read as a nullable String further down. A non-null value opens the
            // replace dialog for that package.
            MutableState replaceTarget = (MutableState) po1.y(replaceInputs, (Function0) replaceFactory, composer, 48);
            int columns = item.width;
            int rows = item.height;
            Point2 limits = WidgetSizeLimits.forType(RequestPayload.FAVORITES);
            // Capacity is the product of columns and rows, each first passed through RangesKt.coerceIn with
            // the FAVORITES limits. For 4 columns and 3 rows inside those limits, capacity is 12.
            int capacity = RangesKt.coerceIn(columns, limits.minWidth, limits.maxWidth) * RangesKt.coerceIn(rows, limits.minHeight, limits.maxHeight);
            // In dock mode count is the size of dockItems, which includes non-app entries. The
            // list built below keeps only apps with a package name. For example, 3 apps plus 1
            // folder gives a count of 4 but only 3 packages.
            int count = followsDock ? dockItems.size() : favorites.size();
            // favorites is replaced by the dock's app package names. Later checks such as the
            // tap-to-replace hint and the replace dialog's captured list then see dock packages
            // instead of the empty own list.
            if (followsDock) {
                ArrayList dockApps = new ArrayList<>();
                Iterator iterator = dockItems.iterator();
                while (iterator.hasNext()) {
                    Object entry = iterator.next();
                    // Only entries whose kind is EntryType.APP are kept. Folders and other kinds
                    // are dropped before package names are collected.
                    if (((DockItem) entry).kind == EntryType.APP) {
                        dockApps.add(entry);
                    }
                }
                ArrayList dockPackages = new ArrayList<>();
                favorites = dockPackages;
                int size = dockApps.size();
                int index = 0;
                while (index < size) {
                    Object entry = dockApps.get(index);
                    index++;
                    String packageName = ((DockItem) entry).packageName;
                    // App entries with a null packageName are skipped, so dockPackages can be
                    // shorter than dockApps.
                    if (packageName != null) {
                        dockPackages.add(packageName);
                    }
                }
            }
            // The outer column holds the header row, the texts, the entry rows and the add or full
            // line. Its node is closed at the endNode() just before the dialogs.
            MeasurePolicy columnPolicy = y10.a(y10.b(6.0F), o4.r, composer, 6);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierCompanion = Modifier.Companion;
            Modifier materialized = on0.F(composer, modifierCompanion);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = mp1.W;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Object setMeasurePolicy = o4.z;
            n13.y(setMeasurePolicy, composer, columnPolicy);
            Object setLocalMap = o4.y;
            n13.y(setLocalMap, composer, localMap);
            Integer keyValue = compositeKey;
            Object setCompositeKey = o4.A;
            n13.y(setCompositeKey, composer, keyValue);
            n13.x(composer);
            Object setModifier = o4.x;
            n13.y(setModifier, composer, materialized);
            // A nested row inside the column holds the heading and, in own-list mode only, the
            // reset button. The first of the next two endNode() calls closes this row, not the
            // column.
            Alignment.Vertical verticalAlignment = o4.p;
            MeasurePolicy rowPolicy = jt2.a(fy2.a, verticalAlignment, composer, 48);
            int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = on0.F(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            n13.y(setMeasurePolicy, composer, rowPolicy);
            n13.y(setLocalMap, composer, rowLocalMap);
            HashUtils2.p(rowKey, composer, setCompositeKey, composer);
            n13.y(setModifier, composer, rowModifier);
            String heading = n13.C(R.string.widget_favorites, composer);
            CompositionLocal typography = qm3.a;
            TextStyle headingStyle = ((Typography) composer.consume(typography)).getTitleSmall();
            // The heading takes a weight of 1 with fill set to true, so the reset button, when
            // shown, sits at the row's end.
            CalmTextKt.CalmBodyText(heading, new LayoutWeightElement(1.0F, true), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer, 0, 0, 131068);
            if (!followsDock) {
                composer.startReplaceGroup(576119741);
                // The reset callback captures viewModel and item, so it is rebuilt when either of
                // their slots reports changed (2048 or 4).
                int resetInvalid = ((dirtyAll & 0x1c00) != 2048 ? 0 : 1) | ((dirtyAll & 0xe) != 4 ? 0 : 1);
                Object onReset = composer.rememberedValue();
                if (resetInvalid != 0 || onReset == empty) {
                    onReset = new ViewModelItemLambda(viewModel, item, (byte) 20);
                    composer.updateRememberedValue(onReset);
                }
                j7.m((Function0) onReset, null, false, null, null, null, WidgetConfigSlots.RESET_FAVORITES, composer, 805306368, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(576292721);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The explanatory line below the header picks one of two strings, depending on whether
            // the dock or the own list is the source.
            String source = n13.C(followsDock ? R.string.widget_config_dock_edits : R.string.widget_config_own_list, composer);
            TextStyle sourceStyle = ((Typography) composer.consume(typography)).getBodySmall();
            CompositionLocal colors = q10.a;
            CalmTextKt.CalmBodyText(source, null, new ColorRoles((ColorScheme) composer.consume(colors)).onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 0, 0, sourceStyle, composer, 0, 0, 131066);
            // The tap-to-replace hint shows whenever there is at least one package to tap, from
            // either the own list or the dock's app packages.
            if (!favorites.isEmpty()) {
                composer.startReplaceGroup(1748970569);
                String replaceHint = n13.C(R.string.widget_config_favorites_tap_to_replace, composer);
                TextStyle replaceHintStyle = ((Typography) composer.consume(typography)).getBodySmall();
                CalmTextKt.CalmBodyText(replaceHint, null, new ColorRoles((ColorScheme) composer.consume(colors)).onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 0, 0, replaceHintStyle, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1749199597);
                composer.endReplaceGroup();
            }
            // Dock mode walks every entry of dockItems, not only the filtered package list, so
            // non-app entries also get a row.
            if (followsDock) {
                composer.startReplaceGroup(1749268014);
                for (DockItem dockItem : (List<DockItem>) dockItems) {
                    EntryType type = dockItem.kind;
                    String entryTitle = dockItem.route;
                    // Ordinal 0 falls through to the app row further down. Ordinals 1 and 2 get a
                    // SectionTitle row built in the switch below.
                    int ordinal = type.ordinal();
                    if (ordinal != 0) {
                        // Any ordinal other than 0, 1 or 2 opens and closes an empty group, calls
                        // yl.k() and leaves the method at once.
                        if (ordinal != 1 && ordinal != 2) {
                            composer.startReplaceGroup(2025765255);
                            composer.endReplaceGroup();
                            yl.k();
                            return;
                        }
                        composer.startReplaceGroup(2025781574);
                        EntryType entryType = dockItem.kind;
                        // Case 1 labels the entry from DockIcons.icons looked up by route. The
                        // default branch, reached here only for ordinal 2, labels it as a folder.
                        switch (entryType.ordinal()) {
                            case 1:
                                {
                                    composer.startReplaceGroup(-1625176639);
                                    ScreenSpec spec = (ScreenSpec) DockIcons.icons.get(entryTitle);
                                    String specTitle = null;
                                    Number titleRes;
                                    if (spec != null) {
                                        titleRes = spec.labelRes;
                                    } else {
                                        titleRes = null;
                                    }
                                    // The two branches open groups with different keys, so the
                                    // string resource read in the non-null branch has its own
                                    // group. Switching between null and non-null changes the
                                    // group's identity.
                                    if (titleRes == null) {
                                        composer.startReplaceGroup(-1625103511);
                                    } else {
                                        composer.startReplaceGroup(-1625103510);
                                        specTitle = n13.C(titleRes.intValue(), composer);
                                    }
                                    composer.endReplaceGroup();
                                    // The title falls back from the spec's string resource to the
                                    // route, and from a null route to an empty string.
                                    if (specTitle == null) {
                                        if (entryTitle == null) {
                                            entryTitle = "";
                                        }
                                    } else {
                                        entryTitle = specTitle;
                                    }
                                    composer.endReplaceGroup();
                                    break;
                                }
                            default:
                                {
                                    composer.startReplaceGroup(2025790439);
                                    String folderName = dockItem.label;
                                    if (folderName == null) {
                                        // A folder without a label gets the dock_folder_default
                                        // string through bt0.f. A labeled folder instead opens and
                                        // closes an empty group so both paths leave a group
                                        // behind.
                                        folderName = bt0.f(composer, 2025794506, R.string.dock_folder_default, composer, false);
                                    } else {
                                        composer.startReplaceGroup(2025793948);
                                        composer.endReplaceGroup();
                                    }
                                    // The folder line combines the name and the number of
                                    // children. For a folder named "Work" with 3 children,
                                    // ComposeUtils.D receives {"Work", 3}.
                                    entryTitle = ComposeUtils.D(R.string.widget_config_dock_folder, new Object[]{folderName, dockItem.children.size()}, composer);
                                    composer.endReplaceGroup();
                                    break;
                                }
                        }
                        // DockItemLambda captures viewModel and dockItem, so the callback is
                        // rebuilt when viewModel's slot is 2048 or the dockItem instance changed.
                        boolean invalid = (dirtyAll & 0x1c00) == 2048 | composer.changedInstance(dockItem);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new DockItemLambda(viewModel, dockItem, (byte) 5);
                            composer.updateRememberedValue(onClick);
                        }
                        SectionTitle(entryTitle, (Function0) onClick, composer, 0);
                        composer.endReplaceGroup();
                        continue;
                    }
                    composer.startReplaceGroup(-1625749705);
                    String packageName = dockItem.packageName;
                    // A dock app without a package is shown and keyed by the empty string, which
                    // also makes the app lookup miss and the label fall back to "".
                    if (packageName == null) {
                        packageName = "";
                    }
                    InstalledApp app = (InstalledApp) appsByPackage.get(packageName);
                    String label;
                    if (app == null || (label = app.label) == null) {
                        label = packageName;
                    }
                    boolean invalid = (dirtyAll & 0x1c00) == 2048 | composer.changedInstance(dockItem);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == empty) {
                        onClick = new DockItemLambda(viewModel, dockItem, (byte) 4);
                        composer.updateRememberedValue(onClick);
                    }
                    Function0 onRemove = (Function0) onClick;
                    // The replace callback captures the package and replaceTarget, the state whose
                    // non-null value opens the replace picker below. It is rebuilt when either
                    // changes.
                    boolean replaceInvalid = composer.changed(replaceTarget) | composer.changed(packageName);
                    Object onReplace = composer.rememberedValue();
                    if (replaceInvalid || onReplace == empty) {
                        onReplace = new ReplaceTargetLambda(packageName, replaceTarget, (byte) 1);
                        composer.updateRememberedValue(onReplace);
                    }
                    // The third argument is the remove callback and the fourth the replace
                    // callback, the same order ExcludedSection uses with null for the fourth.
                    AppPickerComposables.AppEntryRow(packageName, label, onRemove, (Function0) onReplace, composer, 0, 0);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1750543850);
                for (String packageName : (List<String>) favorites) {
                    InstalledApp app = (InstalledApp) appsByPackage.get(packageName);
                    String label;
                    if (app == null || (label = app.label) == null) {
                        label = packageName;
                    }
                    // Rebuild when viewModel, item, the favorites instance or this package
                    // changed. The remove lambda captures all four, and the favorites list is
                    // captured by identity.
                    boolean invalid = (dirtyAll & 0x1c00) == 2048 | (dirtyAll & 0xe) == 4 | composer.changedInstance(favorites) | composer.changed(packageName);
                    Object rememberedRemove = composer.rememberedValue();
                    Object onRemove;
                    String key;
                    if (!invalid && rememberedRemove != empty) {
                        onRemove = rememberedRemove;
                        key = packageName;
                    } else {
                        // key is assigned inside the constructor call so both branches leave key
                        // equal to packageName for the replace callback and the row below.
                        onRemove = new ConfigChangeLambda(favorites, key = packageName, viewModel, item, (byte) 8);
                        composer.updateRememberedValue(onRemove);
                    }
                    Function0 removeAction = (Function0) onRemove;
                    boolean replaceInvalid = composer.changed(replaceTarget) | composer.changed(key);
                    Object onReplace = composer.rememberedValue();
                    if (replaceInvalid || onReplace == empty) {
                        onReplace = new ReplaceTargetLambda(key, replaceTarget, (byte) 2);
                        composer.updateRememberedValue(onReplace);
                    }
                    AppPickerComposables.AppEntryRow(key, label, removeAction, (Function0) onReplace, composer, 0, 0);
                }
                composer.endReplaceGroup();
            }
            // For example, a capacity of 12 and 15 entries gives an overflow of 3. The error line
            // then receives {12, 3}, and in own-list mode a trim button is added.
            int overflow = count - capacity;
            if (overflow > 0) {
                composer.startReplaceGroup(1751032999);
                String overflowText = ComposeUtils.D(R.string.widget_config_favorites_overflow, new Object[]{capacity, overflow}, composer);
                TextStyle overflowStyle = ((Typography) composer.consume(qm3.a)).getBodySmall();
                CalmTextKt.CalmBodyText(overflowText, null, new ColorRoles((ColorScheme) composer.consume(q10.a)).error, 0L, 0L, null, 0L, 0, false, 0, 0, overflowStyle, composer, 0, 0, 131066);
                if (!followsDock) {
                    composer.startReplaceGroup(1751299847);
                    // The trim callback captures favorites, capacity, viewModel and item. A
                    // changed grid size alone, through composer.changed(capacity), is enough to
                    // rebuild it.
                    boolean trimInvalid = (dirtyAll & 0x1c00) == 2048 | (dirtyAll & 0xe) == 4 | composer.changedInstance(favorites) | composer.changed(capacity);
                    Object onTrim = composer.rememberedValue();
                    if (trimInvalid || onTrim == empty) {
                        onTrim = new FavoritesTrim(favorites, capacity, viewModel, item);
                        composer.updateRememberedValue(onTrim);
                    }
                    j7.m((Function0) onTrim, null, false, null, null, null, WidgetConfigSlots.TRIM_FAVORITES, composer, 805306368, 510);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1751490125);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1751500045);
                composer.endReplaceGroup();
            }
            // The add button appears only while count is below capacity. At or above capacity the
            // "full" text is shown instead, so with an overflow both the error line and the full
            // line appear.
            if (count < capacity) {
                composer.startReplaceGroup(1751540469);
                boolean pickerChanged = composer.changed(pickerVisible);
                Object onAdd = composer.rememberedValue();
                if (pickerChanged || onAdd == empty) {
                    onAdd = new StateUpdateLambda(pickerVisible, (byte) 23);
                    composer.updateRememberedValue(onAdd);
                }
                j7.m((Function0) onAdd, null, false, null, null, null, WidgetConfigSlots.ADD_FAVORITE, composer, 805306368, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1751713449);
                String fullText = ComposeUtils.D(R.string.widget_config_favorites_full, new Object[]{capacity}, composer);
                TextStyle fullStyle = ((Typography) composer.consume(qm3.a)).getBodySmall();
                CalmTextKt.CalmBodyText(fullText, null, new ColorRoles((ColorScheme) composer.consume(q10.a)).onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 0, 0, fullStyle, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            }
            // This closes the outer column. The dialogs emitted below are siblings of it, not
            // children.
            composer.endNode();
            Set selected;
            // The preselection comes from HomeLayout.collectPackages over the dock's app entries
            // in dock mode, and from a Set of the own list otherwise.
            if (followsDock) {
                HomeLayout layout = HomeLayout.INSTANCE;
                selected = HomeLayout.collectPackages(DockItemSelectors.APPS, dockItems, true);
            } else {
                selected = CollectionsKt.toSet(favorites);
            }
            // Both variables are assigned on every path through the picker branch, so they always
            // hold followsDock and favorites by the time the replace dialog reads them.
            boolean followsDockFinal;
            List favoriteList;
            if ((Boolean) pickerVisible.getValue()) {
                composer.startReplaceGroup(-1602035262);
                // Includes composer.changed(capacity) and composer.changed(followsDock) because
                // FavoritesSelection captures both. A changed grid size must rebuild the callback.
                boolean invalid = composer.changed(followsDock) | (dirtyAll & 0x1c00) == 2048 | composer.changedInstance(favorites) | composer.changed(capacity) | (dirtyAll & 0xe) == 4 | composer.changed(pickerVisible);
                Object rememberedConfirm = composer.rememberedValue();
                Object onConfirm;
                if (!invalid && rememberedConfirm != empty) {
                    followsDockFinal = followsDock;
                    favoriteList = favorites;
                    onConfirm = rememberedConfirm;
                } else {
                    // followsDockFinal and favoriteList are assigned inside the constructor call,
                    // so they hold the same values in both branches.
                    onConfirm = new FavoritesSelection(followsDockFinal = followsDock, viewModel, favoriteList = favorites, capacity, item, pickerVisible);
                    composer.updateRememberedValue(onConfirm);
                }
                Function1 confirm = (Function1) onConfirm;
                boolean pickerChanged = composer.changed(pickerVisible);
                Object onClose = composer.rememberedValue();
                if (pickerChanged || onClose == empty) {
                    onClose = new StateUpdateLambda(pickerVisible, (byte) 26);
                    composer.updateRememberedValue(onClose);
                }
                AppPickerComposables.AppPickerDialog(apps, selected, confirm, (Function0) onClose, composer, dirtyAll >> 3 & 0xe);
                composer.endReplaceGroup();
            } else {
                followsDockFinal = followsDock;
                favoriteList = favorites;
                composer.startReplaceGroup(-1601615305);
                composer.endReplaceGroup();
            }
            // The replace dialog is shown only while replaceTarget holds a non-null package name.
            String target = (String) replaceTarget.getValue();
            if (target != null) {
                composer.startReplaceGroup(-1601536937);
                // The dialog's preselection is a LinkedHashSet built by n13.s from the current
                // selection and the target package.
                LinkedHashSet replaceSelected = n13.s(selected, target);
                // The check covers every value FavoriteReplacement captures: followsDock,
                // viewModel, target, the list instance, item and the replaceTarget state.
                boolean invalid = composer.changed(followsDockFinal) | (dirtyAll & 0x1c00) == 2048 | composer.changed(target) | composer.changedInstance(favoriteList) | (dirtyAll & 0xe) == 4 | composer.changed(replaceTarget);
                Object onReplaceConfirm = composer.rememberedValue();
                if (invalid || onReplaceConfirm == empty) {
                    FavoriteReplacement replacement = new FavoriteReplacement(followsDockFinal, viewModel, target, favoriteList, item, replaceTarget);
                    composer.updateRememberedValue(replacement);
                    onReplaceConfirm = replacement;
                }
                Function1 confirm = (Function1) onReplaceConfirm;
                boolean targetChanged = composer.changed(replaceTarget);
                Object onClose = composer.rememberedValue();
                if (targetChanged || onClose == empty) {
                    onClose = new StateUpdateLambda(replaceTarget, (byte) 27);
                    composer.updateRememberedValue(onClose);
                }
                // The same apps-change bits are forwarded as for the add picker, since apps is
                // again the dialog's first argument.
                AppPickerComposables.AppPickerDialog(apps, replaceSelected, confirm, (Function0) onClose, composer, dirtyAll >> 3 & 0xe);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1601014153);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // SectionRestartLambda receives the four arguments and the original changed value.
            scope.updateScope(new SectionRestartLambda(item, apps, dockItems, viewModel, changed, (byte) 5));
        }
    }

    public static final void ConfigContent(HomeViewModel viewModel, AppItem item, List packageNames) {
        // Passes item.id and packageNames to WidgetConfigUpdates.updateConfig, with null in the
        // two other value positions and the constant 10 as the final argument.
        WidgetConfigUpdates.updateConfig(viewModel, item.id, null, packageNames, null, 10);
    }

    /**
     * Puts the raw IEEE 754 bits of first in the high 32 bits and those of second in the low 32
     * bits. The 0xffffffffL mask keeps a negative float's sign-extended int from overwriting the
     * high half. For example, (1.0f, 2.0f) gives 0x3F80000040000000L.
     */
    public static final long packFloats(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    /**
     * Entry composable of the configuration screen. It checks the non-null arguments, works out
     * change bits for all seven parameters, and hands onDismiss and a WidgetConfigScreenContent
     * lambda (holding the widget type and every other argument) to b22.a. When item.widgetType is
     * null, nothing is emitted.
     */
    public static final void WidgetConfigScreen(AppItem item, List apps, List dockItems, List categories, List categoryOptions, HomeViewModel viewModel, Function0 onDismiss, Composer composer, int changed) {
        apps.getClass();
        dockItems.getClass();
        categories.getClass();
        categoryOptions.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(-2014218480);
        int dirty;
        // A parameter is checked only when its two-bit slot in changed is zero, meaning the caller
        // supplied no change state. The next bit up picks changedInstance over changed for that
        // argument.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(apps) : composer.changedInstance(apps)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(dockItems) : composer.changedInstance(dockItems)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(categories) : composer.changedInstance(categories)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((0x8000 & changed) == 0 ? composer.changed(categoryOptions) : composer.changedInstance(categoryOptions)) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ((0x40000 & changed) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 131072 : 65536;
        }
        // onDismiss occupies bits 19 to 21. 524288 and 1048576 are its unchanged and changed bits.
        int dirtyAll = (0x180000 & changed) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 1048576 : 524288) : dirty;
        ScopeUpdateScope scope;
        WidgetConfigScreenRestart restart;
        // 599186 is 2 | 16 | 128 | 1024 | 8192 | 65536 | 524288, the unchanged bit of each of the
        // seven parameters. Only that exact pattern with bit 0 clear lets the body skip.
        if (composer.shouldExecute((0x92493 & dirtyAll) != 599186, dirtyAll & 1)) {
            RequestPayload type = item.widgetType;
            // With no widget type, the restart group is closed and a restart lambda is registered
            // right here, then the method returns without emitting any content.
            if (type == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new WidgetConfigScreenRestart(item, apps, dockItems, categories, categoryOptions, viewModel, onDismiss, changed, (byte) 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // dirtyAll >> 18 & 0xe moves onDismiss's bits into the first-parameter slot. For
            // example, the changed value 1048576 becomes 4, matching onDismiss as b22.a's first
            // argument.
            b22.a(onDismiss, null, null, 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                    cm3.O(1880161390, new WidgetConfigScreenContent(type, item, categories, categoryOptions, viewModel, onDismiss, apps, dockItems), composer), composer, dirtyAll >> 18 & 0xe, 8190);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new WidgetConfigScreenRestart(item, apps, dockItems, categories, categoryOptions, viewModel, onDismiss, changed, (byte) 1);
        scope.updateScope(restart);
    }

    public static IntStream charStream(CharSequence sequence) {
        // Yields UTF-16 code units, so a character outside the Basic Multilingual Plane, such as
        // many emoji, produces two values (a surrogate pair).
        return sequence.chars();
    }

    public static IntStream codePointStream(CharSequence sequence) {
        // Yields Unicode code points, combining a surrogate pair into one value. The same emoji
        // gives two values from charStream but one from this method.
        return sequence.codePoints();
    }

    public static void readHorizontalScrollFactor(ViewConfiguration configuration) {
        // Reads the platform's scaled horizontal scroll factor, the number of pixels scrolled per
        // horizontal scroll unit on this device.
        configuration.getScaledHorizontalScrollFactor();
    }

    public static void readVerticalScrollFactor(ViewConfiguration configuration) {
        // Reads the platform's scaled vertical scroll factor, the number of pixels scrolled per
        // vertical scroll unit on this device.
        configuration.getScaledVerticalScrollFactor();
    }
}
