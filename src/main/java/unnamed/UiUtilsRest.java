package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.TextLayoutResult;

/**
 * The parts R8 merged into UiUtils that no caller in this program uses: a text-direction check,
 * a lookup by id, the text-layout query of a semantics node, a lazy-list item renderer, the
 * alignment-line query of the layout node, the navigation builder's destination call
 * (NavUtils.registerDestination serves the graph) and a label row. The library parts name
 * internals the real libraries hold themselves.
 */
public final class UiUtilsRest {
  /**
   * Only a direction value of exactly 1 returns false. A missing platform style or paragraph style
   * returns true.
   */
  public static final boolean isNotRtl(TextStyleSpec style) {
    PlatformStyle platformSpan = style.platformStyle;
    PlatformParagraph spanStyle;
    DirectionCode decoration;
    if (platformSpan != null && (spanStyle = platformSpan.paragraphStyle) != null) {
      int textDirection = spanStyle.directionValue;
      decoration = new DirectionCode(textDirection);
    } else {
      decoration = null;
    }
    return !(decoration != null && decoration.value == 1);
  }

  /**
   * Returns the first item with id, or null if none matches. Every element must be an
   * IdentifiedItem.
   */
  public static final IdentifiedItem findById(int id, ArrayList items) {
    int size = items.size();
    for (int i = 0; i < size; i++) {
      if (((IdentifiedItem) items.get(i)).getId() == id) {
        return (IdentifiedItem) items.get(i);
      }
    }
    return null;
  }

  public static final void RenderSelectable(ItemProvider platformGroup, Object controller, int index, Object item, Composer composer, int changed) {
    composer.startRestartGroup(1439843069);
    int dirty = (composer.changed(platformGroup) ? 4 : 2) | changed | (composer.changed(controller) ? 32 : 16)
        | (composer.changed(index) ? 256 : 128) | (composer.changed(item) ? 2048 : 1024);
    // The body is skipped only when bit 1 is clear and all four slots report unchanged: 2 + 16 +
    // 128 + 1024 = 1170.
    if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
      ((StateKeeper) controller).provide(item,
          ListHelper.rememberLambda(980966366, new KeyedItemContent(index, platformGroup, item), composer), composer, 48);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new KeyedItemRestart(platformGroup, controller, index, item, changed));
    }
  }

  /**
   * The child must not be null. Integer.MIN_VALUE is returned when the line is unknown, including
   * when a null value is stored for it.
   */
  public static final int getAlignmentLine(PlaceableNode layoutNode, AlignmentLineKey alignmentLine) {
    PlaceableNode child = layoutNode.getChild();
    if (child == null) {
      Checks.fail("Child of " + layoutNode + " cannot be null when calculating alignment line");
    }
    if (layoutNode.getMeasureResult().getAlignmentLines().containsKey(alignmentLine)) {
      Integer value = (Integer) layoutNode.getMeasureResult().getAlignmentLines().get(alignmentLine);
      if (value != null) return value;
    } else {
      int position = child.getAlignmentPosition(alignmentLine);
      // Example: a child position of (10 << 32) | 20 adds 20 for a horizontal line and 10 for a
      // vertical one.
      if (position != Integer.MIN_VALUE) {
        boolean wasPlacing = child.isPlacingForAlignment;
        boolean wasShallow = layoutNode.isShallowPlacing;
        // These flags are set only around replace() and are put back afterwards.
        child.isPlacingForAlignment = true;
        layoutNode.isShallowPlacing = true;
        layoutNode.replace();
        child.isPlacingForAlignment = wasPlacing;
        layoutNode.isShallowPlacing = wasShallow;
        // Horizontal lines are offset by y (low bits), vertical ones by x (high bits).
        return position + (int) (alignmentLine instanceof HorizontalAlignmentKey
            ? child.getPosition() & 0xffffffffL
            : child.getPosition() >> 32);
      }
    }
    return Integer.MIN_VALUE;
  }

  public static final void LabelledText(String label, String value, Composer composer, int changed) {
    label.getClass();
    composer.startRestartGroup(-1423522250);
    int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(value) ? 32 : 16);
    if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
      Modifier companion = Modifier.Companion;
      Modifier rowModifier = CharUtils.padding(SizeModifiers.fillMaxWidth(companion, 1.0F), 0.0F, 4.0F, 1);

      LayoutPolicy measurePolicy = RowPolicies.rowPolicy(Layouts.start, LayoutAttributes.centerVertically, composer, 0);
      int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
      LocalMap localMap = composer.currentLocalMap();
      Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
      UiNodeFactory.instance.getClass();
      composer.startReusableNode();
      // A new node is created only while inserting. Otherwise the existing node is reused, and the
      // setters update it.
      if (composer.inserting) {
        composer.createNode(TextSink.CONSTRUCTOR);
      } else {
        composer.useNode();
      }

      ComposeHelpers.set(LayoutAttributes.setMeasurePolicy, composer, measurePolicy);
      ComposeHelpers.set(LayoutAttributes.setLocals, composer, localMap);
      Integer keyHash = currentCompositeKeyHash;
      ComposeHelpers.set(LayoutAttributes.setKeyHash, composer, keyHash);
      ComposeHelpers.applyKeyHash(composer);
      ComposeHelpers.set(LayoutAttributes.setModifier, composer, materialized);

      CompositionLocalKey typographyLocal = TypographyLocal.current;
      TextStyleSpec bodyStyle = ((TypeScale) composer.consume(typographyLocal)).body;
      TextViews.text(label, null, ((ColorPalette) composer.consume(ThemeLocals.colorScheme)).secondaryText, 0L, 0L, null, 0L, 0,
          false, 0, 0, bodyStyle, composer, dirty & 0xe, 0, 131066);
      Spacers.spacer(composer, SizeModifiers.width(companion, 12.0F));
      // The weight spacer takes the leftover width, which pushes value to the end of the row after
      // a 12 dp gap.
      Spacers.spacer(composer, new WeightModifier(1.0F, true));
      // dirty >> 3 & 0xe moves value's change bits into the first slot of the call.
      TextViews.text(value, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
          ((TypeScale) composer.consume(typographyLocal)).body, composer, dirty >> 3 & 0xe, 0, 131070);
      composer.endNode(true);
    } else {
      composer.skipToGroupEnd();
    }

    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new LabelledTextRestart(label, value, changed, (byte) 1));
    }
  }

  /**
   * The action fills the list. Its first element is read only when the action returns true, so the
   * action must have added at least one element by then.
   */
  public static final TextLayoutResult firstMatchingResult(SemanticsNode node) {
    ArrayList resultVal = new ArrayList<>();
    SemanticsPropertyKey key = SemanticsActions.INSTANCE.getGetTextLayoutResult();
    Object onLayoutInfo = node.getConfig().getOrNull(key);
    AccessibilityAction textLayoutAction = (AccessibilityAction) (onLayoutInfo == null ? null : onLayoutInfo);
    if (textLayoutAction != null) {
      Function1 action = (Function1) textLayoutAction.getAction();
      if (action != null && (Boolean) action.invoke(resultVal)) {
        return (TextLayoutResult) resultVal.get(0);
      }
    }
    return null;
  }

  /**
   * Flag bits stand in for defaults. Bit 2 empties the arguments, 8 and 0x10 clear enter and exit,
   * and 0x20 and 0x40 copy those into the pop transitions. Copying happens after clearing, so 8
   * together with 0x20 leaves both null.
   */
  public static void registerDestination(NavGraphScope graph, String route, List arguments,
      Function1 enterTransition, TransitionFunction exitTransition, TransitionFunction popEnterTransition,
      Function1 popExitTransition, Function2 content, int flags) {
    Function1 popEnter = popEnterTransition;
    if ((flags & 2) != 0) arguments = Constants.EMPTY;

    if ((flags & 8) != 0) enterTransition = null;
    if ((flags & 0x10) != 0) exitTransition = null;
    if ((flags & 0x20) != 0) popEnter = enterTransition;
    if ((flags & 0x40) != 0) popExitTransition = exitTransition;

    NavigatorRegistry provider = graph.provider;
    provider.getClass();
    ScreenNavigator navigator = (ScreenNavigator) provider.getNavigator(ComposeCalls.classRef(ScreenNavigator.class));

    ScreenDestinationBuilder destination = new ScreenDestinationBuilder(navigator, route, content);
    for (RouteArgument navArg : (List<RouteArgument>) arguments) {
      String navArgName = navArg.name;
      ArgumentSpec navArgumentType = navArg.argument;
      // If an argument name repeats, the last spec wins.
      destination.arguments.put(navArgName, navArgumentType);
    }

    destination.enterTransition = enterTransition;
    destination.exitTransition = exitTransition;
    destination.popEnterTransition = popEnter;
    destination.popExitTransition = popExitTransition;

    graph.destinations.add(destination.build());
  }
}
