package com.lornetor.app.llm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import unnamed.LlamaEmbedder;

/**
 * The service job: a client's what = 1 request through the Messenger that onBind returns is answered
 * with what = 2 and the same req. With the native library on java.library.path the verdict comes from
 * it (1 or 0); without it the verdict is -1, which the client treats as "allow" (fail-open).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EmbedServiceTest {
    @Test
    public void requestIsAnsweredWithAVerdict() throws Exception {
        ServiceController<EmbedService> controller = Robolectric.buildService(EmbedService.class);
        EmbedService service = controller.create().get();
        Messenger messenger = new Messenger(service.onBind(new Intent()));

        LinkedBlockingQueue<Bundle> replies = new LinkedBlockingQueue<>();
        Handler replyHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 2) {
                    replies.add(new Bundle(msg.getData()));
                }
            }
        };
        Message request = Message.obtain(null, 1);
        Bundle data = new Bundle();
        data.putInt("req", 7);
        data.putString("label", "Shop");
        data.putString("title", "Sale -50%");
        data.putString("text", "Everything half price this weekend only");
        request.setData(data);
        request.replyTo = new Messenger(replyHandler);
        messenger.send(request);

        // The service classifies off the main thread and answers through the main looper.
        Bundle reply = null;
        long deadline = System.currentTimeMillis() + 60_000;
        while (reply == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            reply = replies.poll();
            if (reply == null) {
                Thread.sleep(10);
            }
        }
        assertNotNull("no reply within 60 s", reply);
        assertEquals(7, reply.getInt("req"));
        int verdict = reply.getInt("verdict", Integer.MIN_VALUE);
        if (libraryOnPath()) {
            assertTrue("verdict " + verdict, verdict == 0 || verdict == 1);
        } else {
            assertEquals(-1, verdict);
        }
        // The answer left the native embedder open; onDestroy frees it on the embedder's own scope
        // (AppActionContinuation kind 13, under the embedder's mutex).
        Field handle = LlamaEmbedder.class.getDeclaredField("embeddingHandle");
        handle.setAccessible(true);
        LlamaEmbedder embedder = service.classifier;
        assertEquals(libraryOnPath(), handle.getLong(embedder) != 0L);
        controller.destroy();
        deadline = System.currentTimeMillis() + 10_000;
        while (handle.getLong(embedder) != 0L && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertEquals(0L, handle.getLong(embedder));
    }

    private static boolean libraryOnPath() {
        String name = System.mapLibraryName("calmllm");
        for (String dir : System.getProperty("java.library.path", "").split(File.pathSeparator)) {
            if (!dir.isEmpty() && new File(dir, name).isFile()) {
                return true;
            }
        }
        return false;
    }
}
