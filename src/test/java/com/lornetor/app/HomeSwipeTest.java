/*
 * Scripts swipes on the home canvas and checks what each following show prints. The first test
 * splits the output on the show marker so that each panel's presence can be checked before and
 * after back. The second holds a widget first, so the swipe happens in edit mode.
 */
package com.lornetor.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Home's swipes (FlingCoroutine): each opens its panel over home, and back closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeSwipeTest {
    @Test
    public void aSwipeLeftOpensTheJournalAndUpSearchAndBackClosesThem() throws Exception {
        CalmApp app = new HomeScreenTest().start();
        // Each swipe is followed by a show, then a back and another show, giving four printed
        // screens in order.
        String printed = HomeScreenTest.runUi(app, "home", "swipe home_canvas left", "show", "back", "show",
                "swipe home_canvas up", "show", "back", "show");
        // Index 0 holds the output before the first show, so indices 1 to 4 hold the four shows in
        // order.
        String[] shown = printed.split("ui: show");
        assertTrue(printed, shown[1].contains("\"Journal\""));
        // After back the journal's title is gone, so the panel closed rather than staying under
        // home.
        assertFalse(printed, shown[2].contains("\"Journal\""));
        assertTrue(printed, shown[3].contains("[drawer_search_field]"));
        assertFalse(printed, shown[4].contains("[drawer_search_field]"));
    }

    @Test
    public void inEditModeASwipeOpensNothing() throws Exception {
        CalmApp app = new HomeScreenTest().start();
        // Holding the clock widget enters edit mode before the swipe.
        String printed = HomeScreenTest.runUi(app, "home", "hold edit:CLOCK", "swipe home_canvas up", "show");
        // The resize handle shows that edit mode held, so the missing search field is down to edit
        // mode and not to a failed hold.
        assertTrue(printed, printed.contains("[resize:CLOCK]"));
        assertFalse(printed, printed.contains("[drawer_search_field]"));
    }
}
