/*
 * Listener that a parent job attaches to a child while the parent completes. When it fires, it
 * tries to pass the waiting on to the next child after node. If there is no such child, it
 * finishes the parent with a result built from the child and the proposed update.
 */
package unnamed;

public final class ChildCompletionNode extends JobListenerNode {
    public final ChildJob child;
    public final ChildNode node;
    public final Object proposedUpdate;
    public final JobHandle job;

    public ChildCompletionNode(JobHandle jobHandle, ChildJob childJob, ChildNode childNode, Object obj) {
        this.job = jobHandle;
        this.child = childJob;
        this.node = childNode;
        this.proposedUpdate = obj;
    }

    @Override // unnamed.JobListenerNode
    public final boolean isScopeAttached() {
        return false;
    }

    @Override // unnamed.JobListenerNode
    public final void onCancelled(Throwable cause) {
        // First attempt: when a later child exists and tryResume accepts it, the next listener
        // takes over and nothing else happens here.
        ChildNode nextChild = JobHandle.findChild(this.node);
        JobHandle jobHandle = this.job;
        ChildJob childJob = this.child;
        Object obj = this.proposedUpdate;
        if (nextChild != null && jobHandle.tryResume(childJob, nextChild, obj)) {
            return;
        }
        // The child list is closed with reason code 2 and then searched a second time. A child
        // that is found only now still gets a tryResume before the parent is finished.
        childJob.list.close(new CancelReason(2), 2);
        ChildNode nextChild2 = JobHandle.findChild(this.node);
        if (nextChild2 != null && jobHandle.tryResume(childJob, nextChild2, obj)) {
            return;
        }
        // Only reached when neither search produced a child that tryResume accepted.
        jobHandle.finish(jobHandle.buildResult(childJob, obj));
    }
}
