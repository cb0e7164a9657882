package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The journal tab's actions on PolicyViewModel, in the order NotificationFilterScreen builds them.
 * The view edits each change one part of the JournalView.
 */
public final class JournalActions {
    // The whole view (JournalView).
    public final Function1 setView;
    public final Function0 export;
    // What the journal keeps (RetainMode).
    public final Function1 setJournalMode;
    // A word of an entry allowed (String).
    public final Function1 allowKeyword;
    // "Allow all" for an entry's app (JournalEntry).
    public final Function1 allowApp;
    public final Function1 setQuery;
    public final Function1 setGroupMode;
    // The user's correction of an entry (JournalEntry).
    public final Function1 giveFeedback;
    // The time the list starts at (Long, null for all).
    public final Function1 setSince;
    // An app's new policy (package name, AppPolicyChange).
    public final Function2 onPolicyChanged;
    public final Function0 clear;
    // Hidden only or all (ItemPlacer).
    public final Function1 setFilter;
    public final Function0 clearSince;
    public final Function0 dismissNarrowing;
    // An app of the top strip selected or unselected (package name).
    public final Function1 toggleApp;
    public final Function0 clearApps;
    public final Function0 clearQuery;
    public final Function0 showAll;

    public JournalActions(Function1 setView, Function0 export, Function1 setJournalMode, Function1 allowKeyword,
            Function1 allowApp, Function1 setQuery, Function1 setGroupMode, Function1 giveFeedback, Function1 setSince,
            Function2 onPolicyChanged, Function0 clear, Function1 setFilter, Function0 clearSince,
            Function0 dismissNarrowing, Function1 toggleApp, Function0 clearApps, Function0 clearQuery,
            Function0 showAll) {
        this.setView = setView;
        this.export = export;
        this.setJournalMode = setJournalMode;
        this.allowKeyword = allowKeyword;
        this.allowApp = allowApp;
        this.setQuery = setQuery;
        this.setGroupMode = setGroupMode;
        this.giveFeedback = giveFeedback;
        this.setSince = setSince;
        this.onPolicyChanged = onPolicyChanged;
        this.clear = clear;
        this.setFilter = setFilter;
        this.clearSince = clearSince;
        this.dismissNarrowing = dismissNarrowing;
        this.toggleApp = toggleApp;
        this.clearApps = clearApps;
        this.clearQuery = clearQuery;
        this.showAll = showAll;
    }
}
