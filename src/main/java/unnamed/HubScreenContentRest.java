package unnamed;

/**
 * The hub's three sections whose content lambdas (dd1 in two shapes, fd1) and section container
 * (UiUtils.e) the first commit lacks: one at the top of the list (setup state, settings, backup
 * view model), one after the shade card (wide layout, accents, context, snackbar scope, resources,
 * navigation, snackbar host) and one before the diagnostic card (the backup view model and its
 * document launcher). No string resource of theirs is known, so their content cannot be worked
 * out; HubScreenContent draws HubScreen.AppearanceCards and HubScreen.BackupCards in the first and
 * third places, from the same arguments. Left out of the build.
 */
final class HubScreenContentRest {
    final boolean isWide;
    final Object appState;

    HubScreenContentRest(boolean isWide, Object appState) {
        this.isWide = isWide;
        this.appState = appState;
    }

    void sections(boolean isCompleted, CalmSettings gestureConfig, BackupViewModel diagnosticState,
            long timerLimitOn, long timerLimitOff, Object context, Object navigation, Object resources, Object onBlockPicked,
            Object diagnosticDetails, Object composer) {
            UiUtils.e(null, Lists.O(304413451, new dd1(isCompleted, gestureConfig, diagnosticState, (byte) 0), composer),
                    composer, 48, 1);
            UiUtils.e(null, Lists.O(115144066, new fd1(this.isWide, timerLimitOn, timerLimitOff, context, navigation,
                    resources, onBlockPicked, this.appState), composer), composer, 48, 1);
            UiUtils.e(null, Lists.O(-1690359229, new dd1(isCompleted, diagnosticState, diagnosticDetails), composer),
                    composer, 48, 1);
    }
}
