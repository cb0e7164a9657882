/*
 * Puts three callbacks behind a single Function1, chosen by kind. Kind 1 receives a
 * NavGraphBuilder and registers every app destination, each bound to the NavHostController. Kind 4
 * receives a package name and starts a background coroutine in the stored scope without waiting
 * for it. Every other kind launches the first listed app when the query text is not blank. The
 * four Object fields are cast only inside the branch that uses them, so a mismatch between kind
 * and fields fails with ClassCastException when invoke runs, not at construction.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import dagger.Lazy;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;

/**
 * One function type serves several roles, chosen by kind. What primary, secondary, extra and
 * context hold depends on the branch.
 * Kind 1, the navigation graph, kind 4, a removed package handed to BackgroundTaskCoroutine 6
 * with the lazy usage and layout stores, and the default, the drawer's search action, are kept
 * here; the others are in AppNavGraphRest.
 */
public final class AppNavGraph implements Function1 {
    public final byte kind;

    public final Object primary;

    public final Object secondary;

    public final Object extra;

    public final Object context;

    public AppNavGraph(Object primary, Object secondary, Object extra, Object context, byte b) {
        this.kind = b;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 1:
                NavGraphBuilder navBuilder = (NavGraphBuilder) obj;
                NavHostController navigationHost = (NavHostController) this.primary;
                NavState navState = (NavState) this.secondary;
                ActionCallback actionCallback = (ActionCallback) this.extra;
                Context context = (Context) this.context;
                // getClass() throws NullPointerException on a null builder, before any destination
                // is registered.
                navBuilder.getClass();
                SemanticsAction semanticsAction = new SemanticsAction((byte) 1);
                SemanticsAction semanticsAction2 = new SemanticsAction((byte) 8);
                SemanticsAction semanticsAction3 = new SemanticsAction((byte) 9);
                SemanticsAction semanticsAction4 = new SemanticsAction((byte) 10);
                // Home is the only destination given all four SemanticsAction arguments; routes
                // with arguments get only the first and fourth, and plain routes get none.
                HomeDestination homeContent = new HomeDestination(navigationHost, navState, actionCallback, (byte) 0);
                // Each composableLambdaInstance key is a fixed integer that identifies its lambda
                // to the composer, so every destination keeps its own distinct value and a new one
                // needs a new key.
                NavUtils.registerDestination(navBuilder, "home", null, semanticsAction, semanticsAction2, semanticsAction3, semanticsAction4, ComposableLambdaKt.composableLambdaInstance(-2102112260, true, homeContent), 134);
                // These names must match the brace placeholders in the route below; both are
                // written as query parameters after the question mark.
                List arguments = CollectionsKt.listOf(new NamedNavArgument[]{NavArgs.navArgument("select", new SemanticsAction((byte) 11)), NavArgs.navArgument("focus", new SemanticsAction((byte) 12))});
                SemanticsAction open = new SemanticsAction((byte) 13);
                SemanticsAction close = new SemanticsAction((byte) 14);
                // Each ScreenContent here gets a different byte, with 0 through 8 each used
                // exactly once across the graph.
                ScreenContent drawerGraph = new ScreenContent(navigationHost, (byte) 8);
                NavUtils.registerDestination(navBuilder, "drawer?select={select}&focus={focus}", arguments, open, null, null, close, ComposableLambdaKt.composableLambdaInstance(-998729179, true, drawerGraph), 180);
                ScreenContent hubGraph = new ScreenContent(navigationHost, (byte) 0);
                NavUtils.registerDestination(navBuilder, "hub", null, null, null, null, null, ComposableLambdaKt.composableLambdaInstance(-1682959484, true, hubGraph), 254);
                List arguments2 = CollectionsKt.listOf(NavArgs.navArgument("tab", new SemanticsAction((byte) 2)));
                SemanticsAction open2 = new SemanticsAction((byte) 3);
                SemanticsAction close2 = new SemanticsAction((byte) 4);
                ScreenContent notifGraph = new ScreenContent(navigationHost, (byte) 1);
                NavUtils.registerDestination(navBuilder, "notifications?tab={tab}", arguments2, open2, null, null, close2, ComposableLambdaKt.composableLambdaInstance(1927777507, true, notifGraph), 180);
                ScreenContent utilityRootGraph = new ScreenContent(navigationHost, (byte) 2);
                NavUtils.registerDestination(navBuilder, "utility_root", null, null, null, null, null, ComposableLambdaKt.composableLambdaInstance(1243547202, true, utilityRootGraph), 254);
                List arguments3 = CollectionsKt.listOf(NavArgs.navArgument("focus", new SemanticsAction((byte) 5)));
                SemanticsAction open3 = new SemanticsAction((byte) 6);
                SemanticsAction close3 = new SemanticsAction((byte) 7);
                ScreenContent searchGraph = new ScreenContent(navigationHost, (byte) 3);
                NavUtils.registerDestination(navBuilder, "search?focus={focus}", arguments3, open3, null, null, close3, ComposableLambdaKt.composableLambdaInstance(559316897, true, searchGraph), 180);
                ScreenContent adBlockGraph = new ScreenContent(navigationHost, (byte) 4);
                NavUtils.registerDestination(navBuilder, "adblock", null, null, null, null, null, ComposableLambdaKt.composableLambdaInstance(-124913408, true, adBlockGraph), 254);
                // Welcome is the only destination built from WelcomeContent and the only one that
                // also receives the Context.
                WelcomeContent welcomeGraph = new WelcomeContent(context, navigationHost);
                NavUtils.registerDestination(navBuilder, "welcome", null, null, null, null, null, ComposableLambdaKt.composableLambdaInstance(-809143713, true, welcomeGraph), 254);
                ScreenContent statsGraph = new ScreenContent(navigationHost, (byte) 5);
                NavUtils.registerDestination(navBuilder, "stats", null, null, null, null, null, ComposableLambdaKt.composableLambdaInstance(-1493374018, true, statsGraph), 254);
                ScreenContent setupGraph = new ScreenContent(navigationHost, (byte) 6);
                NavUtils.registerDestination(navBuilder, "setup", null, null, null, null, null, ComposableLambdaKt.composableLambdaInstance(2117362973, true, setupGraph), 254);
                ScreenContent appTimerGraph = new ScreenContent(navigationHost, (byte) 7);
                NavUtils.registerDestination(navBuilder, "app_timer", null, null, null, null, null, ComposableLambdaKt.composableLambdaInstance(-1880864335, true, appTimerGraph), 254);
                return Unit.INSTANCE;
            case 4:
                String pkg = (String) obj;
                CoroutineScope scope = (CoroutineScope) this.primary;
                int i = 3;
                // invoke returns Unit as soon as the coroutine is launched, so the caller does not
                // wait for the work on pkg; the two Lazy stores are handed over without being
                // resolved here, and the scope bounds how long the work may run.
                CoroutineLauncher.launch(scope, null, new BackgroundTaskCoroutine((Lazy) this.secondary, pkg, (Lazy) this.extra, (Context) this.context, null, (byte) 6), i);
                return Unit.INSTANCE;
            default:
                List entries = (List) this.primary;
                State textToProcess = (State) this.secondary;
                AppListViewModel appLauncher = (AppListViewModel) this.extra;
                Function0 onLaunched = (Function0) this.context;
                // A blank query such as "" or "   " does nothing, and so does an empty entries
                // list; in both cases onLaunched is not called.
                if (!StringsKt.isBlank((String) textToProcess.getValue())) {
                    // The list is used as given, so its order decides which app starts: for
                    // entries [A, B] only the package of A is launched.
                    InstalledApp first = (InstalledApp) CollectionsKt.firstOrNull(entries);
                    if (first != null) {
                        String packageName = first.packageName;
                        // getClass() here and on the repository throws NullPointerException on a
                        // null package name or repository, before launchApp is reached.
                        packageName.getClass();
                        AppListRepository owner = appLauncher.getRepository();
                        owner.getClass();
                        ((InstalledAppsRepository) owner.getInstalledApps()).launchApp(packageName, null);
                        // onLaunched runs only after launchApp returns, so a launch that throws
                        // skips it.
                        onLaunched.invoke();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
