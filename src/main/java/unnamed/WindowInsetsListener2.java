/*
 * Callback taking a View and su3 insets and returning an su3.
 */
package unnamed;

import android.view.View;

public interface WindowInsetsListener2 {
    su3 onApplyWindowInsets(View view, su3 insets);
}
