package unnamed;

import java.util.Set;

public abstract class ImportanceLabels {
    /**
     * The three importance label names accepted as valid.
     */
    public static final Set VALID_LABELS = rm.k0(new String[]{"CORRECT", "IMPORTANT", "SHOULD_HIDE"});
}
