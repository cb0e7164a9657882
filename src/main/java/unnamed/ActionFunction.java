package unnamed;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Dispatches on opcode. The types of first, second and arg depend on the opcode, and the casts are
 * unchecked, so a wrong pairing throws ClassCastException. Every branch returns Unit except 2 and
 * 10, and except the empty-sequence exit in 1. Only the default, the welcome step's feature switch,
 * is kept here; opcodes 0 to 14 are in ActionFunctionRest, which nothing builds.
 */
public final class ActionFunction implements Function1 {
    public final byte opcode;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke(Object arg) {
        switch (this.opcode) {
            default: {
                // Taken for every opcode other than 0 to 14.
                OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.first;
                WelcomeStep welcomeStep = (WelcomeStep) this.second;
                boolean areEnabled = (Boolean) arg;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(onboardingViewModel), null,
                        new AnimationToggleSuspend(welcomeStep, onboardingViewModel, areEnabled, null), 3);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public ActionFunction(Object first, Object second, byte opcode) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
    }
}
