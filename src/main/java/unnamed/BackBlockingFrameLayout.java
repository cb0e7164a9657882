/*
 * FrameLayout that swallows the back key and dispatches every other key event normally.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.FrameLayout;

public final class BackBlockingFrameLayout extends FrameLayout {

    public BackBlockingFrameLayout(Context context) {
        super(context);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        KeyEvent event2 = event;
        // Key code 4 is KeyEvent.KEYCODE_BACK. Returning true marks its down and up events as
        // handled without passing them to children.
        if (event2.getKeyCode() == 4) {
            return true;
        }
        return super.dispatchKeyEvent(event2);
    }
}
