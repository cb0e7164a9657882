package unnamed;

import android.content.Context;
import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The kind of UriHandler that the backup screen's restore builds, as the first commit wrote it: the
 * chosen backup Uri is read by AppActionContinuation 19 (BackupReadTask). AppActionContinuation is
 * not in the build, so UriHandler's kind 2 runs CandidateUtils.restoreFrom in its place and these
 * lines stand here verbatim, out of it.
 */
public final class UriHandlerRest implements Function1 {
    public final byte kind;
    public final BackupViewModel dataSource;

    public final Context context;

    public final CoroutineScope scope;

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        switch (this.kind) {
            default:
            Uri uri = (Uri) obj;
            unit = Unit.INSTANCE;
            // Only this branch skips a null Uri. Cases 0 and 1 pass a null Uri on to handleUri.
            if (uri != null) {
                CoroutineLauncher.launch(scope, null, new AppActionContinuation(dataSource, this.context, uri, null, (byte) 19), 3);
            }
            return unit;
        }
    }

    /**
     * Fixes kind at 2, so invoke always takes the default launch branch.
     */
    public UriHandlerRest(CoroutineScope scope, BackupViewModel dataSource, Context context) {
        this.kind = 2;
        this.scope = scope;
        this.dataSource = dataSource;
        this.context = context;
    }
}
