package unnamed;

/**
 * Left out of the build: MainActivityContent's screen-content form (branch 2). Nothing builds it,
 * and ScreenCallback/ScreenContent.render are known from here only.
 */
final class MainActivityContentRest {
    /**
     * This form always selects the screen-content branch.
     */
    public MainActivityContentRest(ScreenCallback callback, boolean isDark, int flags) {
        this.branch = 2;
        this.target = callback;
        this.flag = isDark;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        switch (branch) {
            default: {
                ScreenCallback callback = (ScreenCallback) target;
                Composer composer = (Composer) composerArg;
                ScreenContent.render(callback, flag, composer, ChangedFlags.update(1));
            }
        }
        return null;
    }
}
