/*
 * Exercises DockController's add and remove jobs directly, without a window. Each DockActionJob
 * runs to completion under runBlocking and reports through the shown list, whose entries the tests
 * read back as resolved text. undo invokes a message's undo action, then polls the stored settings
 * until the dock changes. The dock's contents are read only from the stored settings through
 * dock(), never from the controller.
 */
package com.lornetor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.CalmSettings;
import unnamed.DockActionJob;
import unnamed.DockController;
import unnamed.DockItem;
import unnamed.DockRepository;
import unnamed.MainDispatcher;
import unnamed.SnackbarMessage;
import unnamed.StoreHolder;

/** The dock's add and remove actions: their messages, the duplicate check, the cap of 10 and undo. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DockTest {
    /**
     * Every message the jobs show, in order; the tests choose undo targets by their index in this
     * list.
     */
    final List<SnackbarMessage> shown = new ArrayList<>();
    CalmApp app;
    DockController controller;

    @Test
    public void addRefusesADuplicateAndAFullDockAndUndoTakesTheAddBack() throws Exception {
        start();
        assertEquals("Mail added to the dock", add("com.example.mail", "Mail"));
        assertEquals("Already in the dock", add("com.example.mail", "Mail"));
        // Nine more apps bring the dock to its cap of 10.
        for (int i = 2; i <= 10; i++) {
            add("com.example.app" + i, "App " + i);
        }
        assertEquals(10, dock().size());
        assertEquals("The dock is full", add("com.example.eleventh", "Eleventh"));
        assertEquals(10, dock().size());

        // Message 0 is the first Mail add; undoing it removes Mail, so com.example.app2 moves to
        // the front.
        undo(shown.get(0));
        assertEquals("com.example.app2", dock().get(0).getPackageName());
    }

    @Test
    public void removeNamesTheEntryAndUndoPutsItBack() throws Exception {
        start();
        add("com.example.mail", "Mail");
        add("com.example.maps", "Maps");
        DockItem mail = dock().get(0);
        DockItem maps = dock().get(1);
        // Built with the controller first, a label, the callback and an id, the job removes that
        // entry. Messages 0 and 1 are the two adds, so this removal's message is index 2.
        assertEquals("Mail removed from the dock", run(new DockActionJob(controller, "Mail", shown::add, mail.id)));
        assertEquals(List.of(maps), dock());
        // Nothing left to remove: no message.
        assertNull(run(new DockActionJob(controller, "Mail", shown::add, mail.id)));

        // The undo puts the entry back where it stood, not at the end.
        undo(shown.get(2));
        assertEquals(List.of(mail, maps), dock());
    }

    void start() throws InterruptedException {
        app = (CalmApp) RuntimeEnvironment.getApplication();
        StartHost.awaitStartup(app, 0);
        // The repository runs on the app's MainDispatcher taken from digestInitializer, and its
        // writes reach the stored settings that dock() reads.
        controller = new DockController(new StoreHolder<>(new DockRepository((MainDispatcher) app.digestInitializer.get())));
    }

    String add(String pkg, String label) throws InterruptedException {
        return run(new DockActionJob(shown::add, controller, pkg, label));
    }

    /** Runs the job; the text of the message it showed, null when none. */
    String run(DockActionJob job) throws InterruptedException {
        // Comparing the count before and after tells whether the job showed a message; only the
        // first new one is resolved.
        int before = shown.size();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> job.invoke(scope, (kotlin.coroutines.Continuation) continuation));
        return shown.size() == before ? null : shown.get(before).getMessage().resolve(app.getResources());
    }

    void undo(SnackbarMessage message) throws InterruptedException {
        // Only a message whose action label is "Undo" is accepted.
        assertEquals("Undo", message.getActionLabel().resolve(app.getResources()));
        List<DockItem> before = dock();
        message.getUndoAction().invoke();
        // The undo lands asynchronously, so the loop allows up to 100 settle steps of 20 and stops
        // once the dock differs; it never fails by itself, and a timeout surfaces in the caller's
        // next assertion.
        for (int i = 0; i < 100 && dock().equals(before); i++) {
            StartHost.settle(20L);
        }
    }

    @SuppressWarnings("unchecked")
    List<DockItem> dock() throws InterruptedException {
        CalmSettings settings = StartHost.readSettings(app);
        // The cast assumes the stored dockItems holds DockItem values.
        return (List<DockItem>) settings.dockItems;
    }
}
