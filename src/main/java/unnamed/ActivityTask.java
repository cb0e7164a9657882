/*
 * Runs one deferred action chosen by its kind byte, holding two untyped operands that are cast
 * only when run executes, so the kind must match the operand types or run throws
 * ClassCastException.
 */
package unnamed;

import com.lornetor.app.ui.MainActivity;

/**
 * Kind 0 registers a [Forwarder] on the activity's dispatcher; otherwise attaches
 * the [Attachable] to the [Job] unless the job was cancelled.
 */
public final class ActivityTask implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;

    public ActivityTask(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        // Every kind other than 0 takes the default branch.
        switch (kind) {
            case 0: {
                MainActivity context = (MainActivity) first;
                Receiver listener = (Receiver) second;
                context.dispatcher.register(new Forwarder(listener, context));
                return;
            }
            default: {
                Job impl = (Job) first;
                Attachable job = (Attachable) second;
                // A job cancelled before this task runs gets neither a handler nor an attach call;
                // otherwise the handler is stored before attach is called.
                if (!impl.cancelled) {
                    impl.handler = job;
                    job.attach(impl);
                }
            }
        }
    }
}
