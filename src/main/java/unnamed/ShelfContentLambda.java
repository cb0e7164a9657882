/*
 * Composes a column for one shelf of apps. It starts with a clickable header row holding a small
 * dot, an optional title and an optional count of apps left out. Below that is a row with one
 * clickable, labelled cell per visible app, showing its icon and, when not compact, a usage bar.
 * The captured AppItem's width decides how many apps appear and how dense the cells are, and the
 * captured map supplies each app's usage by key. Remembered click and semantics objects are
 * rebuilt only when their inputs change.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;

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
 * first, mode 1 (ShelfContentLambdaRest), re-invokes shelfContent with its captures. The fields
 * are typed Object because each mode stores different types in them.
 */
public final class ShelfContentLambda implements Function2 {
   /**
    * In mode 0, its width decides how many apps show and whether the shelf is compact.
    */
   public final AppItem $item;
   public final Object $measurePolicy;
   public final Object $modifier;
   /**
    * In mode 0, this is the full ordered list of InstalledApp entries; only a prefix of it is
    * shown.
    */
   public final List $shape;
   public final byte $state;
   public final Function2 $toggle;
   /**
    * Passed, together with the dot modifier and a shape, to the call that builds the header's dot.
    */
   public final long $uiState;
   /**
    * In mode 0, a map from app key to a Long usage value; apps missing from it get null.
    */
   public final Object $payload;

   @Override
   public final Object invoke(Object first, Object second) {
      byte state = this.$state;
      Unit unit = Unit.INSTANCE;
      Object payload = this.$payload;
      Function2 toggle = this.$toggle;
      Object measurePolicy = this.$measurePolicy;
      Object modifierValue = this.$modifier;
      switch (state) {
         case 0: {
            // These four values are applied, in the same order, to every node this branch emits.
            Object setModifier = o4.x;
            Object setKeyHash = o4.A;
            Object setLocalMap = o4.y;
            Object setPolicy = o4.z;
            Function0 onHeaderClick = (Function0) modifierValue;
            String title = (String) measurePolicy;
            Function2 onAppClick = (Function2) toggle;
            Map usage = (Map) payload;
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            Arrangement.Vertical top = fy2.c;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               AppItem item = this.$item;
               int count = item.width;
               int compact;
               // Width 1 makes the shelf compact: one app, 32 icons, and no title, usage bar or
               // labels. Width 3 with 5 apps shows 3 labelled apps and a more-text for 2. Width 0
               // or below still shows one app but is not compact, so it keeps the title and usage
               // bar and has no labels.
               if (count == 1) {
                  compact = 1;
               } else {
                  compact = 0;
               }

               // Since a width of 2 or more already rules out compact, labels appear exactly when
               // the width is at least 2.
               int showLabels = item.width >= 2 && compact == 0 ? 1 : 0;
               int visibleCount = count < 1 ? 1 : count;
               List apps = this.$shape;
               // take returns all of apps when the list holds no more than visibleCount entries,
               // so hiddenCount is never negative.
               List visible = CollectionsKt.take(apps, visibleCount);
               int hiddenCount = apps.size() - visible.size();
               Modifier fillWidth = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
               MeasurePolicy columnPolicy = y10.a(top, o4.r, composer, 0);
               int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
               Modifier columnModifier = on0.F(composer, fillWidth);
               // Each node follows one pattern: start a reusable node, create it with nodeFactory
               // on first insertion or reuse the existing one, apply the four values, emit
               // children, then call endNode. Starts and ends must stay paired; this branch closes
               // the header, each app's box and cell, the row and the column.
               composer.startReusableNode();
               boolean inserting = composer.getInserting();
               Function0 nodeFactory = mp1.W;
               if (inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               n13.y(setPolicy, composer, columnPolicy);
               n13.y(setLocalMap, composer, columnLocals);
               HashUtils2.p(columnHash, composer, setKeyHash, composer);
               n13.y(setModifier, composer, columnModifier);
               Shape headerShape = gt2.b(8.0F);
               Modifier.Companion modifier = Modifier.Companion;
               // Clipping before clickable confines the header's touch feedback to headerShape.
               // The click calls the Function0 stored in $modifier.
               Modifier headerModifier = EdgeGeometry.clickable(ClipKt.clip(modifier, headerShape), false, null, null, onHeaderClick, 15);
               Alignment.Vertical centerVertically = o4.p;
               MeasurePolicy headerPolicy = jt2.a(fy2.a, centerVertically, composer, 48);
               int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
               Modifier headerMaterialized = on0.F(composer, headerModifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               n13.y(setPolicy, composer, headerPolicy);
               n13.y(setLocalMap, composer, headerLocals);
               HashUtils2.p(headerHash, composer, setKeyHash, composer);
               n13.y(setModifier, composer, headerMaterialized);
               Modifier dot = ClipKt.clip(SizeModifiers.size(modifier, 8.0F), ShapeDefaults.circle);
               Shape rectangle = f02.t;
               BoxKt.Box(cm3.o(dot, this.$uiState, rectangle), composer, 0);
               // Both branches open a replace group with distinct keys, even when empty. This
               // keeps the group structure stable when compact flips and lets Compose tell the two
               // branches apart.
               if (compact == 0) {
                  composer.startReplaceGroup(469885221);
                  kq1.d(composer, SizeModifiers.width(modifier, 8.0F));
                  TextStyle titleStyle = yn1.i(composer).getTitleSmall();
                  long titleColor = new ColorRoles(yn1.e(composer)).onSurface;
                  // The title takes weight 1 without fill, so it uses at most the width left after
                  // the dot and spacer, leaving room for the more-text after it.
                  CalmTextKt.CalmBodyText(title, new LayoutWeightElement(1.0F, false), titleColor, 0L, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110584);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(470320554);
                  composer.endReplaceGroup();
               }

               // Shown only when apps were cut off, formatted with the number left out.
               if (hiddenCount > 0) {
                  composer.startReplaceGroup(470362807);
                  kq1.d(composer, SizeModifiers.width(modifier, 6.0F));
                  String moreText = ComposeUtils.D(R.string.home_shelf_more, new Object[]{hiddenCount}, composer);
                  TextStyle moreStyle = yn1.i(composer).getLabelSmall();
                  CalmTextKt.CalmBodyText(moreText, null, new ColorRoles(yn1.e(composer)).onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 1, 0, moreStyle, composer, 0, 24576, 114682);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(470719338);
                  composer.endReplaceGroup();
               }

               composer.endNode();
               // The app row fills the width and, with weight 1 and fill, takes the column height
               // left below the header.
               Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F).then(new LayoutWeightElement(1.0F, true));
               MeasurePolicy rowPolicy = jt2.a(Arrangement.INSTANCE.getSpaceEvenly(), centerVertically, composer, 54);
               int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
               Modifier rowMaterialized = on0.F(composer, rowModifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               n13.y(setPolicy, composer, rowPolicy);
               n13.y(setLocalMap, composer, rowLocals);
               HashUtils2.p(rowHash, composer, setKeyHash, composer);
               n13.y(setModifier, composer, rowMaterialized);
               // App cells are not keyed, so Compose matches them to earlier compositions by
               // position in visible. After a reorder, each slot's remembered values are refreshed
               // by the change checks below rather than following their app.
               composer.startReplaceGroup(1288929390);
               for (InstalledApp app : (List<InstalledApp>) visible) {
                  MutableInteractionSource interaction = CandidateUtils.rememberProvider(composer);
                  Modifier clipped = ClipKt.clip(modifier, gt2.b(14.0F));
                  // The non-short-circuit | runs every changed call on each pass, which keeps the
                  // slots they read in the same positions. The click action is rebuilt when the
                  // callback, the app or the interaction source changes, or on first composition.
                  boolean clickChanged = composer.changed(onAppClick) | composer.changedInstance(app) | composer.changed(interaction);
                  Object onClick = composer.rememberedValue();
                  Object empty = Composer.Companion.getEmpty();
                  if (clickChanged || onClick == empty) {
                     onClick = new AppClickAction(onAppClick, app, interaction, (byte) 1);
                     composer.updateRememberedValue(onClick);
                  }

                  Modifier clickable = EdgeGeometry.clickable(clipped, false, null, null, (Function0) onClick, 15);
                  // The semantics block depends only on the app, so it is rebuilt only when the
                  // app instance changes.
                  boolean appChanged = composer.changedInstance(app);
                  Object semantics = composer.rememberedValue();
                  if (appChanged || semantics == empty) {
                     semantics = new AppLabelFn(app, (byte) 2);
                     composer.updateRememberedValue(semantics);
                  }

                  Modifier itemModifier = ComposeMetrics.K(SemanticsModifierKt.semantics(clickable, false, (Function1) semantics), 4.0F);
                  MeasurePolicy itemPolicy = y10.a(top, Alignment.Companion.getCenterHorizontally(), composer, 48);
                  int itemHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap itemLocals = composer.getCurrentCompositionLocalMap();
                  Modifier itemMaterialized = on0.F(composer, itemModifier);
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  n13.y(setPolicy, composer, itemPolicy);
                  n13.y(setLocalMap, composer, itemLocals);
                  HashUtils2.p(itemHash, composer, setKeyHash, composer);
                  n13.y(setModifier, composer, itemMaterialized);
                  MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(o4.j, false);
                  int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                  Modifier boxMaterialized = on0.F(composer, modifier);
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  n13.y(setPolicy, composer, boxPolicy);
                  n13.y(setLocalMap, composer, boxLocals);
                  HashUtils2.p(boxHash, composer, setKeyHash, composer);
                  n13.y(setModifier, composer, boxMaterialized);
                  // Icons are 32 when compact and 40 otherwise. The icon modifier is built with
                  // the same interaction source as the cell's click.
                  DockIcons.DockItem(app.key, compact != 0 ? 32.0F : 40.0F, CandidateUtils.iconModifier(modifier, interaction), false, composer, 0, 24);
                  if (compact == 0) {
                     composer.startReplaceGroup(622291272);
                     // The usage bar appears only outside compact mode. usage.get may return null
                     // for an app with no entry, and that null is passed on as is.
                     UsageBar.draw((Long) usage.get(app.key), SizeModifiers.padding(modifier, 0.0F, 6.0F), Fill.INSTANCE, false, composer, 432, 8);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(622558399);
                     composer.endReplaceGroup();
                  }

                  composer.endNode();
                  if (showLabels != 0) {
                     composer.startReplaceGroup(-1470094741);
                     String label = app.label;
                     TextStyle labelStyle = yn1.i(composer).getLabelSmall();
                     long labelColor = new ColorRoles(yn1.e(composer)).onSurface;
                     // Labels sit below the icon box at a fixed width of 56.
                     CalmTextKt.CalmBodyText(label, ComposeMetrics.O(SizeModifiers.width(modifier, 56.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13), labelColor, 0L, 0L, new AlignCode(3), 0L,
                           2, false, 1, 0, labelStyle, composer, 48, 24960, 109560);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(-1469563463);
                     composer.endReplaceGroup();
                  }

                  composer.endNode();
               }

               composer.endReplaceGroup();
               // The row ends before the outer column, mirroring the order in which the nodes were
               // started.
               composer.endNode();
               composer.endNode();
            } else {
               // When the flags allow skipping, the previously emitted shelf is kept as is.
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Mode 1 is in ShelfContentLambdaRest, out of the build: nothing here creates it.
         default:
            return unit;
      }
   }

   /**
    * In mode 0, measurePolicy carries the title text, modifier the header click, toggle the
    * per-app click callback, payload the usage map and shape the app list.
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
