package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The rules tab's actions on PolicyViewModel, in the order NotificationFilterScreen builds them.
 * The rows of FilterListContent call them.
 */
public final class ToggleTarget {
    // Filter on or off (Boolean).
    public final Function1 setFilterEnabled;
    // A built-in topic (its key) muted or not.
    public final Function1 toggleTopic;
    // The built-in words on or off (Boolean).
    public final Function1 setBuiltinEnabled;
    // A built-in word (its pattern) disabled or enabled again.
    public final Function1 toggleBuiltinWord;
    // Own stopwords; add answers whether the word was new.
    public final Function1 addKeyword;
    public final Function1 removeKeyword;
    // Allow words; add answers whether the word was new.
    public final Function1 addAllowKeyword;
    public final Function1 removeAllowKeyword;
    // A feedback template (its key) removed.
    public final Function1 removeTemplate;
    // An app's new policy (package name, AppPolicyChange).
    public final Function2 onPolicyChanged;

    public ToggleTarget(Function1 setFilterEnabled, Function1 toggleTopic, Function1 setBuiltinEnabled, Function1 toggleBuiltinWord, Function1 addKeyword, Function1 removeKeyword, Function1 addAllowKeyword, Function1 removeAllowKeyword, Function1 removeTemplate, Function2 onPolicyChanged) {
        this.setFilterEnabled = setFilterEnabled;
        this.toggleTopic = toggleTopic;
        this.setBuiltinEnabled = setBuiltinEnabled;
        this.toggleBuiltinWord = toggleBuiltinWord;
        this.addKeyword = addKeyword;
        this.removeKeyword = removeKeyword;
        this.addAllowKeyword = addAllowKeyword;
        this.removeAllowKeyword = removeAllowKeyword;
        this.removeTemplate = removeTemplate;
        this.onPolicyChanged = onPolicyChanged;
    }
}
