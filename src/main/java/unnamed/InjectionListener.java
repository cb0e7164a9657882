package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lornetor.app.ui.MainActivity;

/**
 * Injects MainActivity's fields from its activity component, once, when the activity first
 * has a context.
 */
public final class InjectionListener implements OnContextAvailableListener {
    public final MainActivity activity;

    public InjectionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityComponent) activity.getComponentHolder()).injectMainActivity(activity);
        }
    }
}
