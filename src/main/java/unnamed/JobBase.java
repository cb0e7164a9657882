/*
 * Base for list nodes bound to a JobHandle, which must be stored in job before use. cancelChildren
 * detaches the node with compare-and-swap loops: if the job's state is this node, that state
 * becomes the shared completed marker; if the state is an IncompleteState carrying an exception,
 * this node's next link is swapped for the successor's ChildLink removal marker. As an
 * IncompleteState itself, a node always reports active with no exception.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class JobBase extends LinkedNode implements Disposer, IncompleteState {
    /**
     * Must be assigned before getJob, cancelChildren or toString runs, since getJob does not
     * return normally while it is null.
     */
    public JobHandle job;

    public boolean isScopeAttached() {
        return true;
    }

    @Override
    public final void cancelChildren() {
        JobHandle job = getJob();
        while (true) {
            Object state = job.currentState();
            if (!(state instanceof JobBase)) {
                if (state instanceof IncompleteState && ((IncompleteState) state).getExceptionOrNull() != null) {
                    // Unlink this node from its list by swapping in a removal marker.
                    while (true) {
                        Object nextNode = getNextNode();
                        // A ChildLink already in the next slot means the node was unlinked before,
                        // so there is nothing left to do.
                        if (nextNode instanceof ChildLink) {
                            return;
                        }
                        if (nextNode == this) {
                            LinkedNode linkedNode = (LinkedNode) nextNode;
                            return;
                        }
                        nextNode.getClass();
                        LinkedNode linkedNode2 = (LinkedNode) nextNode;
                        Unsafe unsafe = UnsafeHolder.UNSAFE;
                        long removedRefOffset = LinkedNode.removedRefOffset;
                        // The successor's ChildLink is read first and only created and stored when
                        // absent, so repeated attempts reuse it.
                        ChildLink childLink = (ChildLink) unsafe.getObjectVolatile(linkedNode2, removedRefOffset);
                        if (childLink == null) {
                            childLink = new ChildLink(linkedNode2);
                            unsafe.putObjectVolatile(linkedNode2, removedRefOffset, childLink);
                        }
                        Unsafe casUnsafe;
                        long nextOffset;
                        do {
                            casUnsafe = UnsafeHolder.UNSAFE;
                            nextOffset = LinkedNode.nextOffset;
                            // The swap is retried while next still holds the same successor; once
                            // next changes, the enclosing loop re-reads it. Success wakes the
                            // successor through notifyComplete.
                            if (casUnsafe.compareAndSwapObject(this, nextOffset, nextNode, childLink)) {
                                linkedNode2.notifyComplete();
                                return;
                            }
                        } while (casUnsafe.getObjectVolatile(this, nextOffset) == nextNode);
                    }
                }
                return;
            }
            // The job's state belongs to another node, so there is nothing to swap and the method
            // ends.
            if (state != this) {
                break;
            }
            // This node is the job's sole state: replace it with the empty marker.
            EmptyState completedMarker = FloatUtils.completedMarker;
            Unsafe unsafe;
            long stateOffset;
            do {
                unsafe = UnsafeHolder.UNSAFE;
                stateOffset = JobHandle.stateOffset;
                if (unsafe.compareAndSwapObject(job, stateOffset, state, completedMarker)) {
                    return;
                }
            } while (unsafe.getObjectVolatile(job, stateOffset) == state);
        }
    }

    public final JobHandle getJob() {
        JobHandle job = this.job;
        if (job != null) {
            return job;
        }
        // The throw null after this call keeps the method from returning normally when job is
        // unset.
        KtChecks.throwUninitialized("job");
        throw null;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    public abstract void onCancelled(Throwable th);

    @Override
    public final CompletionCause getExceptionOrNull() {
        return null;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '@' + ComposeUtils2.hexIdentity(this) + "[job@" + ComposeUtils2.hexIdentity(getJob()) + ']';
    }
}
