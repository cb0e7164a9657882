/*
 * Composable content with an item scope, composer and change flags: each invoke hands the stored
 * settings, topic map and the editor's toggleTopic callback to FilterRulesRowsKt.TopicRows.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The built-in topics (title by key), each one muted or not. */
public final class BuiltinWordsContent implements Function3 {
    public final CalmSettings settings;
    public final Map topics;
    public final ToggleTarget editor;

    public BuiltinWordsContent(CalmSettings settings, Map topics, ToggleTarget editor, byte kind) {
        this.settings = settings;
        this.topics = topics;
        this.editor = editor;
    }

    @Override
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        // The item scope and incoming change flags go unused; TopicRows always receives 0 as its
        // change flags.
        FilterRulesRowsKt.TopicRows(this.settings, this.topics, this.editor.toggleTopic, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
