/*
 * Holds the text, a packed selection range, the platform TextClassification and a list of icons
 * for one classification. equals, hashCode and toString cover all four fields. They pass the
 * selection to TextRanges because it is a packed long rather than an object.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.List;

public final class TextClassificationResult {

    public final CharSequence text;

    public final long selection;

    public final TextClassification textClassification;

    public final ArrayList icons;

    public TextClassificationResult(CharSequence text, long selection, TextClassification textClassification, ArrayList icons) {
        this.text = text;
        this.selection = selection;
        this.textClassification = textClassification;
        this.icons = icons;
    }

    public final List getIcons() {
        // Returns the stored list itself, so changes made through it show up in this result.
        return icons;
    }

    public final long getSelection() {
        return selection;
    }

    public final CharSequence getText() {
        return text;
    }

    public final TextClassification getTextClassification() {
        return textClassification;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TextClassificationResult) {
                TextClassificationResult TextClassificationResult = (TextClassificationResult) other;
                if (!ComposeUtils2.areEqual(text, TextClassificationResult.text)) {
                    return false;
                }
                if (!TextRanges.isEqual(selection, TextClassificationResult.selection)) {
                    return false;
                }
                return ComposeUtils2.areEqual(textClassification, TextClassificationResult.textClassification) && icons.equals(TextClassificationResult.icons);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int hashCode = text.hashCode() * 31;
        int i = TextRanges.BASE;
        // The selection is mixed in through HashUtils.mix with multiplier 31. The classification
        // and the icons then follow the usual hash * 31 + next pattern.
        int b = HashUtils.mix(hashCode, 31, selection);
        int hashCode2 = (textClassification.hashCode() + b) * 31;
        return icons.hashCode() + hashCode2;
    }

    @Override
    public final String toString() {
        // The selection is printed through TextRanges.format because the raw long alone would not
        // read as a range.
        String h = TextRanges.format(selection);
        return "TextClassificationResult(text=" + text + ", selection=" + h + ", textClassification=" + textClassification + ", icons=" + icons + ")";
    }
}
