/*
 * Function1 callback for a picked document Uri. Kind 0 passes the Uri to CandidateUtils.handleUri
 * as a DIAGNOSTIC document and kind 1 passes it as a BACKUP document. Any other kind launches an
 * AppActionContinuation in mode 19 on the scope.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

// Handles a chosen document Uri according to its kind
public final class UriHandler implements Function1 {
    public final byte kind;
    public final BackupViewModel dataSource;

    public final Context context;

    public final CoroutineScope scope;

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        switch (this.kind) {
            case 0:
                Uri diagnosticUri = (Uri) obj;
                unit = Unit.INSTANCE;
                CandidateUtils.handleUri(dataSource, scope, context, DocumentHandle.DIAGNOSTIC, diagnosticUri);
                return unit;
            case 1:
                Uri restoreUri = (Uri) obj;
                unit = Unit.INSTANCE;
                CandidateUtils.handleUri(dataSource, scope, context, DocumentHandle.BACKUP, restoreUri);
                return unit;
            default:
            Uri uri = (Uri) obj;
            unit = Unit.INSTANCE;
            // Only this branch checks for null, and it ignores a null Uri; kinds 0 and 1 pass the
            // Uri on as received.
            if (uri != null) {
                CoroutineLauncher.launch(scope, null, new AppActionContinuation(dataSource, this.context, uri, null, (byte) 19), 3);
            }
            return unit;
        }
    }

    /**
     * Takes the kind explicitly; 0 and 1 select the handleUri branches.
     */
    public UriHandler(BackupViewModel dataSource, CoroutineScope scope, Context context2, byte b) {
        this.kind = b;
        this.dataSource = dataSource;
        this.scope = scope;
        this.context = context2;
    }

    /**
     * This constructor always sets kind 2, which selects the launching branch.
     */
    public UriHandler(CoroutineScope scope, BackupViewModel dataSource, Context context) {
        this.kind = 2;
        this.scope = scope;
        this.dataSource = dataSource;
        this.context = context;
    }
}
