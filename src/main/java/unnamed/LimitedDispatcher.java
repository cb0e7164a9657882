/*
 * Caps concurrency by counting running workers in one volatile int: reads use an Unsafe volatile
 * load, and changes go through a field updater on the same field. dispatch and dispatchYield queue
 * the block, claim a slot via tryAcquireWorker, pull a task with takeNextTask and hand it in a
 * Worker to the wrapped dispatcher. takeNextTask returns queued tasks until the queue is empty,
 * then gives the slot back.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Runs queued tasks on {@code dispatcher} with at most {@code parallelism} workers at once.
 * Delays go to the wrapped dispatcher when it supports them, otherwise to the default one.
 */
public final class LimitedDispatcher extends DispatcherBase implements DelayDispatcher {
    /**
     * Both the updater and the offset name the field by string, so renaming
     * runningWorkers$volatile means changing both strings.
     */
    public static final AtomicIntegerFieldUpdater runningWorkersUpdater = AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher.class,
            "runningWorkers$volatile");
    public static final long runningWorkersOffset;
    private volatile int runningWorkers$volatile;
    public final DelayDispatcher delayDispatcher;
    public final DispatcherBase dispatcher;
    public final int parallelism;
    public final TaskQueue queue;
    public final Object lock;

    static {
        try {
            runningWorkersOffset = UnsafeAccess.UNSAFE.objectFieldOffset(LimitedDispatcher.class.getDeclaredField("runningWorkers$volatile"));
        } catch (Throwable error) {
            // Rethrows whatever reflection or Unsafe raised, without wrapping it.
            throw rethrow(error);
        }
    }

    public LimitedDispatcher(DispatcherBase dispatcher, int parallelism) {
        DelayDispatcher delay;
        if (dispatcher instanceof DelayDispatcher) {
            delay = (DelayDispatcher) dispatcher;
        } else {
            delay = null;
        }
        delayDispatcher = delay == null ? MainDispatcherHolder.MAIN : delay;
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
        queue = new TaskQueue();
        lock = new Object();
    }

    @Override
    public final void scheduleResumeAfterDelay(long timeMillis, ReleaseHandler continuation) {
        delayDispatcher.scheduleResumeAfterDelay(timeMillis, continuation);
    }

    @Override
    public final ReleasableSlot invokeOnTimeout(long timeMillis, Runnable block, p80 context) {
        return delayDispatcher.invokeOnTimeout(timeMillis, block, context);
    }

    @Override
    public final void dispatch(p80 context, Runnable block) {
        queue.add(block);
        // The unlocked read skips the lock when all slots are taken, and tryAcquireWorker repeats
        // the check under the lock. When no slot is claimed, the block simply stays queued.
        if (UnsafeAccess.UNSAFE.getIntVolatile(this, runningWorkersOffset) < parallelism && tryAcquireWorker()) {
            Runnable task = takeNextTask();
            // Null means the queue was already drained; takeNextTask has then released the claimed
            // slot, so nothing more is done.
            if (task != null) {
                try {
                    Worker worker = new Worker(this, task);
                    DispatchSupport.dispatchSafely(dispatcher, this, worker);
                    return;
                } catch (Throwable e) {
                    // If handing off fails, the claimed slot is returned before rethrowing, so the
                    // count does not stay raised.
                    runningWorkersUpdater.decrementAndGet(this);
                    throw e;
                }
            }
        }
    }

    @Override
    public final void dispatchYield(p80 context, Runnable block) {
        queue.add(block);
        if (UnsafeAccess.UNSAFE.getIntVolatile(this, runningWorkersOffset) < parallelism && tryAcquireWorker()) {
            Runnable task = takeNextTask();
            if (task != null) {
                try {
                    Worker worker = new Worker(this, task);
                    // Unlike dispatch, the worker goes straight to the wrapped dispatcher's
                    // dispatchYield rather than through dispatchSafely.
                    dispatcher.dispatchYield(this, worker);
                    return;
                } catch (Throwable e) {
                    runningWorkersUpdater.decrementAndGet(this);
                    throw e;
                }
            }
        }
    }

    /**
     * Returns the next queued task, or releases this worker's slot and returns null when the
     * queue is empty.
     */
    public final Runnable takeNextTask() {
        while (true) {
            Runnable task = (Runnable) queue.poll();
            if (task != null) {
                return task;
            }
            // The release and the emptiness check happen under the lock that tryAcquireWorker
            // uses. If a dispatch queued a task but found every slot taken, this worker sees the
            // non-empty queue, takes its slot back and loops, so that task is not left without a
            // worker.
            synchronized (lock) {
                AtomicIntegerFieldUpdater updater = LimitedDispatcher.runningWorkersUpdater;
                updater.decrementAndGet(this);
                if (queue.size() == 0) {
                    return null;
                }
                updater.incrementAndGet(this);
            }
        }
    }

    // Claims a worker slot if fewer than parallelism workers are running.
    public final boolean tryAcquireWorker() {
        synchronized (lock) {
            AtomicIntegerFieldUpdater updater = LimitedDispatcher.runningWorkersUpdater;
            // The check and the increment share the lock, so concurrent callers cannot push the
            // count past parallelism; with parallelism 2 and 2 workers running, this returns
            // false.
            if (UnsafeAccess.UNSAFE.getIntVolatile(this, runningWorkersOffset) < parallelism) {
                updater.incrementAndGet(this);
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        return dispatcher + ".limitedParallelism(" + parallelism + ")";
    }

    /**
     * Erasure of T lets a checked Throwable be thrown from the static initializer without a
     * declared throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
