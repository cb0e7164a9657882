/*
 * Draws four Compose pieces of a notification journal screen: an empty-state message with an
 * optional action button, a retention summary of the storage mode and limit, a clickable privacy
 * row that embeds that summary, and a selectable app tile with icon, selection ring, count badge
 * and spoken description. Each composable follows one sequence. It opens a restart group and folds
 * each argument's change state into a dirty mask. It skips when nothing changed; otherwise it
 * creates or reuses layout nodes and sets their measure policy, locals, key hash and modifier.
 * Finally it registers a restart object that reruns it with the same arguments.
 */
package unnamed;

import com.lornetor.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

public abstract class JournalUiKt {
   /**
    * Side length used for both the app tile and its selection ring in TopAppItem.
    */
   public static final float headerHeight;

   static {
      // The sum is 52, so the 40-sized dock icon drawn inside the tile leaves 12 to spare.
      headerHeight = 40.0F + 12.0F;
   }

   /**
    * Shows the message for one empty-journal reason and, for two of the reasons, a text button:
    * pick apps for SELECTED_APPS_EMPTY, or show hidden for NOTHING_HIDDEN when hiddenCount is
    * above zero.
    */
   public static final void JournalEmptyState(EmptyReason reason, int hiddenCount, Function0 onShowHidden, Function0 onPickApps, Composer composer, int changed) {
      // Each getClass call throws NullPointerException at once if a reference argument is null.
      reason.getClass();
      onShowHidden.getClass();
      onPickApps.getClass();
      composer.startRestartGroup(-736565370);
      // Each argument gets its own slot of change bits, at 4/2, 32/16, 256/128 and 2048/1024. The
      // higher value is used when the composer reports the argument changed, the lower when it is
      // the same.
      int dirty = changed | (composer.changed(reason.ordinal()) ? 4 : 2) | (composer.changed(hiddenCount) ? 32 : 16) | (composer.changedInstance(onShowHidden) ? 256 : 128) | (composer.changedInstance(onPickApps) ? 2048 : 1024);
      // Mask 0x493 keeps bit 0 plus the "same" bit of every slot, and 1170 is all four "same" bits
      // with bit 0 clear, so only then may the body be skipped. Example: if reason changed, its
      // slot holds 4 instead of 2, the masked value is 1168 and the body runs.
      if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         Modifier modifier = SizeModifiers.padding(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 12.0F);
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifiers.materialize(composer, modifier);
         ComposeUiNode.Companion.getClass();
         // A fresh node is created on first composition, while inserting, and the existing one is
         // reused afterwards. startReusableNode must be matched by the endNode further down.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }

         // The setters run in this order on the column node: measure policy, composition locals,
         // composite key hash, then the materialized modifier.
         ComposeUtils.y(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
         ComposeUtils.y(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
         Integer keyHashValue = keyHash;
         ComposeUtils.y(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
         ComposeUtils.x(composer);
         ComposeUtils.y(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
         int messageRes;
         // Ordinals 0 and 2 share the no-results text, and 1, 3 and 4 each get their own string.
         // Any other ordinal goes to noWhenBranchMatched and returns.
         switch (reason.ordinal()) {
            case 0:
            case 2:
               messageRes = R.string.notif_journal_no_results;
               break;
            case 1:
               messageRes = R.string.notif_journal_selected_apps_empty;
               break;
            case 3:
               messageRes = R.string.notif_journal_nothing_hidden;
               break;
            case 4:
               messageRes = R.string.notif_journal_nothing_shown;
               break;
            default:
               Assertions.noWhenBranchMatched();
               return;
         }

         // The message is body text tinted with the color scheme's onSurfaceVariant role.
         CalmTextKt.CalmBodyText(ComposeUtils.C(messageRes, composer), null, new ColorRoles((ColorScheme)composer.consume(ThemeLocals.colorScheme)).onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
         // Each branch opens its own replace-group key, so switching reasons replaces the button
         // content instead of reusing it.
         if (reason == EmptyReason.SELECTED_APPS_EMPTY) {
            composer.startReplaceGroup(452421560);
            // Shifting dirty right by 9 and masking with 0xe moves onPickApps' change bits into
            // slot 0, the onClick slot of TextButton. For example, 2048 >> 9 is 4, which means
            // changed.
            ButtonKt.TextButton(onPickApps, null, false, null, null, null, null, null, null, JournalLambdas.PICK_APPS_LABEL, composer, dirty >> 9 & 0xe | 0x30000000, 510);
            composer.endReplaceGroup();
         } else if (reason == EmptyReason.NOTHING_HIDDEN && hiddenCount > 0) {
            composer.startReplaceGroup(452427899);
            // The change bits for onShowHidden sit one slot lower, so the shift is 6: 256 >> 6 is
            // 4. The label lambda is remembered under a fixed key and built from hiddenCount.
            ButtonKt.TextButton(onShowHidden, null, false, null, null, null, null, null, null, (Function3) ComposableLambdas.rememberLambda(-50957390, new ResourceLabelContent((byte)0, hiddenCount), composer), composer, dirty >> 6 & 0xe | 0x30000000, 510);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1140475730);
            composer.endReplaceGroup();
         }

         composer.endNode();
      } else {
         // Nothing changed and skipping is allowed, so the whole column keeps its previous output.
         composer.skipToGroupEnd();
      }

      // Re-runs this composable with the original arguments on recomposition.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart object gets the caller's original changed value, not the dirty mask.
         scope.updateScope(new JournalEmptyStateRestart(reason, hiddenCount, onShowHidden, onPickApps, changed));
      }

   }

   /**
    * Lists the journal storage mode and, unless the mode is OFF, a second smaller line with the
    * retention limit.
    */
   public static final void RetentionSummary(CalmSettings settings, Composer composer, int changed) {
      settings.getClass();
      // The mode is read once here and used both for the first text and for the OFF check.
      RetainMode storeMode = settings.journalMode;
      composer.startRestartGroup(1505060409);
      // There is one slot only: 4 when settings changed, 2 when it is the same. (dirty & 3) != 2
      // runs the body unless settings is unchanged and bit 0 is clear.
      int dirty = changed | (composer.changed(settings) ? 4 : 2);
      if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         Alignment.Horizontal start = Alignment.Companion.getStart();
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 48);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifiers.materialize(composer, Modifier.Companion);
         ComposeUiNode.Companion.getClass();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }

         ComposeUtils.y(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
         ComposeUtils.y(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
         Integer keyHashValue = keyHash;
         ComposeUtils.y(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
         ComposeUtils.x(composer);
         ComposeUtils.y(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
         int storeRes;
         // Ordinals map to the hidden-only, all and off store texts in that order; anything else
         // returns through noWhenBranchMatched.
         switch (storeMode.ordinal()) {
            case 0:
               storeRes = R.string.notif_journal_store_hidden;
               break;
            case 1:
               storeRes = R.string.notif_journal_store_all;
               break;
            case 2:
               storeRes = R.string.notif_journal_store_off;
               break;
            default:
               Assertions.noWhenBranchMatched();
               return;
         }

         CalmTextKt.CalmBodyText(ComposeUtils.C(storeRes, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         String summary;
         // With OFF only the mode line is shown, and the empty replace group holds the place of
         // the summary.
         if (storeMode != RetainMode.OFF) {
            composer.startReplaceGroup(-508100889);
            // Kind 0 (BY_TIME) uses a plural keyed by journalRetentionDays; the days both pick the
            // plural form and fill the placeholder. Kind 1 (BY_SIZE) formats journalMaxBytes as a size.
            switch (settings.journalLimitMode.ordinal()) {
               case 0:
                  composer.startReplaceGroup(-1817502793);
                  Object[] args = new Object[1];
                  int count = settings.journalRetentionDays;
                  args[0] = count;
                  // Example: a journalRetentionDays of 7 picks the plural form for 7 and fills the
                  // placeholder with 7, boxed into args[0].
                  summary = ComposeUtils.pluralRes(R.plurals.notif_retention_summary, count, args, composer);
                  composer.endReplaceGroup();
                  break;
               case 1:
                  composer.startReplaceGroup(-1817494485);
                  // Formatters.formatSize turns journalMaxBytes into display text that fills the
                  // single placeholder of the size string.
                  summary = ComposeUtils.D(R.string.notif_retention_summary_size, new Object[]{Formatters.formatSize(settings.journalMaxBytes, composer)}, composer);
                  composer.endReplaceGroup();
                  break;
               default:
                  composer.startReplaceGroup(-1817505131);
                  composer.endReplaceGroup();
                  Assertions.noWhenBranchMatched();
                  return;
            }

            // The limit line uses the theme's bodySmall style and the onSurfaceVariant color,
            // which sets it apart from the mode line above.
            TextStyle style = ((Typography)composer.consume(qm3.a)).getBodySmall();
            CalmTextKt.CalmBodyText(summary, null, new ColorRoles((ColorScheme)composer.consume(ThemeLocals.colorScheme)).onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-507422113);
            composer.endReplaceGroup();
         }

         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new RetentionSummaryRestart(settings, changed, (byte)9));
      }

   }

   /**
    * Draws a full-width row, at least 48 tall, that calls onOpenRetention when tapped. Inside it,
    * a column weighted to take the row's free width shows the privacy title above
    * RetentionSummary.
    */
   public static final void PrivacySection(CalmSettings settings, Function0 onOpenRetention, Composer composer, int changed) {
      settings.getClass();
      onOpenRetention.getClass();
      composer.startRestartGroup(-455501871);
      // There are two slots, settings at 4/2 and onOpenRetention at 32/16. Comparing dirty & 0x13
      // with 18 allows a skip only when both are unchanged and bit 0 is clear.
      int dirty = changed | (composer.changed(settings) ? 4 : 2) | (composer.changedInstance(onOpenRetention) ? 32 : 16);
      if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         Modifier rowModifier = ComposeMetrics.M(EdgeGeometry.clickable(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 48.0F, 0.0F, 2), false, null, null, onOpenRetention, 15), 0.0F, 4.0F, 1);
         Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifiers.materialize(composer, rowModifier);
         ComposeUiNode.Companion.getClass();
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         // The node factory and the four setters fetched here are reused for the nested column, so
         // both nodes are built the same way.
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposeUtils.y(setMeasurePolicy, composer, rowPolicy);
         Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposeUtils.y(setLocalMap, composer, localMap);
         Integer keyHashValue = keyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         ComposeUtils.y(setKeyHash, composer, keyHashValue);
         ComposeUtils.x(composer);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposeUtils.y(setModifier, composer, rowMaterialized);
         // Weight 1 with fill set to true makes the column take all width left in the row.
         LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifiers.materialize(composer, weight);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeUtils.y(setMeasurePolicy, composer, columnPolicy);
         ComposeUtils.y(setLocalMap, composer, columnLocalMap);
         ComposeUtils.y(setKeyHash, composer, columnKeyHash);
         ComposeUtils.y(setModifier, composer, columnMaterialized);
         CalmTextKt.CalmBodyText(ComposeUtils.C(R.string.notif_journal_privacy_title, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         CalmSettingsCompanion companion = CalmSettings.Companion;
         // dirty & 0xe passes the settings slot straight through as slot 0 of RetentionSummary, so
         // the nested call can skip on the same comparison.
         RetentionSummary(settings, composer, dirty & 0xe);
         // The first endNode closes the column and the second closes the row, matching the two
         // startReusableNode calls in reverse.
         composer.endNode();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new PrivacySectionRestart((byte)8, changed, settings, onOpenRetention));
      }

   }

   /**
    * Draws one square app tile that toggles selection when tapped. It shows a tinted ring while
    * selected, the app icon dimmed for an empty state, and a count badge chosen by placement. Its
    * spoken description names the app and the counts that fit the placement.
    */
   public static final void TopAppItem(JournalStripAppState state, ItemPlacer placement, boolean selected, Function0 onToggle, Composer composer, int changed) {
      onToggle.getClass();
      composer.startRestartGroup(-253557748);
      // There are four slots: state, placement's ordinal, selected and onToggle, at the same bit
      // positions as in JournalEmptyState.
      int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changed(placement.ordinal()) ? 32 : 16) | (composer.changed(selected) ? 256 : 128) | (composer.changedInstance(onToggle) ? 2048 : 1024);
      if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         AppStats stats = state.stats();
         Shape shape = CornerShapes.rounded(16.0F);
         boolean inactive = state.isEmpty();
         ItemPlacer allowed = ItemPlacer.ALLOWED;
         String description;
         // Description precedence: an empty state wins first. Then BLOCKED uses the hidden count,
         // ALLOWED uses the shown count, and any other placement uses the hidden and total counts.
         if (inactive) {
            composer.startReplaceGroup(1144147496);
            description = ComposeUtils.D(R.string.notif_top_app_cd_none, new Object[]{stats.appName()}, composer);
            composer.endReplaceGroup();
         } else if (placement == ItemPlacer.BLOCKED) {
            composer.startReplaceGroup(1144150839);
            description = ComposeUtils.D(R.string.notif_top_app_cd_hidden, new Object[]{stats.appName(), stats.hiddenCount()}, composer);
            composer.endReplaceGroup();
         } else if (placement == allowed) {
            composer.startReplaceGroup(1144154645);
            description = ComposeUtils.D(R.string.notif_top_app_cd_shown, new Object[]{stats.appName(), stats.shownCount()}, composer);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1144157531);
            description = ComposeUtils.D(R.string.notif_top_app_cd, new Object[]{stats.appName(), stats.hiddenCount(), stats.totalCount()}, composer);
            composer.endReplaceGroup();
         }

         // Badge text: hidden/total, hidden or shown count depending on placement.
         String badge = null;
         if (!state.isEmpty()) {
            stats.getClass();
            // By ordinal, 0 shows hidden/total only when total is above zero; for example, 3
            // hidden of 10 gives 3/10. Ordinal 1 shows the hidden count and 2 the shown count,
            // each only when above zero, so a count of 0 leaves no badge.
            switch (placement.ordinal()) {
               case 0:
                  if (stats.totalCount() > 0) {
                     badge = stats.hiddenCount() + "/" + stats.totalCount();
                  }
                  break;
               case 1:
                  int hidden = stats.hiddenCount();
                  Integer hiddenValue = hidden;
                  if (hidden <= 0) {
                     hiddenValue = null;
                  }

                  if (hiddenValue != null) {
                     badge = String.valueOf(hiddenValue.intValue());
                  }
                  break;
               case 2:
                  int shown = stats.shownCount();
                  Integer shownValue = shown;
                  if (shown <= 0) {
                     shownValue = null;
                  }

                  if (shownValue != null) {
                     badge = String.valueOf(shownValue.intValue());
                  }
                  break;
               default:
                  Assertions.noWhenBranchMatched();
                  return;
            }
         }

         Modifier.Companion root = Modifier.Companion;
         float itemSize = JournalUiKt.headerHeight;
         Modifier sized = SizeModifiers.size(root, itemSize);
         Role role = SemanticRole.of(1);
         boolean toggleChanged;
         // True only when onToggle's slot holds 2048, the changed value; bits 10 to 12 are tested
         // together.
         if ((dirty & 0x1c00) == 2048) {
            toggleChanged = true;
         } else {
            toggleChanged = false;
         }

         // The toggle callback is rebuilt on first composition or when onToggle changed; otherwise
         // the remembered instance is reused. These remembered reads must stay in this order,
         // since each consumes the next stored slot.
         Object toggleBlock = composer.rememberedValue();
         Object emptyMarker = Composer.Companion.getEmpty();
         if (toggleChanged || toggleBlock == emptyMarker) {
            toggleBlock = new ToggleLambda(onToggle, (byte)2);
            composer.updateRememberedValue(toggleBlock);
         }

         Modifier selectable = ComposeDefaults.selectableModifier(sized, selected, false, role, (Function1)toggleBlock, 10);
         // The semantics block is rebuilt only when the description string differs from the
         // previous composition.
         boolean descriptionChanged = composer.changed(description);
         Object semanticsBlock = composer.rememberedValue();
         if (descriptionChanged || semanticsBlock == emptyMarker) {
            semanticsBlock = new SemanticsLambda(description, (byte)20);
            composer.updateRememberedValue(semanticsBlock);
         }

         Modifier withSemantics = SemanticsModifierKt.semantics(selectable, false, (Function1)semanticsBlock);
         // The outer box centers its children within the tile.
         MeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier outerMaterialized = ComposedModifiers.materialize(composer, withSemantics);
         ComposeUiNode.Companion.getClass();
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposeUtils.y(setMeasurePolicy, composer, outerPolicy);
         Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposeUtils.y(setLocalMap, composer, localMap);
         Integer keyHashValue = keyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         ComposeUtils.y(setKeyHash, composer, keyHashValue);
         ComposeUtils.x(composer);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposeUtils.y(setModifier, composer, outerMaterialized);
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         Modifier ringSize = SizeModifiers.size(root, itemSize);
         Modifier ring;
         // Selected tiles get the accent color at 16% alpha as a background plus a 2-wide accent
         // border, both in the rounded 16 shape. Unselected tiles get no ring.
         if (selected) {
            composer.startReplaceGroup(92394954);
            CompositionLocal colorsKey = ColorLocals.LOCAL_COLORS;
            ring = ModifierBridges.border(ModifierBridges.background(root, ModifierBridges.withAlpha(0.16F, ((CalmColors)composer.consume(colorsKey)).accent), shape), 2.0F, ((CalmColors)composer.consume(colorsKey)).accent, shape);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(92635204);
            composer.endReplaceGroup();
            ring = root;
         }

         // The ring box is emitted before the icon, so it sits underneath it.
         Boxes.box(ringSize.then(ring), composer, 0);
         // An empty state dims the icon to 38% opacity.
         Modifier iconModifier = state.isEmpty() ? AlphaKt.alpha(root, 0.38F) : root;
         MeasurePolicy iconPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int iconKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap iconLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier iconMaterialized = ComposedModifiers.materialize(composer, iconModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeUtils.y(setMeasurePolicy, composer, iconPolicy);
         ComposeUtils.y(setLocalMap, composer, iconLocalMap);
         ComposeUtils.y(setKeyHash, composer, iconKeyHash);
         ComposeUtils.y(setModifier, composer, iconMaterialized);
         // The 40-sized icon sits at the top start of its own box inside the 52-sized tile.
         DockIcons.DockItem(stats.icon(), 40.0F, null, false, composer, 48, 28);
         composer.endNode();
         if (badge != null) {
            composer.startReplaceGroup(92953357);
            long badgeColor;
            // The hidden-badge color is used when placement is not ALLOWED and some notifications
            // are hidden; otherwise the shown-badge color is used.
            if (placement != allowed && stats.hiddenCount() != 0) {
               composer.startReplaceGroup(93119765);
               badgeColor = ((CalmColors)composer.consume(ColorLocals.LOCAL_COLORS)).hiddenBadge;
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(93039537);
               badgeColor = ((CalmColors)composer.consume(ColorLocals.LOCAL_COLORS)).shownBadge;
               composer.endReplaceGroup();
            }

            // The badge aligns to the top end of the outer box, offset by 4 and -4, and its text
            // lambda is built from the badge string.
            ModifierBridges.badge(SizeModifiers.offset(boxScope.align(root, Alignment.Companion.getTopEnd()), 4.0F, -4.0F), badgeColor, 0L, (Function3) ComposeUtils.composableLambda(837801726, new BadgeText(badge, (byte)5), composer), composer, 3072);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(93346716);
            composer.endReplaceGroup();
         }

         // Closes the outer box opened for the tile.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new TopAppItemRestart(state, placement, selected, onToggle, changed, (byte)1));
      }

   }
}
