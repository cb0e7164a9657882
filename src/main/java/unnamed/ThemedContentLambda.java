/*
 * Wraps six captured flags and callbacks so they can be passed as a Compose content function; each
 * call forwards them unchanged to StateUtils.themedContent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Function2&lt;Composer, Integer, Unit&gt;
 */
public final class ThemedContentLambda implements Function2 {

  public final boolean enabledI;
  public final boolean expandedZ;
  public final boolean checkedZ;
  public final Function0 leadingActionLfunction;
  public final Function0 trailingActionLfunction;
  public final Function0 secondaryActionLfunction;

  public ThemedContentLambda(final boolean enabledI, final boolean expandedZ, final boolean checkedZ,
      final Function0 leadingActionLfunction, final Function0 trailingActionLfunction,
      final Function0 secondaryActionLfunction, int i) {
    this.enabledI = enabledI;
    this.expandedZ = expandedZ;
    this.checkedZ = checkedZ;
    this.leadingActionLfunction = leadingActionLfunction;
    this.trailingActionLfunction = trailingActionLfunction;
    this.secondaryActionLfunction = secondaryActionLfunction;
  }

  @Override
  public Object invoke(final Object composeLambda, final Object value) {
    final Composer composer = (Composer) composeLambda;
    ((Integer) value).getClass();
    int iQ = FloatMath.changedFlags(7);
    StateUtils.themedContent(enabledI, expandedZ, checkedZ,
        leadingActionLfunction,trailingActionLfunction, secondaryActionLfunction, composer, iQ);
    return Unit.INSTANCE;
  }
}
