/*
 * Describes a settings-screen request as plain maps and turns it into an Android Intent on demand.
 * toIntent copies string extras directly and wraps each nested map in its own Bundle.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import java.util.Collections;
import java.util.Map;

/**
 * A settings screen to try: its action, string extras, and extras that are themselves bundles of
 * strings (such as :settings:show_fragment_args).
 */
public final class IntentSpec {
    public final String action;
    public final Map<String, String> extras;
    public final Map<String, Map<String, String>> bundleExtras;

    /**
     * The shorter constructors fill the missing maps with empty immutable maps, so toIntent can
     * iterate over all of them without null checks.
     */
    public IntentSpec(String action) {
        this(action, Collections.emptyMap(), Collections.emptyMap());
    }

    public IntentSpec(String action, Map<String, String> extras) {
        this(action, extras, Collections.emptyMap());
    }

    public IntentSpec(String action, Map<String, String> extras, Map<String, Map<String, String>> bundleExtras) {
        this.action = action;
        this.extras = extras;
        this.bundleExtras = bundleExtras;
    }

    public Intent toIntent() {
        Intent intent = new Intent(action);
        for (Map.Entry<String, String> e : extras.entrySet()) {
            intent.putExtra(e.getKey(), e.getValue());
        }
        // Each outer key becomes one Bundle extra; an empty inner map still adds an empty Bundle
        // under its key.
        for (Map.Entry<String, Map<String, String>> e : bundleExtras.entrySet()) {
            Bundle bundle = new Bundle();
            for (Map.Entry<String, String> inner : e.getValue().entrySet()) {
                bundle.putString(inner.getKey(), inner.getValue());
            }
            intent.putExtra(e.getKey(), bundle);
        }
        return intent;
    }
}
