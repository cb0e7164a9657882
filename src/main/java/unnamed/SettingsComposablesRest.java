package unnamed;

import android.content.Context;
import android.text.format.DateFormat;

import com.lornetor.app.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

// UI Composables for settings screen preview and item lists
public abstract class SettingsComposablesRest {
   /**
    * Twelve fractions from 0.1 to 0.7, used by ItemList for ordinal 3. They are passed on in this
    * order.
    */
   public static final List heightFractions;
   /**
    * Seven fractions, the only ones here that reach 1.0, used by ItemList for ordinal 4.
    */
   public static final List fractionsWithFull;
   
   /**
    * Three rows, each holding a Divider and a 44 by 6 bar with 3 rounded corners at 30% alpha of
    * textSecondary. n is only the changed mask, and every call shown passes 0.
    */
   public static void PreviewSection(final int n, final Composer composer) {
      final UpdaterKey setModifier = ComposeConstants.SetModifier;
      final UpdaterKey setCompositeKeyHash = ComposeConstants.SetCompositeKeyHash;
      final UpdaterKey setCompositionLocals = ComposeConstants.SetCompositionLocals;
      final UpdaterKey setMeasurePolicy = ComposeConstants.SetMeasurePolicy;
      composer.startRestartGroup(1750877396);
      if (composer.shouldExecute(n & 0x1, n != 0)) {
         final ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnPolicy(new SpacedAlignedArrangement(6.0f, new Check((byte)0)), ComposeConstants.StartAlignment, composer, 6);
         final int key1 = Long.hashCode(composer.currentCompositeKeyHash);
         final CompositionLocalMap compositionLocalMap = composer.getCompositionLocalMap();
         final ModifierCompanion instance = ModifierCompanion.INSTANCE;
         final Modifier materialize = StringMatcher.materialize(composer, instance);
         // A node is created only while inserting; otherwise the node already in this slot is
         // reused. The order of startNode calls must stay the same from one composition to the
         // next.
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(TextSink.nodeFactory);
         }
         else {
            composer.useNode();
         }
         // Measure policy, composition locals and key hash are set before applyPending, and the
         // modifier after it. Every node block in this file keeps that order.
         ComposeUtils.set(setMeasurePolicy, composer, columnPolicy);
         ComposeUtils.set(setCompositionLocals, composer, compositionLocalMap);
         ComposeUtils.set(setCompositeKeyHash, composer, key1);
         ComposeUtils.applyPending(composer);
         ComposeUtils.set(setModifier, composer, materialize);
         // The loop count is fixed at 3, so the group always holds the same number of row nodes.
         composer.startReplaceableGroup(-1282654912);
         for (int i = 0; i < 3; ++i) {
            final RowMeasurePolicy rowPolicy = RowLayouts.rowPolicy(new SpacedAlignedArrangement(6.0f, new Check((byte)0)), ComposeConstants.CenterVerticalAlignment, composer, 54);
            final int key2 = Long.hashCode(composer.currentCompositeKeyHash);
            final CompositionLocalMap compositionLocalMap2 = composer.getCompositionLocalMap();
            final Modifier materialize2 = StringMatcher.materialize(composer, instance);
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(TextSink.nodeFactory);
            }
            else {
               composer.useNode();
            }
            ComposeUtils.set(setMeasurePolicy, composer, rowPolicy);
            ComposeUtils.set(setCompositionLocals, composer, compositionLocalMap2);
            ComposeUtils.set(setCompositeKeyHash, composer, key2);
            ComposeUtils.applyPending(composer);
            ComposeUtils.set(setModifier, composer, materialize2);
            Divider(0, composer);
            BoxComposables.Box(Lists.background(EdgeGeometry.clip(SizeModifiers.height(SizeModifiers.width(instance, 44.0f), 6.0f), ShapeHelper.roundedCorner(3.0f)), ColorHelper.withAlpha(0.3f, ((ColorScheme)composer.consume(ColorLocals.LocalColorScheme)).textSecondary), FloatUtils.DefaultShape), composer, 0);
            // endBlock(true) closes the row node. After the loop, endBlock(false) closes the
            // replaceable group and endBlock(true) closes the column node.
            composer.endBlock(true);
         }
         composer.endBlock(false);
         composer.endBlock(true);
      }
      else {
         composer.skipToGroupEnd();
      }
      final RecomposeScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         // Each section passes its own byte tag to SectionBlock: 8 for SectionHeader, 9 for
         // PreviewSection, 10 for SearchBar and 11 for Divider.
         endRestartGroup.updateBlock = new SectionBlock((byte)9, n);
      }
   }
   
   public static void ItemSection(final boolean b, final Composer composer, final int changed) {
      final UpdaterKey setModifier = ComposeConstants.SetModifier;
      final UpdaterKey setCompositeKeyHash = ComposeConstants.SetCompositeKeyHash;
      final UpdaterKey setCompositionLocals = ComposeConstants.SetCompositionLocals;
      final UpdaterKey setMeasurePolicy = ComposeConstants.SetMeasurePolicy;
      composer.startRestartGroup(-1030176767);
      int dirty;
      // b is only compared when the caller has left bits 0x6 clear. SettingsItem passes 6 for its
      // fixed false call, so composer.changed(b) is skipped there.
      if ((changed & 0x6) == 0x0) {
         dirty = (composer.changed(b) ? 4 : 2) | changed;
      }
      else {
         dirty = changed;
      }
      if (composer.shouldExecute(dirty & 0x1, (dirty & 0x3) != 0x2)) {
         final ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnPolicy(new SpacedAlignedArrangement(6.0f, new Check((byte)0)), ComposeConstants.StartAlignment, composer, 6);
         final int key1 = Long.hashCode(composer.currentCompositeKeyHash);
         final CompositionLocalMap compositionLocalMap = composer.getCompositionLocalMap();
         final ModifierCompanion instance = ModifierCompanion.INSTANCE;
         final Modifier materialize = StringMatcher.materialize(composer, instance);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(TextSink.nodeFactory);
         }
         else {
            composer.useNode();
         }
         ComposeUtils.set(setMeasurePolicy, composer, columnPolicy);
         ComposeUtils.set(setCompositionLocals, composer, compositionLocalMap);
         ComposeUtils.set(setCompositeKeyHash, composer, key1);
         ComposeUtils.applyPending(composer);
         ComposeUtils.set(setModifier, composer, materialize);
         composer.startReplaceableGroup(-1200955748);
         int n;
         // Two rows when b is true and one otherwise, each holding four Dividers. For example,
         // true gives 8 Dividers and false gives 4.
         if (b) {
            n = 2;
         }
         else {
            n = 1;
         }
         for (int i = 0; i < n; ++i) {
            final RowMeasurePolicy rowPolicy = RowLayouts.rowPolicy(new SpacedAlignedArrangement(6.0f, new Check((byte)0)), ComposeConstants.TopAlignment, composer, 6);
            final int key2 = Long.hashCode(composer.currentCompositeKeyHash);
            final CompositionLocalMap compositionLocalMap2 = composer.getCompositionLocalMap();
            final Modifier materialize2 = StringMatcher.materialize(composer, instance);
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(TextSink.nodeFactory);
            }
            else {
               composer.useNode();
            }
            ComposeUtils.set(setMeasurePolicy, composer, rowPolicy);
            ComposeUtils.set(setCompositionLocals, composer, compositionLocalMap2);
            ComposeUtils.set(setCompositeKeyHash, composer, key2);
            ComposeUtils.applyPending(composer);
            ComposeUtils.set(setModifier, composer, materialize2);
            composer.startReplaceableGroup(728412893);
            for (int j = 0; j < 4; ++j) {
               Divider(0, composer);
            }
            composer.endBlock(false);
            composer.endBlock(true);
         }
         // endBlock(false) closes the loop group, and endBlock(true) closes the column node.
         composer.endBlock(false);
         composer.endBlock(true);
      }
      else {
         composer.skipToGroupEnd();
      }
      final RecomposeScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateBlock = new ItemSectionBlock(changed, b);
      }
   }
   
   /**
    * A filled box built from padding 16 and a corner radius of 5, at 25% alpha of textSecondary.
    * It has no children.
    */
   public static void Divider(final int n, final Composer composer) {
      composer.startRestartGroup(1167828239);
      if (composer.shouldExecute(n & 0x1, n != 0)) {
         BoxComposables.Box(Lists.background(EdgeGeometry.clip(SizeModifiers.padding(ModifierCompanion.INSTANCE, 16.0f), ShapeHelper.roundedCorner(5.0f)), ColorHelper.withAlpha(0.25f, ((ColorScheme)composer.consume(ColorLocals.LocalColorScheme)).textSecondary), FloatUtils.DefaultShape), composer, 0);
      }
      else {
         composer.skipToGroupEnd();
      }
      final RecomposeScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateBlock = new SectionBlock((byte)11, n);
      }
   }
   
   public static void ItemList(final List list, final Modifier measureScope, final Composer composer, final int n) {
      composer.startRestartGroup(727050900);
      // Only list is compared here. measureScope is never compared, but it is still kept for the
      // restart block.
      final int dirty = (composer.changed(list) ? 4 : 2) | n;
      if (composer.shouldExecute(dirty & 0x1, (dirty & 0x13) != 0x12)) {
         final long a = ((ColorScheme)composer.consume(ColorLocals.LocalColorScheme)).accent;
         final long r = ((ColorScheme)composer.consume(ColorLocals.LocalColorScheme)).surface;
         // b is true exactly when the list bits read 4, meaning the list was found changed.
         final boolean b = (dirty & 0xE) == 0x4;
         Object itemMeasurer = composer.rememberedValue();
         // The non-short-circuit | makes both composer.changed calls run on every pass, which
         // keeps the slot reads in a fixed order. The measurer is rebuilt when list, surface or
         // accent changes, or on first composition.
         if ((composer.changed(r) | b | composer.changed(a)) || itemMeasurer == ComposerEmpty.EMPTY) {
            final ItemMeasurer itemMeasurer2 = new ItemMeasurer(list, r, a);
            composer.updateRememberedValue(itemMeasurer2);
            itemMeasurer = itemMeasurer2;
         }
         // The remembered ItemMeasurer is passed as a Transform. It must implement Transform, or
         // this cast fails.
         CacheUtils.SubcomposeLayout(measureScope, (Function1)itemMeasurer, composer, 6);
      }
      else {
         composer.skipToGroupEnd();
      }
      final RecomposeScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateBlock = new ItemListBlock(list, measureScope, n, (byte)1);
      }
   }
   
   public static void SearchBar(final int n, final Composer composer) {
      composer.startRestartGroup(460181884);
      if (composer.shouldExecute(n & 0x1, n != 0)) {
         final ModifierCompanion instance = ModifierCompanion.INSTANCE;
         // Weight 1 fills the row's leftover width, and the height is fixed at 26 with rectangular
         // clipping.
         final Modifier clip = EdgeGeometry.clip(SizeModifiers.height(SizeModifiers.weight(instance, 1.0f), 26.0f), ShapeHelper.rectangle());
         final Modifier background = Lists.background(clip, ((ColorScheme)composer.consume(ColorLocals.LocalColorScheme)).fieldBackground, FloatUtils.DefaultShape);
         final float n2 = 8.0f;
         final Modifier padded = ComposeMetrics.paddingSymmetric(background, n2, 0.0f, 2);
         final RowMeasurePolicy rowPolicy = RowLayouts.rowPolicy(CoroutineLauncher.StartArrangement, ComposeConstants.CenterVerticalAlignment, composer, 48);
         final int key1 = Long.hashCode(composer.currentCompositeKeyHash);
         final CompositionLocalMap compositionLocalMap = composer.getCompositionLocalMap();
         final Modifier materialize = StringMatcher.materialize(composer, padded);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(TextSink.nodeFactory);
         }
         else {
            composer.useNode();
         }
         ComposeUtils.set(ComposeConstants.SetMeasurePolicy, composer, rowPolicy);
         ComposeUtils.set(ComposeConstants.SetCompositionLocals, composer, compositionLocalMap);
         ComposeUtils.set(ComposeConstants.SetCompositeKeyHash, composer, key1);
         ComposeUtils.applyPending(composer);
         ComposeUtils.set(ComposeConstants.SetModifier, composer, materialize);
         // Search icon, a 6-wide spacer, then the hint text, all in textSecondary inside a row
         // that is vertically centred.
         IconComponents.Icon(Unit2.searchIcon(), null, SizeModifiers.padding(instance, 14.0f), ((ColorScheme)composer.consume(ColorLocals.LocalColorScheme)).textSecondary, composer, 432, 0);
         FilterUtils.Spacer(composer, SizeModifiers.width(instance, 6.0f));
         final String stringResource = ComposeUtils.stringResource(R.string.drawer_search_hint, composer);
         final TextStyle labelMedium = ((Typography)composer.consume(MaterialLocals.LocalTypography)).labelMedium;
         final long s = ((ColorScheme)composer.consume(ColorLocals.LocalColorScheme)).textSecondary;
         AnyComposeMutator.Text(stringResource, null, s, 0L, 0L, null, 0L, 0, false, 1, 0, labelMedium, composer, 0, 0x6000, 114682);
         composer.endBlock(true);
      }
      else {
         composer.skipToGroupEnd();
      }
      final RecomposeScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateBlock = new SectionBlock((byte)10, n);
      }
   }
   
   /**
    * A column with two rows. The first has an accent square and a 44 by 6 bar; the second has
    * three Dividers.
    */
   public static void SectionHeader(final int n, final Composer composer) {
      composer.startRestartGroup(-1772457514);
      if (composer.shouldExecute(n & 0x1, n != 0)) {
         final ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnPolicy(new SpacedAlignedArrangement(6.0f, new Check((byte)0)), ComposeConstants.StartAlignment, composer, 6);
         final int key1 = Long.hashCode(composer.currentCompositeKeyHash);
         final CompositionLocalMap compositionLocalMap = composer.getCompositionLocalMap();
         final ModifierCompanion instance = ModifierCompanion.INSTANCE;
         final Modifier materialize = StringMatcher.materialize(composer, instance);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(TextSink.nodeFactory);
         }
         else {
            composer.useNode();
         }
         ComposeUtils.set(ComposeConstants.SetMeasurePolicy, composer, columnPolicy);
         ComposeUtils.set(ComposeConstants.SetCompositionLocals, composer, compositionLocalMap);
         ComposeUtils.set(ComposeConstants.SetCompositeKeyHash, composer, key1);
         ComposeUtils.applyPending(composer);
         ComposeUtils.set(ComposeConstants.SetModifier, composer, materialize);
         final RowMeasurePolicy rowPolicy = RowLayouts.rowPolicy(CoroutineLauncher.StartArrangement, ComposeConstants.CenterVerticalAlignment, composer, 48);
         final int key2 = Long.hashCode(composer.currentCompositeKeyHash);
         final CompositionLocalMap compositionLocalMap2 = composer.getCompositionLocalMap();
         final Modifier materialize2 = StringMatcher.materialize(composer, instance);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(TextSink.nodeFactory);
         }
         else {
            composer.useNode();
         }
         ComposeUtils.set(ComposeConstants.SetMeasurePolicy, composer, rowPolicy);
         ComposeUtils.set(ComposeConstants.SetCompositionLocals, composer, compositionLocalMap2);
         // In this function the key hash goes through NodeUpdates.setCompositeKeyHash and not set
         // plus applyPending. The modifier is still set last.
         NodeUpdates.setCompositeKeyHash(key2, composer, ComposeConstants.SetCompositeKeyHash, composer);
         ComposeUtils.set(ComposeConstants.SetModifier, composer, materialize2);
         final float n2 = 7.0f;
         final Modifier clip = EdgeGeometry.clip(SizeModifiers.padding(instance, n2), ShapeHelper.RectangleShape);
         final CompositionLocalKey colorLocalScheme = ColorLocals.LocalColorScheme;
         BoxComposables.Box(Lists.background(clip, ((ColorScheme)composer.consume(colorLocalScheme)).accent, FloatUtils.DefaultShape), composer, 0);
         FilterUtils.Spacer(composer, SizeModifiers.width(instance, 6.0f));
         BoxComposables.Box(Lists.background(EdgeGeometry.clip(SizeModifiers.height(SizeModifiers.width(instance, 44.0f), 6.0f), ShapeHelper.roundedCorner(3.0f)), ColorHelper.withAlpha(0.3f, ((ColorScheme)composer.consume(colorLocalScheme)).textSecondary), FloatUtils.DefaultShape), composer, 0);
         // Closes the first row, before the second row opens inside the same column.
         composer.endBlock(true);
         final RowMeasurePolicy rowPolicy2 = RowLayouts.rowPolicy(new SpacedAlignedArrangement(6.0f, new Check((byte)0)), ComposeConstants.TopAlignment, composer, 6);
         final int key3 = Long.hashCode(composer.currentCompositeKeyHash);
         final CompositionLocalMap compositionLocalMap3 = composer.getCompositionLocalMap();
         final Modifier materialize3 = StringMatcher.materialize(composer, instance);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(TextSink.nodeFactory);
         }
         else {
            composer.useNode();
         }
         ComposeUtils.set(ComposeConstants.SetMeasurePolicy, composer, rowPolicy2);
         ComposeUtils.set(ComposeConstants.SetCompositionLocals, composer, compositionLocalMap3);
         NodeUpdates.setCompositeKeyHash(key3, composer, ComposeConstants.SetCompositeKeyHash, composer);
         ComposeUtils.set(ComposeConstants.SetModifier, composer, materialize3);
         composer.startReplaceableGroup(-1814545025);
         for (int i = 0; i < 3; ++i) {
            Divider(0, composer);
         }
         composer.endBlock(false);
         // The first endBlock(true) closes the Divider row and the second closes the column.
         composer.endBlock(true);
         composer.endBlock(true);
      }
      else {
         composer.skipToGroupEnd();
      }
      final RecomposeScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateBlock = new SectionBlock((byte)8, n);
      }
   }
   
   public static void SettingsItem(final RequestPayload payload, final int n, final int n2, final Modifier measureScope, final Composer composer, final int changed) {
      composer.startRestartGroup(-1643347668);
      // payload is compared by ordinal only, so two payloads with the same ordinal count as
      // unchanged.
      int dirty = (composer.changed(payload.ordinal()) ? 4 : 2) | changed;
      // n2 is compared only when the caller has left bits 0x180 clear. n is never compared and is
      // only kept for the restart block.
      if ((changed & 0x180) == 0x0) {
         dirty |= (composer.changed(n2) ? 256 : 128);
      }
      if (composer.shouldExecute(dirty & 0x1, (dirty & 0x483) != 0x482)) {
         // expanded is true for n2 of 2 or more. For example, n2 1 gives false and n2 3 gives
         // true. Only ordinals 0 and 1 use it.
         final boolean expanded = n2 >= 2;
         final ColorScheme scheme = (ColorScheme)composer.consume(ColorLocals.LocalColorScheme);
         final Modifier boxModifier = ComposeMetrics.paddingAll(Lists.background(EdgeGeometry.clip(measureScope, ShapeHelper.roundedCorner(10.0f)), ColorHelper.withAlpha(0.4f, scheme.surface), FloatUtils.DefaultShape), 8.0f);
         final BoxMeasurePolicy boxPolicy = BoxComposables.boxMeasurePolicy(ComposeConstants.CenterAlignment, false);
         final int key1 = Long.hashCode(composer.currentCompositeKeyHash);
         final CompositionLocalMap compositionLocalMap = composer.getCompositionLocalMap();
         final Modifier materialize = StringMatcher.materialize(composer, boxModifier);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(TextSink.nodeFactory);
         }
         else {
            composer.useNode();
         }
         ComposeUtils.set(ComposeConstants.SetMeasurePolicy, composer, boxPolicy);
         ComposeUtils.set(ComposeConstants.SetCompositionLocals, composer, compositionLocalMap);
         ComposeUtils.set(ComposeConstants.SetCompositeKeyHash, composer, key1);
         ComposeUtils.applyPending(composer);
         ComposeUtils.set(ComposeConstants.SetModifier, composer, materialize);
         // Ordinals 0 to 7 each open a replaceable group with its own key. Any other ordinal
         // reaches Check.fail() and returns.
         switch (payload.ordinal()) {
            default: {
               composer.startReplaceableGroup(-1521321739);
               composer.endBlock(false);
               Assertions.fail();
               return;
            }
            case 7: {
               composer.startReplaceableGroup(-1521306182);
               PreviewSection(0, composer);
               composer.endBlock(false);
               break;
            }
            case 6: {
               composer.startReplaceableGroup(-1521304327);
               SearchBar(0, composer);
               composer.endBlock(false);
               break;
            }
            case 5: {
               composer.startReplaceableGroup(-1521308232);
               SectionHeader(0, composer);
               composer.endBlock(false);
               break;
            }
            case 4: {
               composer.startReplaceableGroup(-1521311179);
               // The first argument picks the fractions list. The other arguments are the same as
               // for ordinal 3.
               ItemList(SettingsComposables.fractionsWithFull, SizeModifiers.FillModifier, composer, 48);
               composer.endBlock(false);
               break;
            }
            case 3: {
               composer.startReplaceableGroup(-1521313996);
               ItemList(SettingsComposables.heightFractions, SizeModifiers.FillModifier, composer, 48);
               composer.endBlock(false);
               break;
            }
            case 2: {
               composer.startReplaceableGroup(-1521316408);
               // Passing 6 tells ItemSection the state of b is already known, so it does not
               // compare the constant false.
               ItemSection(false, composer, 6);
               composer.endBlock(false);
               break;
            }
            case 1: {
               composer.startReplaceableGroup(-1521318688);
               ItemSection(expanded, composer, 0);
               composer.endBlock(false);
               break;
            }
            case 0: {
               composer.startReplaceableGroup(-1521320708);
               ClockDisplay(expanded, composer, 0);
               composer.endBlock(false);
               break;
            }
         }
         composer.endBlock(true);
      }
      else {
         composer.skipToGroupEnd();
      }
      final RecomposeScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         // All five arguments are kept, including n and measureScope, which never count toward
         // dirty.
         endRestartGroup.updateBlock = new SettingsItemBlock(payload, n, n2, measureScope, changed);
      }
   }
   
   static {
      // Order matters because ItemList passes these lists unchanged into ItemMeasurer.
      heightFractions = CollectionsKt.listOf(new Float[] { 0.1f, 0.25f, 0.15f, 0.4f, 0.3f, 0.55f, 0.7f, 0.5f, 0.35f, 0.6f, 0.45f, 0.2f });
      fractionsWithFull = CollectionsKt.listOf(new Float[] { 0.5f, 0.7f, 0.4f, 0.85f, 0.6f, 0.35f, 1.0f });
   }
}
