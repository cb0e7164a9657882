package unnamed;

import com.lornetor.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The parts of JournalUiKt that no caller in this program uses: the retention summary and the
 * privacy row that holds it, the top-apps strip item and the filter-off banner. The journal page
 * that would place them is not part of this program; TopAppItem also needs DockIcons.DockItem.
 */
public abstract class JournalUiKtRest {
   /**
    * One selectable icon in the top-apps strip, with a selection ring, a count badge and a spoken
    * description built from the placement and the counts.
    */
   public static final void TopAppItem(JournalStripAppState state, ItemPlacer placement, boolean selected, Function0 onToggle, Composer composer, int changed) {
      onToggle.getClass();
      composer.startRestartGroup(-253557748);
      int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInt(placement.ordinal()) ? 32 : 16) | (composer.changedBoolean(selected) ? 256 : 128) | (composer.changedInstance(onToggle) ? 2048 : 1024);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         AppStats stats = state.stats();
         RoundedShape shape = Shapes.rounded(16.0F);
         // An empty state dims the icon, drops the badge and uses the "none" description, whatever
         // the placement.
         boolean inactive = state.isEmpty();
         ItemPlacer allowed = ItemPlacer.ALLOWED;
         String description;
         if (inactive) {
            composer.startReplaceGroup(1144147496);
            description = ComposeUtils.formattedStringResource(R.string.notif_top_app_cd_none, new Object[]{stats.appName()}, composer);
            composer.end(false);
         } else if (placement == ItemPlacer.BLOCKED) {
            composer.startReplaceGroup(1144150839);
            description = ComposeUtils.formattedStringResource(R.string.notif_top_app_cd_hidden, new Object[]{stats.appName(), stats.hiddenCount()}, composer);
            composer.end(false);
         } else if (placement == allowed) {
            composer.startReplaceGroup(1144154645);
            description = ComposeUtils.formattedStringResource(R.string.notif_top_app_cd_shown, new Object[]{stats.appName(), stats.shownCount()}, composer);
            composer.end(false);
         } else {
            composer.startReplaceGroup(1144157531);
            description = ComposeUtils.formattedStringResource(R.string.notif_top_app_cd, new Object[]{stats.appName(), stats.hiddenCount(), stats.totalCount()}, composer);
            composer.end(false);
         }

         // Badge text: hidden/total, hidden or shown count depending on placement.
         String badge = null;
         // Counts of zero or less give no badge, e.g. placement 1 with 0 hidden shows nothing.
         // Placement 0 shows "3/10" for 3 hidden of 10, but only when the total is above zero.
         if (!state.isEmpty()) {
            stats.getClass();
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

         ModifierRoot root = ModifierRoot.INSTANCE;
         float itemSize = JournalUiKt.headerHeight;
         r22 sized = SizeModifiers.size(root, itemSize);
         SemanticRole role = new SemanticRole(1);
         boolean toggleChanged;
         // Bits 10-12 equal to 2048 mean onToggle changed, so the remembered toggle lambda is
         // rebuilt; otherwise the stored one is reused.
         if ((dirty & 0x1c00) == 2048) {
            toggleChanged = true;
         } else {
            toggleChanged = false;
         }

         Object toggleBlock = composer.rememberedValue();
         EmptyMarker emptyMarker = ComposerSentinels.EMPTY;
         // EMPTY marks a slot that was never written, which happens on first composition.
         if (toggleChanged || toggleBlock == emptyMarker) {
            toggleBlock = new ToggleLambda(onToggle, (byte)2);
            composer.updateRememberedValue(toggleBlock);
         }

         r22 selectable = ComposeDefaults.selectableModifier(sized, selected, false, role, (Function1)toggleBlock, 10);
         // The semantics lambda is rebuilt only when the description string changes.
         boolean descriptionChanged = composer.changed(description);
         Object semanticsBlock = composer.rememberedValue();
         if (descriptionChanged || semanticsBlock == emptyMarker) {
            semanticsBlock = new SemanticsLambda(description, (byte)20);
            composer.updateRememberedValue(semanticsBlock);
         }

         r22 withSemantics = Semantics.semantics(selectable, false, (Function1)semanticsBlock);
         BoxPolicy outerPolicy = Boxes.boxPolicy(LayoutConstants.CENTER, false);
         int keyHash = Long.hashCode(composer.compositeKeyHash);
         LocalValueMap localMap = composer.currentCompositionLocalMap();
         r22 outerMaterialized = ComposedModifiers.materialize(composer, withSemantics);
         UiNode.Companion.getClass();
         composer.startReusableNode();
         boolean inserting = composer.inserting;
         NodeFactory nodeFactory = TextSink.NODE_FACTORY;
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         NodeUpdater setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
         ComposeUtils.setNodeValue(setMeasurePolicy, composer, outerPolicy);
         NodeUpdater setLocalMap = LayoutConstants.SET_LOCAL_MAP;
         ComposeUtils.setNodeValue(setLocalMap, composer, localMap);
         Integer keyHashValue = keyHash;
         NodeUpdater setKeyHash = LayoutConstants.SET_KEY_HASH;
         ComposeUtils.setNodeValue(setKeyHash, composer, keyHashValue);
         ComposeUtils.reconcileNode(composer);
         NodeUpdater setModifier = LayoutConstants.SET_MODIFIER;
         ComposeUtils.setNodeValue(setModifier, composer, outerMaterialized);
         LayoutConstants boxScope = LayoutConstants.BOX_SCOPE;
         r22 ringSize = SizeModifiers.size(root, itemSize);
         r22 ring;
         // Selected items get a 16% accent fill and a 2-wide accent border on the same 16-radius
         // rounded shape.
         if (selected) {
            composer.startReplaceGroup(92394954);
            LocalKey colorsKey = ColorLocals.LOCAL_COLORS;
            ring = StateUtils.border(Lists.background(root, ColorUtils.withAlpha(0.16F, ((CalmColors)composer.consume(colorsKey)).accent), shape), 2.0F, ((CalmColors)composer.consume(colorsKey)).accent, shape);
            composer.end(false);
         } else {
            composer.startReplaceGroup(92635204);
            composer.end(false);
            ring = root;
         }

         // The ring is its own box of the item's size, placed before the icon so it sits beneath
         // it; the icon keeps its size either way.
         Boxes.box(ringSize.d(ring), composer, 0);
         // Empty items draw the icon at 38% opacity.
         r22 iconModifier = state.isEmpty() ? LayoutUtils.alpha(root, 0.38F) : root;
         BoxPolicy iconPolicy = Boxes.boxPolicy(LayoutConstants.TOP_START, false);
         int iconKeyHash = Long.hashCode(composer.compositeKeyHash);
         LocalValueMap iconLocalMap = composer.currentCompositionLocalMap();
         r22 iconMaterialized = ComposedModifiers.materialize(composer, iconModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeUtils.setNodeValue(setMeasurePolicy, composer, iconPolicy);
         ComposeUtils.setNodeValue(setLocalMap, composer, iconLocalMap);
         NodeHelpers.setKeyHash(iconKeyHash, composer, setKeyHash, composer);
         ComposeUtils.setNodeValue(setModifier, composer, iconMaterialized);
         DockIcons.DockItem(stats.icon(), 40.0F, null, false, composer, 48, 28);
         composer.end(true);
         if (badge != null) {
            composer.startReplaceGroup(92953357);
            long badgeColor;
            // The hidden badge colour is used only for placements other than ALLOWED that have
            // hidden items. ALLOWED, or a hidden count of 0, uses the shown colour.
            if (placement != allowed && stats.hiddenCount() != 0) {
               composer.startReplaceGroup(93119765);
               badgeColor = ((CalmColors)composer.consume(ColorLocals.LOCAL_COLORS)).hiddenBadge;
               composer.end(false);
            } else {
               composer.startReplaceGroup(93039537);
               badgeColor = ((CalmColors)composer.consume(ColorLocals.LOCAL_COLORS)).shownBadge;
               composer.end(false);
            }

            // The badge is aligned to the top-end corner and then offset by (4, -4).
            ComposeHelpersKt.CheckableRow(UiHelpers.offset(boxScope.align(root, LayoutConstants.TOP_END), 4.0F, -4.0F), badgeColor, 0L, Lists.rememberLambda(837801726, new ContentLambda(badge, (byte)5), composer), composer, 3072);
            composer.end(false);
         } else {
            composer.startReplaceGroup(93346716);
            composer.end(false);
         }

         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new TopAppItemRestart(state, placement, selected, onToggle, changed, (byte)1);
      }

   }

   /**
    * Bit 2 of defaults means the caller left modifier out. It is then marked static in dirty
    * (0x30) and replaced by the root modifier inside the body. The modifier is compared only when
    * the caller's changed carries no bits for it.
    */
   public static final void FilterOffBanner(FilterBannerState state, r22 modifier, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(-356606636);
      int dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
      int modifierDefault = defaults & 2;
      if (modifierDefault != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }

      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         if (modifierDefault != 0) {
            modifier = ModifierRoot.INSTANCE;
         }

         // This tag string is the key for finding the banner node by tag; renaming it breaks such
         // lookups.
         UiUtils.AnimatedReveal(Lists.testTag(SizeModifiers.fillMaxWidth(modifier, 1.0F), "journal_filter_off_banner"), Lists.rememberLambda(-231566597, new ContentLambda(state, (byte)4), composer), composer, 48, 0);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart keeps the caller's modifier and defaults, so a left-out modifier is filled
         // in again on every rerun.
         scope.updateBlock = new FilterOffBannerRestart(state, modifier, changed, defaults);
      }

   }
}
