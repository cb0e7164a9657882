package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Kotlin's {@code launch(context, start, block)} with its default arguments, as the compiled callers pass them. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {}

    /** Bit 1 of {@code defaults} leaves the context empty; the coroutine starts at once. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        if ((defaults & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    /** The items of the three home layouts (standard, classic, folders), in that order. */
    public static ArrayList itemsOf(CalmSettings settings) {
        ArrayList items = new ArrayList(settings.homeLayout);
        items.addAll(settings.homeLayoutClassic);
        items.addAll(settings.homeLayoutFolders);
        return items;
    }
}
