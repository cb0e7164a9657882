package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Holder of shared Compose helpers (statics that several screens call). It is left non-final
 * because StateHolder extends it.
 */
public abstract class ComposeHelpersKt {
    /** The ids of the user categories (HomeCategory) whose apps include the app key. */
    public static Set collectPackagesWithTopic(String key, List categories) {
        LinkedHashSet ids = new LinkedHashSet();
        for (Object item : categories) {
            HomeCategory category = (HomeCategory) item;
            if (category.keys != null && category.keys.contains(key)) {
                ids.add(category.id);
            }
        }
        return ids;
    }

    /**
     * The categories with the app key in exactly those whose id is in ids: it is added last where
     * it is missing and taken out where it no longer belongs; the other categories stay as they are.
     */
    public static List toggleTopicMembership(List categories, String key, Set ids) {
        ArrayList result = new ArrayList(categories.size());
        for (Object item : categories) {
            HomeCategory category = (HomeCategory) item;
            // A category whose apps were never set (keys null) holds none.
            List keys = category.keys != null ? category.keys : Collections.emptyList();
            boolean member = keys.contains(key);
            if (ids.contains(category.id) && !member) {
                category = HomeCategory.copy(category, CollectionsKt.plus(keys, key), null, 59);
            } else if (!ids.contains(category.id) && member) {
                category = HomeCategory.copy(category, CollectionsKt.minus(keys, key), null, 59);
            }
            result.add(category);
        }
        return result;
    }

    /**
     * A header of the drawer's list: its title; a tap runs primaryAction, a long press
     * secondaryAction. GroupHeaderRestart composes it again when what it read changes.
     */
    public static void GroupHeader(String title, HeaderIcon icon, int startIndex, int count, boolean expanded, Function0 primaryAction, Function0 secondaryAction, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1108614466);
        DrawerScreenKt.GroupHeaderText(title, primaryAction, secondaryAction, composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GroupHeaderRestart(title, icon, startIndex, count, expanded, primaryAction, secondaryAction, changed));
        }
    }
}
