package unnamed;

import android.view.ViewGroup;

/**
 * Layout params of the activity's Compose root: wrap content, as setContent gives them.
 */
public final class LayoutParamsDefaults {

    public static final ViewGroup.LayoutParams DEFAULT =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private LayoutParamsDefaults() {
    }
}
