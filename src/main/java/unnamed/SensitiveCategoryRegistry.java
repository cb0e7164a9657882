/*
 * Holds a static set of three categories, PERSONAL, OTP and FINANCE, created at class load and
 * returned by the getter.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

public abstract class SensitiveCategoryRegistry {
    public static final Set sensitiveCategories = SetsKt.setOf(new Category[] {Category.PERSONAL, Category.OTP, Category.FINANCE});

    public static final Set getSensitiveCategories() {
        return sensitiveCategories;
    }
}
