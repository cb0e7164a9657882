/*
 * A no-argument action whose four Object fields mean different things for each variant and are
 * cast when used. Variant 0 starts a scroll coroutine in the given CoroutineScope and, once it
 * completes, runs a callback built from transform and the navigation state. Any other variant
 * clears a MutableState, starts a coroutine in the SettingsStore's scope that launches the chosen
 * app by package name, and then runs the callback action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchAction implements Function0 {
    public final byte variant;
    public final Object source;
    public final Object target;
    public final Object scope;
    public final Object callback;

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        byte b = this.variant;
        Object sourceObj = this.source;
        Object callbackObj = this.callback;
        Object scopeObj = this.scope;
        Object targetObj = this.target;
        switch (b) {
            case 0:
                CoroutineScope coroutineScopeHolder = (CoroutineScope) scopeObj;
                ScrollNode scrollNode = (ScrollNode) callbackObj;
                Function1 transform = (Function1) sourceObj;
                LaunchRequest launchRequest = new LaunchRequest(transform, (NavigationState) targetObj, (byte) 1);
                // The navigation request runs only after the scroll job finishes, because it is
                // attached through invokeOnCompletion.
                CoroutineLauncher.launch(coroutineScopeHolder, null, new ScrollCoroutine(scrollNode, null, (byte) 0), 3).invokeOnCompletion(new RequestCallback(launchRequest, (byte) 0));
                return unit;
            default:
                ((MutableState) targetObj).setValue(null);
                SettingsStore settingsStore = (SettingsStore) scopeObj;
                Function0 action = (Function0) callbackObj;
                String key = ((InstalledApp) sourceObj).packageName;
                key.getClass();
                CoroutineLauncher.launch(Lists.scopeOf(settingsStore), null, new ActivityManagerLaunch(settingsStore, key, null, (byte) 26), 3);
                // The action runs right after the launch coroutine is started, without waiting for
                // it to finish.
                action.invoke();
                return unit;
        }
    }

    public LaunchAction(Object source, Object target, Object scope, Object callback, byte variant) {
        this.variant = variant;
        this.source = source;
        this.target = target;
        this.scope = scope;
        this.callback = callback;
    }
}
