package com.lornetor.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.lornetor.app.ui.MainActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import unnamed.HomeViewModel;
import unnamed.InstalledAppsRepository;
import unnamed.LayoutSize;
import unnamed.SnackbarEvent;

/** Home's actions on its view model: adding an app to the canvas, and launching an app. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeActionsTest {
    ActivityController<MainActivity> window;

    @After
    public void closeWindow() throws InterruptedException {
        StartHost.closeWindow(window);
    }

    @Test
    public void addToHomeSaysAddedThenAlreadyAddedThenNoSpace() throws Exception {
        HomeViewModel model = homeViewModel();
        assertEquals("Added to the home screen", add(model, "com.example.mail", 5, 6));
        assertEquals("Already on the home screen", add(model, "com.example.mail", 5, 6));
        // A grid of one row is taken by the seeded clock.
        assertEquals("No space on the home screen", add(model, "com.example.maps", 5, 1));
    }

    @Test
    public void launchStartsTheAppAndAToastSaysWhenItCannot() throws Exception {
        InstalledAppsRepository apps = homeViewModel().getPrefsStore().store;
        CalmApp app = (CalmApp) RuntimeEnvironment.getApplication();
        apps.launchApp("com.example.mail", null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.example.mail", started.getComponent().getPackageName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        // As on a device, starting an activity that no longer resolves throws.
        shadowOf(app).checkActivities(true);
        shadowOf(app.getPackageManager()).removePackage("com.example.notes");
        apps.launchApp("com.example.notes", null);
        assertEquals(app.getString(R.string.app_launch_failed), ShadowToast.getTextOfLatestToast());
    }

    /** The home view model as the window's factory makes it, once the seeded layout is stored. */
    HomeViewModel homeViewModel() throws Exception {
        CalmApp app = (CalmApp) RuntimeEnvironment.getApplication();
        for (String name : new String[]{"mail", "maps", "notes"}) {
            StartHost.installApp(app, "com.example." + name, name);
        }
        StartHost.awaitStartup(app, 0);
        StartHost.markOnboardingDone(app);
        // Another default home keeps home's screen, and its collector of the view model's events, out
        // of the window, so the events come to the test.
        StartHost.grant(app, "home", false, null);
        window = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = window.get();
        HomeViewModel model = new ViewModelProvider(activity.getViewModelStore(),
                activity.getDefaultViewModelProviderFactory(), activity.getDefaultViewModelCreationExtras())
                .get(HomeViewModel.class);
        for (int i = 0; i < 200 && !StartHost.readSettings(app).homeLayoutFoldersSeeded; i++) {
            StartHost.settle(20L);
        }
        return model;
    }

    /** Adds the app on a grid of columns x rows; the text of the snackbar that follows. */
    static String add(HomeViewModel model, String pkg, int columns, int rows) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> model.addToHome(pkg, new LayoutSize(columns, rows), continuation));
        SnackbarEvent event = (SnackbarEvent) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> model.getChannel().receive(continuation));
        return event.getMessage().getMessage().resolve(RuntimeEnvironment.getApplication().getResources());
    }
}
