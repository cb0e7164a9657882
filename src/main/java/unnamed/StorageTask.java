/*
 * Runs one of two suspend bodies, picked by the mode byte, with argument1 and argument2 as inputs.
 * invoke calls create, which builds a new task of the matching mode and stores the scope, then
 * runs invokeSuspend on it with Unit. Mode 0 returns Unit or a Failure value instead of throwing.
 * Mode 1 returns the decoded value, or null when the stream is missing or any step fails.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

/**
 * Modes 0 and 1 of the task class whose other modes are in StorageTaskRest: 0 writes the app
 * timer's saved day (ChangeRecorder.runWithScope), 1 decodes a Uri's stream, the backup that the
 * user picked to restore (AppActionContinuation 19's BackupReadTask).
 */
public final class StorageTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte mode;
    public Object scope;
    public final Object argument1;
    public final Object argument2;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return ((StorageTask) create(coroutineScope, continuation)).invokeSuspend(unit);
    }

    /**
     * Each invocation gets a fresh copy whose scope is the given value.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Object extra = this.argument2;
        Object obj = this.argument1;
        // Only 0 is matched. Any other mode byte builds a mode 1 task, with argument1 cast to
        // Context and argument2 cast to Uri.
        switch (this.mode) {
            case 0: {
                StorageTask task = new StorageTask((ChangeRecorder) obj, (JsonElement) extra, continuation, (byte) 0);
                task.scope = value;
                return task;
            }
            default: {
                StorageTask task = new StorageTask((Context) obj, (Uri) extra, continuation, (byte) 1);
                task.scope = value;
                return task;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = Unit.INSTANCE;
        Object obj2 = this.argument1;
        Object obj3 = this.argument2;
        switch (this.mode) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                // Rethrows if the coroutine was resumed with a failure. Neither body suspends, so
                // this is the only resume check.
                ResultKt.throwOnFailure(obj);
                ChangeRecorder changeRecorder = (ChangeRecorder) obj2;
                // The target path comes from recordBuffer and the temporary path from file, both
                // cast to File. The JSON encoder comes from applier.
                File target = (File) changeRecorder.recordBuffer;
                JsonElement data = (JsonElement) obj3;
                // write to a temporary file first, then move it over the target
                try {
                    File temp = (File) changeRecorder.file;
                    File parentFile = target.getParentFile();
                    // getParentFile is null for a path with no parent directory, and then no
                    // directory is created.
                    if (parentFile != null) {
                        parentFile.mkdirs();
                    }
                    on0.X(temp, ((Json) changeRecorder.applier).encodeToString((KSerializer) JsonElement.Companion.serializer(), data));
                    // renameTo reports failure by returning false rather than throwing. That case
                    // is therefore turned into a Failure by hand, after deleting the leftover
                    // temporary file.
                    if (!temp.renameTo(target)) {
                        temp.delete();
                        result = new Failure(new IOException("Could not move " + temp + " to " + target));
                    }
                } catch (Throwable th) {
                    // Errors are returned as a Failure rather than thrown.
                    result = new Failure(th);
                }
                // Unit when the move succeeded.
                return result;
            }
        }
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ResultKt.throwOnFailure(obj);
        Context context = (Context) obj2;
        Uri uri = (Uri) obj3;
        Object decoded;
        try {
            InputStream stream = context.getContentResolver().openInputStream(uri);
            // openInputStream may return null, which yields null, the same result as a failed
            // decode.
            if (stream == null) {
                decoded = null;
            } else {
                Json json = JsonFormats.DEFAULT;
                try {
                    decoded = StreamJson.decode(stream);
                } catch (Throwable th) {
                    // Rethrows th; closeFinally closes the stream on the way out and adds any
                    // close error to th, which then reaches the outer catch.
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(stream, th);
                    }
                }
                // Closes the stream on the success path; the finally above covers only the failure
                // path.
                stream.close();
            }
        } catch (Throwable th) {
            decoded = new Failure(th);
        }
        // A Failure maps to null, so callers can't tell a failed read from a missing stream.
        return !(decoded instanceof Failure) ? decoded : null;
    }

    public StorageTask(Object first, Object second, Continuation continuation, byte kind) {
        super(2, continuation);
        this.mode = kind;
        this.argument1 = first;
        this.argument2 = second;
    }
}
