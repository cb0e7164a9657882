package unnamed;

import android.content.Context;
import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/** The journal export's document picker result: the picked document gets the export. */
public final class ExportResultHandler implements Function1 {
    public final PolicyViewModel vm;
    public final CoroutineScope scope;
    public final Context context;
    public final byte kind;

    public ExportResultHandler(PolicyViewModel vm, CoroutineScope scope, Context context, byte kind) {
        this.vm = vm;
        this.scope = scope;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object uri) {
        PolicyScreenEventsKt.writeJournalExport(vm, scope, context, (Uri) uri);
        return Unit.INSTANCE;
    }
}
