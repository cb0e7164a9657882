package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The creation extras that the retained component's saved state comes from. MainActivity fills
 * them again after each recreation and drops them in onDestroy.
 */
public final class ViewModelState {
    public CreationExtras extras;

    /** Only a holder created with extras belongs to a ComponentActivity, which can set new ones. */
    public final boolean canSetExtras;

    public ViewModelState(CreationExtras extras) {
        this.extras = extras;
        this.canSetExtras = extras != null;
    }
}
