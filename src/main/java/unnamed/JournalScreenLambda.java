/*
 * Replays StateUtils.render with fourteen captured values. The constructor copies them into final
 * fields. invoke casts its first argument to the Composer, computes a changed mask, forwards
 * everything and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Captures every render argument so the call can be repeated later with a composer, for
 * example as content handed to another composable.
 */
public final class JournalScreenLambda implements Function2 {
   public final Modifier modifier;
   public final InstalledApp state;
   public final boolean enabled;
   public final Long timeoutMillis;
   public final boolean showHidden;
   public final boolean showAll;
   public final boolean showEmpty;
   public final DrawerItemSelector options;
   public final Function0 onSelect;
   public final Function0 onDismiss;
   public final boolean expanded;
   public final Function0 onToggle;
   public final boolean compact;
   public final DrawerSorter theme;

   public JournalScreenLambda(
      Modifier modifier,
      InstalledApp state,
      boolean enabled,
      Long timeoutMillis,
      boolean showHidden,
      boolean showAll,
      boolean showEmpty,
      DrawerItemSelector options,
      Function0 onSelect,
      Function0 onDismiss,
      boolean expanded,
      Function0 onToggle,
      boolean compact,
      DrawerSorter theme,
      int flags
   ) {
      this.modifier = modifier;
      this.state = state;
      this.enabled = enabled;
      this.timeoutMillis = timeoutMillis;
      this.showHidden = showHidden;
      this.showAll = showAll;
      this.showEmpty = showEmpty;
      this.options = options;
      this.onSelect = onSelect;
      this.onDismiss = onDismiss;
      this.expanded = expanded;
      this.onToggle = onToggle;
      this.compact = compact;
      this.theme = theme;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The first argument must be a Composer; any other type fails here with ClassCastException.
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // The changed mask comes from the constant 385 alone. The second invoke argument is only
      // cast and null-checked above, so every replay hands render the same flags.
      int changed = RecomposeScopeImplKt.updateChangedFlags(385);
      StateUtils.render(this.modifier, this.state, this.enabled, this.timeoutMillis, this.showHidden, this.showAll, this.showEmpty, this.options, this.onSelect, this.onDismiss, this.expanded, this.onToggle, this.compact, this.theme, composer, changed);
      return Unit.INSTANCE;
   }
}
