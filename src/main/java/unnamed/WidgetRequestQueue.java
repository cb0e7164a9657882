/*
 * Keeps a session function per request and a cache of per-request results. Operations are queued
 * in call order and applied under lock by flushPending: a result stores its value and an add
 * removes any cached value. The constructor registers a SessionCallback as a global snapshot apply
 * observer and wraps it in a RequestReceiver that release disposes.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class WidgetRequestQueue extends RequestQueueBase {
    public final RequestReceiver receiver;

    public final Cache sessionCache =
            ComposeHelpers.createMap();
    /**
     * Appended without the lock; flushPending reads it under the lock but clears it only after
     * releasing it.
     */
    public final ArrayList pendingOps = new ArrayList<>();
    public final Cache sessionsByRequest = new Cache();

    public WidgetRequestQueue() {
        super((byte) 1);

        SessionCallback callback = new SessionCallback(this, (byte) 23);

        SnapshotRegistry.sync(SnapshotRegistry.globalSnapshot);

        synchronized (SnapshotRegistry.lock) {
            // plus builds a new list, so code already iterating the old list is not disturbed.
            SnapshotRegistry.applyObservers = CollectionsKt.plus(SnapshotRegistry.applyObservers, callback);
        }

        this.receiver = new RequestReceiver(callback);
    }

    @Override
    public final void queueAdd(RequestData request) {
        AddOperation op = new AddOperation(request);
        pendingOps.add(op);
    }

    public final void queueResult(RequestData request, Object result) {
        ResultOperation op = new ResultOperation(request, result);
        pendingOps.add(op);
    }

    @Override
    public final void flushPending() {
        synchronized (lock) {
            ArrayList ops = pendingOps;
            int size = ops.size();
            // Operations apply in order: for one request, a result then an add leaves no value,
            // while an add then a result leaves the value.
            for (int i = 0; i < size; i++) {
                QueuedOperation op = (QueuedOperation) ops.get(i);

                if (op instanceof ResultOperation) {
                    ResultOperation resultOp = (ResultOperation) op;
                    ComposeHelpers.putValue(sessionCache, resultOp.request, resultOp.value);
                } else {
                    if (!(op instanceof AddOperation)) {
                        // An unknown operation throws before the clear below, leaving every
                        // operation queued.
                        throw new UnknownOperationException();
                    }
                    AddOperation addOp = (AddOperation) op;
                    ComposeHelpers.removeKey(sessionCache, addOp.request);
                }
            }
        }

        pendingOps.clear();
    }

    @Override
    public final void release() {
        receiver.dispose();
        pendingOps.clear();
        sessionsByRequest.clear();

        synchronized (lock) {
            sessionCache.clear();
        }
    }

    @Override
    public final void onRemove(RemovalEvent event) {
        // Drops the session, then queues and flushes an add so the cached value goes at once.
        sessionsByRequest.remove(event);
        queueAdd(event);
        flushPending();
    }

    @Override
    public final Function1 getOrCreateSession(RequestData request) {
        Cache cache = sessionsByRequest;
        Function1 session = (Function1) cache.get(request);

        if (session == null) {
            session = new ContinuationTask(this, request, (byte) 29);
            // A negative index encodes the slot as its bitwise complement, e.g. -3 gives 2; the
            // request and new session are written there.
            int index = cache.findInsertIndex(request);
            int insertIndex;
            if (index >= 0) {
                insertIndex = index;
            } else {
                insertIndex = index ^ 0xFFFFFFFF;
            }

            Object oldSession = cache.values[insertIndex];
            cache.keys[insertIndex] = request;
            cache.values[insertIndex] = session;
        }

        return session;
    }
}
