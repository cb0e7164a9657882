/*
 * Robolectric tests of EmbedClient's round trip to EmbedService over a bound Messenger. Each test
 * first sets what binding the service's component yields: the real service's binder, an unbindable
 * component, or a handler that drops every message. It then runs a BackgroundTaskCoroutine request
 * on a worker thread through runOnWorker, while the test thread runs the main looper that the
 * binding and the messages need. Afterwards it checks the verdict and the client's registry of
 * pending callbacks and request ids.
 */
package com.lornetor.app.llm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.TimeoutKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.BackgroundTaskCoroutine;
import unnamed.EmbedClient;
import unnamed.EmbedFailed;
import unnamed.LlmVerdict;

/**
 * The client side: a request through a bound EmbedService, a service that can't be bound (no verdict,
 * so the notification is allowed) and a service that does not answer in time (the request is dropped).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EmbedClientTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The component the client binds; the shadow's bind setup in each test is keyed on it.
     */
    private final ComponentName component = new ComponentName(app, EmbedService.class);

    @Test
    public void requestThroughTheServiceGetsItsVerdict() throws Exception {
        EmbedService service = Robolectric.buildService(EmbedService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(component, service.onBind(new Intent()));
        EmbedClient client = new EmbedClient(app);

        Object verdict = runOnWorker(new BackgroundTaskCoroutine(client, "Shop", "Sale -50%", "Everything half price this weekend only", null, (byte) 3));
        // The expected verdict depends on whether the native calmllm library is found on
        // java.library.path: with it an LlmVerdict comes back, without it EmbedFailed.
        if (libraryOnPath()) {
            assertTrue(String.valueOf(verdict), verdict instanceof LlmVerdict);
        } else {
            assertEquals(EmbedFailed.INSTANCE, verdict);
        }
        // Once the answer arrives, the request's callback is taken out of the registry.
        assertTrue(client.getRegistry().getCallbacks().isEmpty());
        client.close();
    }

    @Test
    public void unbindableServiceGivesNoVerdict() throws Exception {
        shadowOf(app).declareComponentUnbindable(component);
        EmbedClient client = new EmbedClient(app);

        Object verdict = runOnWorker(new BackgroundTaskCoroutine(client, "Shop", "Sale", "text", null, (byte) 3));
        // Binding fails before any message is sent, so no connection is kept and no request id is
        // handed out: the last id stays 0.
        assertEquals(EmbedFailed.INSTANCE, verdict);
        assertNull(client.getConnection());
        assertEquals(0, client.getRegistry().getLastRequestId());
    }

    @Test
    public void requestWithoutAnswerTimesOutAndIsDropped() throws Exception {
        // A service that takes requests and never answers.
        Handler silent = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
            }
        };
        shadowOf(app).setComponentNameAndServiceForBindService(component, new Messenger(silent).getBinder());
        EmbedClient client = new EmbedClient(app);

        // withTimeoutOrNull returns null after 300 ms; the dropped request still used id 1, and
        // its callback must be gone afterwards.
        Object verdict = runOnWorker((scope, cont) -> TimeoutKt.withTimeoutOrNull(300L,
                new BackgroundTaskCoroutine(client, "Shop", "Sale", "text", null, (byte) 3), (Continuation) cont));
        assertNull(verdict);
        assertEquals(1, client.getRegistry().getLastRequestId());
        assertTrue(client.getRegistry().getCallbacks().isEmpty());
        client.close();
    }

    /** Runs a coroutine on a worker thread while this (main) thread runs the main looper. */
    @SuppressWarnings("unchecked")
    private static <T> T runOnWorker(Function2 block) throws Exception {
        // The request runs on its own thread because runBlocking would otherwise occupy the main
        // thread that has to run the looper for the binding and the replies.
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            Future<Object> result = worker.submit(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block));
            long deadline = System.currentTimeMillis() + 60_000;
            // Idles the main looper every 10 ms until the coroutine finishes or 60 s pass; if it
            // still isn't done, result.get throws a TimeoutException after one more second.
            while (!result.isDone() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            return (T) result.get(1, TimeUnit.SECONDS);
        } finally {
            // shutdownNow interrupts the worker when the request is still running, such as after a
            // timeout.
            worker.shutdownNow();
        }
    }

    private static boolean libraryOnPath() {
        // mapLibraryName gives the platform's file name for the library, for example libcalmllm.so
        // on Linux, and each non-empty java.library.path entry is checked for that file.
        String name = System.mapLibraryName("calmllm");
        for (String dir : System.getProperty("java.library.path", "").split(File.pathSeparator)) {
            if (!dir.isEmpty() && new File(dir, name).isFile()) {
                return true;
            }
        }
        return false;
    }
}
