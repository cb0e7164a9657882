/*
 * Zero-argument action whose behavior and target type depend on tag. Tag 3 stops the timer
 * service, tag 9 reports the activity fully drawn, and tag 13 passes "__other__" and true to a
 * two-argument function. Any other tag reads power-save mode from a PowerManager. Every branch
 * returns Unit except the power check, which returns a Boolean.
 */
package unnamed;

import android.app.Service;
import android.os.PowerManager;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import com.lornetor.app.focus.AppTimerService;
import com.lornetor.app.ui.MainActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Small actions that R8 merged into one class, picked by tag. The kinds no caller here builds
 * stand in MiscActionLambdaRest.
 */
public final class MiscActionLambda implements Function0 {
    public final byte tag;
    public final Object target;

    public MiscActionLambda(Object target, byte b) {
        this.tag = b;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 3:
                Service service = (AppTimerService) this.target;
                // The no-argument stopSelf stops the service regardless of any start requests
                // still pending.
                service.stopSelf();
                return Unit.INSTANCE;
            case 9:
                ((MainActivity) this.target).reportFullyDrawn();
                return Unit.INSTANCE;
            case 13:
                ((Function2) this.target).invoke("__other__", true);
                return Unit.INSTANCE;
            default:
                PowerManager powerManager = (PowerManager) this.target;
                Object powerSave;
                try {
                    // A null PowerManager yields false without any call.
                    powerSave = powerManager != null && powerManager.isPowerSaveMode();
                } catch (Throwable th2) {
                    // Any Throwable from isPowerSaveMode is captured as a Result failure.
                    powerSave = new Failure(th2);
                }
                // A failure maps to false, so this branch always returns a Boolean.
                return (Boolean) (powerSave instanceof Failure ? Boolean.FALSE : powerSave);
        }
    }
}
