/*
 * Composes one row of a word list per index: invoke looks the word up in the list held since
 * construction and passes it with the editor's remove callback to FilterRulesRowsKt.WordRow.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** One row per word, with its remove button: kind 1 the own stopwords, kind 0 the allow words. */
public final class WordList implements Function4 {
    public final List words;
    public final ToggleTarget editor;
    public final byte kind;

    public WordList(List words, ToggleTarget editor, byte kind) {
        this.words = words;
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        // The index must fall within words, so the list has to match the item count the rows were
        // laid out with.
        String word = (String) this.words.get((Integer) index);
        // Any kind other than 1 removes from the allow words.
        FilterRulesRowsKt.WordRow(word, this.kind == 1 ? this.editor.removeKeyword : this.editor.removeAllowKeyword, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
