/*
 * Value holder for one TransitionEvent. It equals another InProgressEvent only when the classes
 * match exactly and the events are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InProgressEvent extends LazyFactory {
    public final TransitionEvent event;

    public InProgressEvent(TransitionEvent transitionEvent) {
        super();
        // Calling getClass() throws NullPointerException for a null argument, so event is never
        // null.
        transitionEvent.getClass();
        this.event = transitionEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || InProgressEvent.class != obj.getClass()) {
            return false;
        }
        InProgressEvent inProgressEvent = (InProgressEvent) obj;
        return Intrinsics.areEqual(this.event, inProgressEvent.event);
    }

    @Override
    public final int hashCode() {
        return this.event.hashCode() - 31;
    }

    @Override
    public final String toString() {
        // The text always reports direction as -1, whatever the event.
        return "InProgress(latestEvent=" + String.valueOf(this.event) + ", direction=-1)";
    }
}
