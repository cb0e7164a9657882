package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.Set;

/** Compose helpers for Java composables. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** The set with the element added, a new one last, as Kotlin's Set.plus gives it. */
    public static LinkedHashSet plus(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.add(element);
        return result;
    }

    /** The set without the element when it holds it, else with the element added last. */
    public static LinkedHashSet toggle(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        if (!result.remove(element)) {
            result.add(element);
        }
        return result;
    }

    /** A remembered, tracked composable lambda (the same as ComposableLambdas.rememberLambda). */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        // A Kotlin composable lambda is already one; wrapped again, its arity checks would fail.
        if (block instanceof ComposableLambda) {
            return (ComposableLambda) block;
        }
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /**
     * A layout node's value, as the inlined Updater.set does it: the setter runs on insert or when
     * the value differs from the one remembered for it.
     */
    public static void y(Function2 setter, Composer composer, Object value) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /**
     * The older Layout inline had a further node step after the key hash. Compose 1.9's Layout
     * sets the four values only, so nothing is left to do (as n13.x for the Kotlin callers).
     */
    public static void x(Composer composer) {
    }

    /** stringResource(id). */
    public static String C(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id, formatArgs). */
    public static String D(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    /** stringResource(id) in a replace group of its own, so a branch that reads it keeps its slots. */
    public static String groupedString(int key, int id, Composer composer) {
        composer.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(id, composer, 0);
        composer.endReplaceGroup();
        return text;
    }

    /** The same with the composer handed twice and the trailing flag, as the shrinker left the call. */
    public static String groupedString(Composer composer, int key, int id, Composer same, boolean unused) {
        return groupedString(key, id, composer);
    }

    /** pluralStringResource(id, count, formatArgs). */
    public static String pluralRes(int id, int count, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.pluralStringResource(id, count, formatArgs, composer, 0);
    }
}
