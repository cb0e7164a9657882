/*
 * Holds the fixed set of three accepted label strings.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

public abstract class ImportanceLabels {
    public static final Set VALID_LABELS = SetsKt.setOf(new String[]{"CORRECT", "IMPORTANT", "SHOULD_HIDE"});
}
