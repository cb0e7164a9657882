/*
 * Composes the word-entry field for the filter rules list: invoke hands the shared text state and
 * the editor's add callback to FilterRulesRowsKt.WordInput, with a test tag that tells the two
 * fields apart.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The field that adds a word: kind 1 to the own stopwords, kind 0 to the allow words. */
public final class WordField implements Function3 {
    public final byte kind;
    public final MutableState text;
    public final ToggleTarget editor;

    public WordField(byte kind, MutableState text, ToggleTarget editor) {
        this.kind = kind;
        this.text = text;
        this.editor = editor;
    }

    @Override
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        // Any kind other than 1, not only 0, picks the allow-word callback and the
        // allowwords-field tag.
        FilterRulesRowsKt.WordInput(this.text, this.kind == 1 ? this.editor.addKeyword : this.editor.addAllowKeyword,
                this.kind == 1 ? "stopwords-field" : "allowwords-field", (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
