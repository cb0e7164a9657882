/*
 * Controls the window's system bars by editing decor-view system UI visibility bits and window
 * flags. setVisible and setExpanded each toggle a light-bar bit for the navigation or status bar,
 * and when turning it on they also clear the matching translucent flag and ask the window to draw
 * bar backgrounds; every bit change goes through a read-modify-write helper.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 通过SystemUiVisibility控制系统栏
 */
public final class LegacySystemUiController extends UiUtils {

    public final Window window;
    public final InsetsControllerCompat insetsController;

    public LegacySystemUiController(Window window, InsetsControllerCompat insetsController) {
        this.window = window;
        this.insetsController = insetsController;
    }

    @Override
    public final void setVisible(boolean visible) {
        if (visible) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        } else {
            removeSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }

    @Override
    public final void setExpanded(boolean expanded) {
        if (expanded) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            removeSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public final void onReset() {
        // Swaps the sticky immersive bit for the plain immersive bit after tagging the decor view;
        // each bit is changed by its own read-modify-write call.
        window.getDecorView().setTag(356039078, 1);
        removeSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        addSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE);
    }

    public final void addSystemUiFlags(int flags) {
        final View decor = window.getDecorView();
        // OR keeps every bit already set, so bits from other calls survive; removeSystemUiFlags
        // clears only the given bits with AND NOT.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | flags);
    }

    public final void removeSystemUiFlags(int flags) {
        final View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~flags);
    }

    @Override
    public final void onDismiss() {
        // 只处理类型掩码2对应的系统栏
        for (int i = 1; i <= 512; i <<= 1) {
            // The loop tries i = 1, 2, 4 and so on up to 512; masking with 2 lets only i == 2
            // through, so a call adds SYSTEM_UI_FLAG_HIDE_NAVIGATION and nothing else.
            if ((2 & i) == 0) continue;
            switch (i) {
                case 1 -> addSystemUiFlags(View.SYSTEM_UI_FLAG_FULLSCREEN);
                case 2 -> addSystemUiFlags(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                case 8 -> ((InsetsControllerCompat) insetsController.delegate).hideIme();
                default -> {}
            }
        }
    }
}
