/*
 * Checks home's layout in the settings and how layout items serialise. The first test installs
 * apps, runs a "home" script twice and compares the stored items between visits. The second
 * encodes three items with AppItemSerializer, checks which fields reach the JSON and decodes them
 * back to equal items.
 */
package com.lornetor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AppItem;
import unnamed.AppItemSerializer;
import unnamed.CalmSettings;
import unnamed.ItemType;
import unnamed.RequestPayload;

/** Home's layout: seeded once on the home route and kept in the settings file. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {
    @Test
    public void homeSeedsItsLayoutOnceAndTheSettingsKeepIt() throws Exception {
        CalmApp app = (CalmApp) RuntimeEnvironment.getApplication();
        // Installed before the startup jobs read the app list, as StartHost does with @app lines.
        for (String app1 : new String[]{"mail", "maps", "notes"}) {
            // Labels here stay lower case, unlike HomeScreenTest.start.
            StartHost.installApp(app, "com.example." + app1, app1);
        }
        StartHost.awaitStartup(app, 0);
        StartHost.markOnboardingDone(app);
        File script = new File(app.getCacheDir(), "ui.txt");
        // A single home line is enough to trigger the layout's seeding.
        Files.write(script.toPath(), Arrays.asList("home"));
        StartHost.runUi(app, script, app.getCacheDir());
        CalmSettings seeded = StartHost.readSettings(app);
        assertTrue(seeded.homeLayoutFoldersSeeded);
        List<RequestPayload> widgets = new ArrayList<>();
        // Collects each seeded item's widget type; items that are not widgets add null.
        for (Object item : seeded.homeLayoutFolders) {
            widgets.add(((AppItem) item).widgetType);
        }
        assertTrue(widgets.toString(), widgets.contains(RequestPayload.CLOCK));

        // A second visit keeps the seeded items, ids included.
        StartHost.runUi(app, script, app.getCacheDir());
        // List equality compares every field of each item, so a reseed with new ids would fail
        // here.
        assertEquals(seeded.homeLayoutFolders, StartHost.readSettings(app).homeLayoutFolders);
    }

    @Test
    public void aLayoutItemWritesOnlyWhatDiffersFromItsDefaults() {
        AppItem app = new AppItem("a", ItemType.APP, 2, 3, 0, 0, "com.example.mail", null, null, null, null, null,
                0, 0, false, false, 0, 0, 0xFFF0 & ~64);
        AppItem folder = new AppItem("f", ItemType.FOLDER, 0, 0, 2, 1, null, null, Arrays.asList("p", "q"), null, 7,
                "Tools", 2, 1, true, false, 0, 0, 0);
        AppItem widget = new AppItem("w", ItemType.WIDGET, 0, 0, 5, 2, null, null, null, RequestPayload.USAGE_WEEK,
                null, null, 0, 0, false, false, 0, 0, 0xFFFF & ~(16 | 32 | 2048));
        // Encodes all three items as one JSON list with the item serializer.
        String json = Json.Default.encodeToString(BuiltinSerializersKt.ListSerializer(AppItemSerializer.INSTANCE),
                Arrays.asList(app, folder, widget));
        // Neither a width of 1 nor a null label appears, so fields left at their defaults are left
        // out.
        assertFalse(json, json.contains("\"width\":1") || json.contains("\"label\":null"));
        // The app's object holds only its id, type, cell and package, in that order.
        assertTrue(json, json.contains("{\"id\":\"a\",\"type\":\"APP\",\"column\":2,\"row\":3,\"packageName\":\"com.example.mail\"}"));
        // Decoding gives back equal items, so the fields that were left out come back as their
        // defaults.
        assertEquals(Arrays.asList(app, folder, widget),
                Json.Default.decodeFromString(BuiltinSerializersKt.ListSerializer(AppItemSerializer.INSTANCE), json));
    }
}
