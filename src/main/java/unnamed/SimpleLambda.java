package unnamed;

import android.content.pm.ResolveInfo;
import kotlin.jvm.functions.Function1;

/**
 * Lambda group selected by kind. Only kind 7 is in use (AppListLoader): it maps a resolved
 * launcher activity to the package name of its app.
 */
public final class SimpleLambda implements Function1 {
    public final byte kind;

    public SimpleLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return ((ResolveInfo) value).activityInfo.packageName;
    }
}
