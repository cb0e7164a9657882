package unnamed;

/**
 * The hub's middle section, after the shade card (wide layout, accents, context, snackbar scope,
 * resources, navigation, snackbar host), in UiUtils.AnimatedReveal's card as the first and third
 * are (HubSection). Its content lambda fd1 is in no file and no string resource of its is known,
 * so its content cannot be worked out. Left out of the build.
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
            UiUtils.e(null, Lists.O(115144066, new fd1(this.isWide, timerLimitOn, timerLimitOff, context, navigation,
                    resources, onBlockPicked, this.appState), composer), composer, 48, 1);
    }
}
