package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/** Gives an installed app (InstalledApp) its row of the rules tab from the settings' two per-app maps. */
public final class ExceptionEntryMapper implements Function1 {
    public final Map appModes;
    public final Map appTopicRules;

    public ExceptionEntryMapper(Map appModes, Map appTopicRules) {
        this.appModes = appModes;
        this.appTopicRules = appTopicRules;
    }

    @Override
    public final Object invoke(Object app) {
        InstalledApp info = (InstalledApp) app;
        // SMART and empty rules are stored by leaving the app out (FormatUpdater, TopicRulesRestore).
        AppMode mode = (AppMode) this.appModes.get(info.packageName);
        Map topicRules = (Map) this.appTopicRules.get(info.packageName);
        return new ExceptionEntry(info, mode != null ? mode : AppMode.SMART,
                topicRules != null ? topicRules : MapsKt.emptyMap());
    }
}
