package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * The component's application-context module: it holds the application for the providers.
 */
public final class ApplicationModule {
    public final Application application;

    /**
     * The same application, under the name ComponentProvider reads.
     */
    public final Context a;

    public ApplicationModule(Application application) {
        this.application = application;
        this.a = application;
    }
}
