package unnamed;

import com.lornetor.app.R;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two modes chosen by $state. The second constructor sets 0 and renders the shelf inline. The
 * first sets 1 and re-invokes shelfContent with its captures. The fields are typed Object because
 * each mode stores different types in them.
 */
public final class ShelfContentLambda implements Function2 {
   public final AppItem $item;
   public final Object $measurePolicy;
   public final Object $modifier;
   public final List $shape;
   public final byte $state;
   public final Content $toggle;
   public final long $uiState;
   public final Object $payload;

   /**
    * The changed parameter is unused and the mode is fixed to 1.
    */
   public ShelfContentLambda(AppItem item, List shape, ThemeColors modifier, long uiState, Function1 measurePolicy, Function1 toggle, Modifier payload, int changed) {
      this.$state = 1;
      this.$item = item;
      this.$shape = shape;
      this.$modifier = modifier;
      this.$uiState = uiState;
      this.$measurePolicy = measurePolicy;
      this.$toggle = toggle;
      this.$payload = payload;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte state = this.$state;
      Unit unit = Unit.INSTANCE;
      Object payload = this.$payload;
      Content toggle = this.$toggle;
      Object measurePolicy = this.$measurePolicy;
      Object modifierValue = this.$modifier;
      switch (state) {
         case 0: {
            NodeSetter setModifier = NodeDefaults.setModifier;
            NodeSetter setKeyHash = NodeDefaults.setCompositeKeyHash;
            NodeSetter setLocalMap = NodeDefaults.setLocalMap;
            NodeSetter setPolicy = NodeDefaults.setMeasurePolicy;
            // These casts hold only for values stored by the mode 0 constructor.
            Function0 onHeaderClick = (Function0) modifierValue;
            String title = (String) measurePolicy;
            Function2 onAppClick = (Function2) toggle;
            Map usage = (Map) payload;
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            VerticalArrangement top = CoroutineLauncher.verticalTop;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               AppItem item = this.$item;
               int count = item.count;
               int compact;
               // Compact only when count is exactly 1. Compact hides the title and usage bars and
               // shrinks icons.
               if (count == 1) {
                  compact = 1;
               } else {
                  compact = 0;
               }

               // Labels under icons need at least two columns and a non-compact shelf.
               int showLabels = item.columns >= 2 && compact == 0 ? 1 : 0;
               // A count of 0 or less still shows one app. With 7 apps and count 4, 4 are shown
               // and 3 are reported as hidden.
               int visibleCount = count < 1 ? 1 : count;
               List apps = this.$shape;
               List visible = CollectionsKt.take(apps, visibleCount);
               int hiddenCount = apps.size() - visible.size();
               FillModifier fillWidth = SizeModifiers.fillWidthModifier;
               MeasurePolicy columnPolicy = RowColumnHelper.rowPolicy(top, NodeDefaults.alignStart, composer, 0);
               int columnHash = Long.hashCode(composer.compositeKeyHash);
               CompositionContext columnLocals = composer.getCompositionContext();
               Modifier columnModifier = StringMatcher.materialize(composer, fillWidth);
               NodeCompanion.INSTANCE.getClass();
               // Every layout node below follows this same sequence: create only while inserting,
               // otherwise reuse the existing node, then apply policy, locals, key hash and
               // modifier.
               composer.startNode();
               boolean inserting = composer.inserting;
               SpecProvider nodeFactory = NodeFactories.CONSTRUCTOR;
               if (inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposeUtils.set(setPolicy, composer, columnPolicy);
               ComposeUtils.set(setLocalMap, composer, columnLocals);
               HashUtils2.setKeyHash(columnHash, composer, setKeyHash, composer);
               ComposeUtils.set(setModifier, composer, columnModifier);
               CornerShape headerShape = Shapes.rounded(8.0F);
               ModifierFactory modifier = ModifierFactory.INSTANCE;
               // The header row is clipped to 8-unit rounded corners and clickable as one target.
               Modifier headerModifier = EdgeGeometry.clickable(EdgeGeometry.clip(modifier, headerShape), false, null, null, onHeaderClick, 15);
               VerticalAlignment centerVertically = NodeDefaults.alignCenterVertically;
               RowMeasurePolicy headerPolicy = RowLayouts.rowMeasure(CoroutineLauncher.horizontalStart, centerVertically, composer, 48);
               int headerHash = Long.hashCode(composer.compositeKeyHash);
               CompositionContext headerLocals = composer.getCompositionContext();
               Modifier headerMaterialized = StringMatcher.materialize(composer, headerModifier);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposeUtils.set(setPolicy, composer, headerPolicy);
               ComposeUtils.set(setLocalMap, composer, headerLocals);
               HashUtils2.setKeyHash(headerHash, composer, setKeyHash, composer);
               ComposeUtils.set(setModifier, composer, headerMaterialized);
               // An 8-unit circle filled with the uiState colour.
               Modifier dot = EdgeGeometry.clip(SizeModifiers.size(modifier, 8.0F), Shapes.circle);
               BasicShape rectangle = ShapeDefaults.rectangle;
               BoxLayout.render(Lists.background(dot, this.$uiState, rectangle), composer, 0);
               // Both branches open a group, even an empty one, so the title and no-title paths
               // stay structurally distinct.
               if (compact == 0) {
                  composer.startReplaceableGroup(469885221);
                  Spacers.spacer(composer, SizeModifiers.width(modifier, 8.0F));
                  TextStyle titleStyle = ((Typography) composer.consume(TypographyKey.INSTANCE)).title;
                  long titleColor = ((ThemeExtras) composer.consume(ThemeExtrasKey.INSTANCE)).labelColor;
                  Toaster.text(title, new ScaledElement(1.0F, false), titleColor, 0L, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110584);
                  composer.endReplaceableGroup(false);
               } else {
                  composer.startReplaceableGroup(470320554);
                  composer.endReplaceableGroup(false);
               }

               // The caption shows how many apps did not fit.
               if (hiddenCount > 0) {
                  composer.startReplaceableGroup(470362807);
                  Spacers.spacer(composer, SizeModifiers.width(modifier, 6.0F));
                  String moreText = ComposeUtils.stringResource(R.string.home_shelf_more, new Object[]{hiddenCount}, composer);
                  TextStyle moreStyle = ((Typography) composer.consume(TypographyKey.INSTANCE)).caption;
                  Toaster.text(moreText, null, ((ThemeExtras) composer.consume(ThemeExtrasKey.INSTANCE)).subtitleColor, 0L, 0L, null, 0L, 0, false, 1, 0, moreStyle, composer, 0, 24576, 114682);
                  composer.endReplaceableGroup(false);
               } else {
                  composer.startReplaceableGroup(470719338);
                  composer.endReplaceableGroup(false);
               }

               // Closes the header row node.
               composer.endReplaceableGroup(true);
               Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F).then(new ScaledElement(1.0F, true));
               RowMeasurePolicy rowPolicy = RowLayouts.rowMeasure(CoroutineLauncher.horizontalSpread, centerVertically, composer, 54);
               int rowHash = Long.hashCode(composer.compositeKeyHash);
               CompositionContext rowLocals = composer.getCompositionContext();
               Modifier rowMaterialized = StringMatcher.materialize(composer, rowModifier);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposeUtils.set(setPolicy, composer, rowPolicy);
               ComposeUtils.set(setLocalMap, composer, rowLocals);
               HashUtils2.setKeyHash(rowHash, composer, setKeyHash, composer);
               ComposeUtils.set(setModifier, composer, rowMaterialized);
               composer.startReplaceableGroup(1288929390);
               // One clickable column per visible app.
               for (AppInfo2 app : (List<AppInfo2>) visible) {
                  ItemInteraction interaction = CandidateUtils.rememberProvider(composer);
                  Modifier clipped = EdgeGeometry.clip(modifier, Shapes.rounded(14.0F));
                  // Uses non-short-circuit | so all three changed() calls run on every pass and
                  // the slot sequence stays the same.
                  boolean clickChanged = composer.changed(onAppClick) | composer.changedInstance(app) | composer.changed(interaction);
                  Object onClick = composer.rememberedValue();
                  EmptyValue empty = EmptyMarker.INSTANCE;
                  if (clickChanged || onClick == empty) {
                     onClick = new AppClickAction(onAppClick, app, interaction, (byte) 1);
                     composer.updateRememberedValue(onClick);
                  }

                  Modifier clickable = EdgeGeometry.clickable(clipped, false, null, null, (Function0) onClick, 15);
                  // Semantics are remembered per app instance, just like the click action.
                  boolean appChanged = composer.changedInstance(app);
                  Object semantics = composer.rememberedValue();
                  if (appChanged || semantics == empty) {
                     semantics = new AppLabelFn(app, (byte) 2);
                     composer.updateRememberedValue(semantics);
                  }

                  Modifier itemModifier = ComposeMetrics.paddingAll(Modifiers.semantics(clickable, false, (Function1) semantics), 4.0F);
                  MeasurePolicy itemPolicy = RowColumnHelper.rowPolicy(top, NodeDefaults.alignCenterHorizontally, composer, 48);
                  int itemHash = Long.hashCode(composer.compositeKeyHash);
                  CompositionContext itemLocals = composer.getCompositionContext();
                  Modifier itemMaterialized = StringMatcher.materialize(composer, itemModifier);
                  NodeCompanion.INSTANCE.getClass();
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  ComposeUtils.set(setPolicy, composer, itemPolicy);
                  ComposeUtils.set(setLocalMap, composer, itemLocals);
                  HashUtils2.setKeyHash(itemHash, composer, setKeyHash, composer);
                  ComposeUtils.set(setModifier, composer, itemMaterialized);
                  BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(NodeDefaults.alignCenter, false);
                  int boxHash = Long.hashCode(composer.compositeKeyHash);
                  CompositionContext boxLocals = composer.getCompositionContext();
                  Modifier boxMaterialized = StringMatcher.materialize(composer, modifier);
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  ComposeUtils.set(setPolicy, composer, boxPolicy);
                  ComposeUtils.set(setLocalMap, composer, boxLocals);
                  HashUtils2.setKeyHash(boxHash, composer, setKeyHash, composer);
                  ComposeUtils.set(setModifier, composer, boxMaterialized);
                  // Compact shelves use 32-unit icons and others use 40.
                  DockIcons.DockItem(app.id, compact != 0 ? 32.0F : 40.0F, CandidateUtils.iconModifier(modifier, interaction), false, composer, 0, 24);
                  if (compact == 0) {
                     composer.startReplaceableGroup(622291272);
                     // usage may have no entry for this id, so null is passed on as is.
                     UsageBar.draw((Long) usage.get(app.id), LabelExt.paddingSymmetric(modifier, 0.0F, 6.0F), BarStyle.Solid, false, composer, 432, 8);
                     composer.endReplaceableGroup(false);
                  } else {
                     composer.startReplaceableGroup(622558399);
                     composer.endReplaceableGroup(false);
                  }

                  // Closes the icon box node.
                  composer.endReplaceableGroup(true);
                  if (showLabels != 0) {
                     composer.startReplaceableGroup(-1470094741);
                     String label = app.label;
                     TextStyle labelStyle = ((Typography) composer.consume(TypographyKey.INSTANCE)).caption;
                     long labelColor = ((ThemeExtras) composer.consume(ThemeExtrasKey.INSTANCE)).labelColor;
                     Toaster.text(label, ComposeMetrics.paddingOnly(SizeModifiers.width(modifier, 56.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13), labelColor, 0L, 0L, new TextAlignment(3), 0L,
                           2, false, 1, 0, labelStyle, composer, 48, 24960, 109560);
                     composer.endReplaceableGroup(false);
                  } else {
                     composer.startReplaceableGroup(-1469563463);
                     composer.endReplaceableGroup(false);
                  }

                  // Closes this app's column node.
                  composer.endReplaceableGroup(true);
               }

               // Closes the loop group, then the row node, then the outer column, in reverse order
               // of opening.
               composer.endReplaceableGroup(false);
               composer.endReplaceableGroup(true);
               composer.endReplaceableGroup(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Mode 1 re-invokes shelfContent, with bit 0 set in the flags.
         default: {
            ThemeColors colors = (ThemeColors) modifierValue;
            Function1 primaryTransform = (Function1) measurePolicy;
            Function1 secondaryTransform = (Function1) toggle;
            Modifier modifier = (Modifier) payload;
            Composer composer = (Composer) first;
            ((Integer) second).getClass();
            int flags = ComposeNodes.changedFlags(1);
            ShelfContentLambdaContent.shelfContent(this.$item, this.$shape, colors, this.$uiState, primaryTransform, secondaryTransform, modifier, composer, flags);
            return unit;
         }
      }
   }

   /**
    * Mode 0 constructor. Its field types match the casts in the inline branch.
    */
   public ShelfContentLambda(AppItem item, List shape, Function0 modifier, long uiState, String measurePolicy, Function2 toggle, Map payload) {
      this.$state = 0;
      this.$item = item;
      this.$shape = shape;
      this.$modifier = modifier;
      this.$uiState = uiState;
      this.$measurePolicy = measurePolicy;
      this.$toggle = toggle;
      this.$payload = payload;
   }
}
