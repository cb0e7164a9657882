/*
 * Static helpers over Android platform APIs. They create a text classification session for
 * editable or display text, read display cutout insets and bounding rectangles, and read an Icon's
 * resource id. They also check whether a TextClassification has an action to show, and turn a
 * LocaleSet into a LocaleList.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Icon;
import android.os.LocaleList;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;

public abstract class PlatformCompat {
    public static TextClassifier createTextClassifier(Context context, ClassifierType type) {
        String widget;
        // ClassifierType ordinal 0 maps to the "edittext" widget type and ordinal 1 maps to
        // "textview". Any other ordinal calls yl.k() and returns null.
        TextClassificationManager textClassificationManager = (TextClassificationManager) context.getSystemService(TextClassificationManager.class);
        int ordinal = type.ordinal();
        if (ordinal == 0) {
            widget = "edittext";
        } else if (ordinal != 1) {
            yl.k();
            return null;
        } else {
            widget = "textview";
        }
        // The session context carries this app's package name together with the chosen widget
        // type.
        return textClassificationManager.createTextClassificationSession(new TextClassificationContext.Builder(context.getPackageName(), widget).build());
    }

    public static List boundingRects(DisplayCutout displayCutout) {
        return displayCutout.getBoundingRects();
    }

    /**
     * The parameter is typed Object, so an argument that is not an Icon throws ClassCastException.
     */
    public static int iconResId(Object icon) {
        return ((Icon) icon).getResId();
    }

    public static int safeInsetBottom(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static int safeInsetLeft(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static int safeInsetRight(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }

    public static int safeInsetTop(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }

    public static boolean hasDisplayableAction(TextClassification textClassification) {
        // True only when there is something to show (an icon or a non-empty label) and something
        // to run (an intent or a click listener). For example, a label with no intent and no
        // listener gives false.
        if ((textClassification.getIcon() != null || !TextUtils.isEmpty(textClassification.getLabel())) && (textClassification.getIntent() != null || textClassification.getOnClickListener() != null)) {
            return true;
        }
        return false;
    }

    public static LocaleList toLocaleList(LocaleSet localeSet) {
        // collectionSizeOrDefault only sets the list's initial capacity, using 10 when localeSet
        // is not a Collection.
        List arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(localeSet, 10));
        Iterator it = ((List) localeSet.locales).iterator();
        while (it.hasNext()) {
            // Each tag must be a Locale: toArray into a Locale array throws ArrayStoreException
            // for any other type.
            arrayList.add(((LocaleEntry) it.next()).tag);
        }
        Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
        int length = localeArr.length;
        Locale[] copyOf = Arrays.copyOf(localeArr, length);
        return new LocaleList(copyOf);
    }
}
