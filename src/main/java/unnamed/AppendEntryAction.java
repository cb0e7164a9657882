/*
 * Turns a list of home categories into a new list with one category appended. The new category
 * gets a fresh random id, the trimmed text as its title, and the source app's key as its only
 * entry. The variant 0 branch and the default branch build the same category, so the variant does
 * not change the result. The result comes from CollectionsKt.plus, which returns a new list and
 * leaves the input list as it was.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class AppendEntryAction implements Function1 {

    public final byte variant;
    public final String text;
    public final InstalledApp source;

    public AppendEntryAction(String text, InstalledApp source, byte variant) {
        this.variant = variant;
        this.text = text;
        this.source = source;
    }

    @Override
    public final Object invoke(Object o) {
        List list = (List) o;
        switch (this.variant) {
            case 0: {
                // getClass serves only as a null check on the incoming list.
                list.getClass();
                Object companion = HomeCategory.Companion;
                HomeLayout layout = HomeLayout.INSTANCE;
                String id = HomeLayout.newRandomId();
                // Trimming turns a text of " Work " into the title "Work".
                String title = StringsKt.trim(this.text).toString();
                List keys = CollectionsKt.listOf(this.source.key);
                return CollectionsKt.plus(list, new HomeCategory(id, title, keys, null, 56));
            }
            default: {
                list.getClass();
                Object companion = HomeCategory.Companion;
                HomeLayout layout = HomeLayout.INSTANCE;
                String id = HomeLayout.newRandomId();
                String title = StringsKt.trim(this.text).toString();
                List keys = CollectionsKt.listOf(this.source.key);
                return CollectionsKt.plus(list, new HomeCategory(id, title, keys, null, 56));
            }
        }
    }
}
