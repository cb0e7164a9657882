package com.lornetor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;


/**
 * The window's first screen: the welcome flow on a first launch, the root screen once it is done,
 * OPEN_ROUTE opening its screen, and an unknown route leaving the root; the welcome flow's Next to
 * its end, and a step's switch turning its feature on; the rules tab's word field.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    @Test
    public void firstScreenFollowsTheWelcomeFlowAndTheRoute() throws Exception {
        CalmApp app = (CalmApp) RuntimeEnvironment.getApplication();
        StartHost.awaitStartup(app, 0);
        File shot = new File(app.getCacheDir(), "window.png");
        assertEquals("welcome", StartHost.openWindow(app, null, shot));
        // The welcome flow holds an OPEN_ROUTE back until it is done.
        assertEquals("welcome", StartHost.openWindow(app, "hub", shot));

        StartHost.markOnboardingDone(app);
        // Robolectric's device has this app as its only home, so the root screen is home.
        assertEquals("home", StartHost.openWindow(app, null, shot));
        assertEquals("hub", StartHost.openWindow(app, "hub", shot));
        assertEquals("home", StartHost.openWindow(app, "no_such_screen", shot));
    }

    @Test
    public void welcomeNextWalksTheStepsAndTheLastOneEndsTheFlow() throws Exception {
        CalmApp app = (CalmApp) RuntimeEnvironment.getApplication();
        StartHost.awaitStartup(app, 0);
        File script = new File(app.getCacheDir(), "ui.txt");
        // Six steps: five Nexts reach the last one, whose Next ends the flow and opens home.
        Files.write(script.toPath(), Arrays.asList("tap welcome_next", "tap welcome_next", "tap welcome_next",
                "tap welcome_next", "tap welcome_next", "show", "tap welcome_next", "show"));
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(printed, true));
        try {
            StartHost.runUi(app, script, app.getCacheDir());
        } finally {
            System.setOut(out);
        }
        String lines = printed.toString();
        assertTrue(lines, lines.contains("[welcome_finish]"));
        assertTrue(lines, lines.contains("[home_canvas]"));
        assertEquals(Boolean.TRUE, StartHost.readSettings(app).onboardingDone);
    }

    @Test
    public void welcomeSwitchTurnsTheStepsFeatureOn() throws Exception {
        CalmApp app = (CalmApp) RuntimeEnvironment.getApplication();
        StartHost.awaitStartup(app, 0);
        File script = new File(app.getCacheDir(), "ui.txt");
        // The step after the intro asks for notification access; its switch turns the filter on.
        Files.write(script.toPath(), Arrays.asList("tap welcome_next", "tap welcome_feature"));
        StartHost.runUi(app, script, app.getCacheDir());
        assertTrue(StartHost.readSettings(app).filterEnabled);
    }

    @Test
    public void rulesTabAddsATypedStopwordAndNoBlankOne() throws Exception {
        CalmApp app = (CalmApp) RuntimeEnvironment.getApplication();
        StartHost.awaitStartup(app, 0);
        StartHost.markOnboardingDone(app);
        File script = new File(app.getCacheDir(), "ui.txt");
        Files.write(script.toPath(), Arrays.asList("route notifications?tab=0", "tap Words",
                "type stopwords-field  sale ", "tap Add", "type stopwords-field   ", "tap Add"));
        StartHost.runUi(app, script, app.getCacheDir());
        assertEquals(Collections.singletonList("sale"), StartHost.readSettings(app).customKeywords);
    }
}
