package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The two package-name steps of AppListLoader's query, kinds 3 and 4 of the merged
 * ActionDispatcher group, which cannot compile as a whole yet.
 */
public final class InstalledAppsLambda implements Function1 {
    public final Object target;
    public final byte kind;

    public InstalledAppsLambda(final Object target, final byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object state) {
        if (kind == 3) {
            InstalledAppsRepository repository = (InstalledAppsRepository) this.target;
            // This is true for every package except this app's own.
            return !Intrinsics.areEqual((String) state, repository.context.getPackageName());
        }
        PackageManager pm = (PackageManager) this.target;
        String packageName = (String) state;
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = pm.getApplicationInfo(packageName, 0);
        } catch (Exception ignored) {}

        String name;
        // If the package cannot be looked up, or its label is null, the package name is
        // used as the name.
        if (applicationInfo == null || (name = pm.getApplicationLabel(applicationInfo).toString()) == null) {
            name = packageName;
        }
        // -1 marks a package whose category is unknown.
        int category = applicationInfo != null ? applicationInfo.category : -1;
        packageName.getClass();
        name.getClass();
        return new AppInfo2(category, packageName, name);
    }
}
