/*
 * Builds the rows of a filter settings list each time it is applied to a lazy list scope, reading
 * current values from the settings object and the captured states. Fixed rows come first: the
 * enabled toggle, built-in words, and the exception list with an empty placeholder and an add
 * button, followed by the stopwords header. Only while the stopwords state is expanded does it add
 * the built-in switch and editor, the own-stopword field and rows, the allow-word field, an
 * overlap note and the allow-word rows. Template, digest and bottom rows close the list.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class FilterListContent implements Function1 {
    public final List exceptions;
    public final CalmSettings settings;
    public final boolean enabled;
    public final ToggleTarget editor;
    public final Map builtinWords;
    public final MutableState exceptionsState;
    public final MutableState allowStateList;
    public final MutableState stopwordsState;
    public final MutableIntState stopwordsHeader;
    public final MutableState stopwordsEditor;
    public final MutableState stopwordsField;
    public final MutableState allowwordsField;
    public final MutableState templates;
    public final SnackbarHostState digest;

    public FilterListContent(List exceptions, CalmSettings calmSettings, boolean enabled, ToggleTarget cTarget, Map builtinWords, MutableState exceptionsState, MutableState allowStateList, MutableState stopwordsState, MutableIntState stopwordsHeader, MutableState stopwordsEditor, MutableState stopwordsTextField, MutableState allowwordsTextField, MutableState templates, SnackbarHostState digest) {
        this.exceptions = exceptions;
        this.settings = calmSettings;
        this.enabled = enabled;
        this.editor = cTarget;
        this.builtinWords = builtinWords;
        this.exceptionsState = exceptionsState;
        this.allowStateList = allowStateList;
        this.stopwordsState = stopwordsState;
        this.stopwordsHeader = stopwordsHeader;
        this.stopwordsEditor = stopwordsEditor;
        this.stopwordsField = stopwordsTextField;
        this.allowwordsField = allowwordsTextField;
        this.templates = templates;
        this.digest = digest;
    }

    @Override
    public final Object invoke(Object receiver) {
        LazyListScope listBuilder = (LazyListScope) receiver;
        ListBuilder.item(listBuilder, null, new ComposableLambdaImpl(465519381, true, new EnabledToggleContent(enabled, settings, editor, (byte)2)), 3);
        ListBuilder.item(listBuilder, null, ShelfKeys.afterToggleItem, 3);
        ListBuilder.item(listBuilder, null, new ComposableLambdaImpl(-788619699, true, new BuiltinWordsContent(settings, builtinWords, this.editor, (byte) 5)), 3);

        List<String> items = exceptions;
        ListBuilder.item(listBuilder, null, new ComposableLambdaImpl(-1828911538, true, new ExceptionListContent(items, (byte)8)), 3);

        // The placeholder row appears only when there are no exceptions, under its own stable key.
        if (items.isEmpty()) {
            ListBuilder.item(listBuilder, "exceptions-empty", ShelfKeys.exceptionsEmptyItem, 2);
        }

        ValueMapper mapper = new ValueMapper((byte)7);
        int size = items.size();
        MappedFunction ea1 = new MappedFunction(mapper, items, (byte)19);
        ListItemBinder uh1 = new ListItemBinder(items, (byte)15);
        ListItemFactory vh1 = new ListItemFactory(items, this.exceptionsState, (byte)2);
        // Count, key function, binder and row content are all built over the same exceptions list,
        // so the row count and the row content stay aligned.
        listBuilder.items(size, ea1, uh1, (Function4) new ComposableLambdaImpl(802480018, true, vh1));

        ListBuilder.item(listBuilder, "exception-add", new ComposableLambdaImpl(1425763919, true, new ExceptionAddButton(this.allowStateList, (byte)4)), 2);

        ListBuilder.item(listBuilder, "stopwords-header", new ComposableLambdaImpl(385472080, true, new SectionContent(this.stopwordsState, this.stopwordsHeader, (byte) 7)), 2);
        // The expanded flag is unboxed, so the state must hold a non-null Boolean.
        Boolean isExpanded = (Boolean)stopwordsState.getValue();
        {
            if (isExpanded) {
                ListBuilder.item(listBuilder, "stopwords-builtin-switch", new ComposableLambdaImpl(2098661607, true, new SectionContent(settings, editor, (byte)8)), 2);

                boolean useBuiltin = this.settings.builtinKeywordsEnabled;
                List<String> allow = this.settings.allowKeywords;
                // The built-in editor row exists only while built-in keywords are enabled.
                if (useBuiltin) {
                    ListBuilder.item(listBuilder, "stopwords-builtin-edit", new ComposableLambdaImpl(-2000185918, true, new EditableSection(this.stopwordsEditor, this.settings)), 2);
                }

                // Own stopwords.
                ListBuilder.item(listBuilder, "stopwords-own-title",  ShelfKeys.stopwordsOwnTitleItem, 2);
                ListBuilder.item(listBuilder, "stopwords-field", new ComposableLambdaImpl(198135839, true, new WordField((byte)1, this.stopwordsField, this.editor)), 2);

                {
                    List<String> words = this.settings.customKeywords;
                    ValueMapper mapper1 = new ValueMapper((byte)8);
                    int size2 = words.size();
                    MappedFunction ea2 = new MappedFunction(mapper1, words, (byte)20);
                    ListItemBinder uh2 = new ListItemBinder(words, (byte)16);

                    // Own-stopword rows are keyed, bound and drawn over settings.customKeywords,
                    // with WordList mode 1 here and mode 0 for the allow words below.
                    listBuilder.items(size2, ea2, uh2, (Function4) new ComposableLambdaImpl(802480018, true, new WordList(words, this.editor, (byte)1)));
                }

                // Allow words.
                ListBuilder.item(listBuilder, "allowwords-title",  ShelfKeys.allowwordsTitleItem, 2);
                ListBuilder.item(listBuilder, "allowwords-field", new ComposableLambdaImpl(-937808607, true, new WordField((byte)0, this.allowwordsField, this.editor)), 2);

                {
                    // Allow words that are also stopwords, once per normalized form.
                    ArrayList candidates = ViewModelActions.activeStopwords(this.settings);

                    Set normalized = new HashSet();
                    for (Object raw : candidates) {
                        String word = WordNormalizer.normalize((String)raw);
                        // Words that normalize to empty are left out, so an allow word that
                        // normalizes to empty never counts as an overlap.
                        String entry = word.length() == 0 ? null : word;
                        if (entry != null) {
                            normalized.add(entry);
                        }
                    }
                    Collection mapped = new ArrayList();
                    Iterable iterable = (Iterable)allow;
                    for (Object element : iterable) {
                        String s = WordNormalizer.normalize((String)element);
                        if (normalized.contains(s)) {
                            mapped.add(element);
                        }
                    }
                    Set seen = new HashSet();
                    Collection overlap = new ArrayList();
                    for (Object word : (Iterable)mapped) {
                        String n = WordNormalizer.normalize((String)word);
                        if (seen.add(n)) {
                            overlap.add(word);
                        }
                    }
                    // The overlap note is added only when at least one clash exists.
                    if (!((List)overlap).isEmpty()) {
                        ListBuilder.item(listBuilder, "allowwords-overlap", new ComposableLambdaImpl(258646969, true, new ExceptionListContent((List)overlap, (byte) 7)), 2);
                    }
                }

                {
                    ValueMapper n2 = new ValueMapper((byte)6);
                    int present = allow.size();
                    MappedFunction ea3 = new MappedFunction(n2, allow, (byte)18);
                    ListItemBinder uh3 = new ListItemBinder(allow, (byte)14);
                    listBuilder.items(present, ea3, uh3, (Function4) new ComposableLambdaImpl(802480018, true, new WordList((List<String>)allow, this.editor, (byte)0)));
                }
            }
        }

        // Template, digest and bottom rows follow whether or not the stopwords section is
        // expanded.
        ListBuilder.item(listBuilder, "templates-header", new ComposableLambdaImpl(-654819759, true, new EditableSection(this.settings, this.templates)), 2);
        ListBuilder.item(listBuilder, "digest", new ComposableLambdaImpl(-1695111598, true, new SectionContent(this.settings, this.digest, (byte)6)), 2);
        ListBuilder.item(listBuilder, null, ShelfKeys.bottomItem, 3);

        return Unit.INSTANCE;
    }
}
