/*
 * Renders one settings row: invoke builds a title holding a count from the settings and passes it
 * to ActionRow along with the open state. Both constructors take the same two types in swapped
 * order, and that order alone fixes which editor the row stands for.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;
import com.lornetor.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A row that opens one of the page's editors through its open state: the built-in words (with how
 * many are on) or the feedback templates (with how many there are).
 */
public final class EditableSection implements Function3 {
    public final MutableState open;
    public final CalmSettings settings;
    /**
     * True only through the (settings, open) constructor; the (open, settings) one gives the
     * keyword row.
     */
    public final boolean templates;

    public EditableSection(MutableState open, CalmSettings settings) {
        this.open = open;
        this.settings = settings;
        this.templates = false;
    }

    public EditableSection(CalmSettings settings, MutableState open) {
        this.open = open;
        this.settings = settings;
        this.templates = true;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        String title;
        if (this.templates) {
            title = StringResources_androidKt.stringResource(R.string.notif_rules_templates, new Object[]{this.settings.feedbackTemplates.size()}, composer, 0);
        } else {
            // Counts the built-in patterns that are not disabled, e.g. 10 patterns with 3 listed
            // in disabledDefaultKeywords give 7.
            int on = 0;
            for (Object item : KeywordFilters.patterns) {
                if (!this.settings.disabledDefaultKeywords.contains(((KeywordPattern) item).pattern)) {
                    on++;
                }
            }
            title = StringResources_androidKt.stringResource(R.string.notif_builtin_edit, new Object[]{on}, composer, 0);
        }
        // The open state goes to ActionRow unchanged; this row only supplies the title.
        FilterRulesRowsKt.ActionRow(title, this.open, composer, 0);
        return Unit.INSTANCE;
    }
}
