package unnamed;

import java.util.Set;

public abstract class SensitiveCategoryRegistry {
    public static final Set sensitiveCategories = rm.k0(new Category[] {Category.PERSONAL, Category.OTP, Category.FINANCE});

    /**
     * Returns the same shared set on every call.
     */
    public static final Set getSensitiveCategories() {
        return sensitiveCategories;
    }
}
