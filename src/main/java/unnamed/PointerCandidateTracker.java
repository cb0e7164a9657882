/*
 * Recognizes a press followed by a release as a click on two separate input paths. processPass
 * follows a PointerCandidate in trackedCandidate, and processPointerEvent follows a
 * PointerCandidateItem in waitingCandidate. On the Main pass, a first qualifying input starts a
 * press and sets state to "waiting". Later events cancel the press, on a new pointer or movement
 * past slop, or complete it, setting "recognized" and calling onPressReleased and then onClick.
 * The Final pass cancels on other pointers and moves "recognized" back to "idle". resetTracking
 * clears only the field chosen by its flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public class PointerCandidateTracker extends PointerInputNode2 {

    /**
     * Non-null while a processPass press is under way. It is cleared when the click completes or
     * by resetTracking(true).
     */
    public PointerCandidate trackedCandidate;
    /**
     * The processPointerEvent counterpart of trackedCandidate. It is cleared when the click
     * completes or by resetTracking(false).
     */
    public PointerCandidateItem waitingCandidate;

    public PointerCandidateTracker(EventChannel activeCalmMode, Provider anchorRatio, boolean modifyAnchor, boolean anchorValue, String str, PointerSpec pointerType, Function0 onDismissed) {
        super(activeCalmMode, anchorRatio, modifyAnchor, anchorValue, str, pointerType, onDismissed);
    }

    @Override
    public final void onReset() {
        // Clears only the processPass path. waitingCandidate is left as it is.
        resetTracking(true);
    }

    @Override
    public final void processPass(PointerChangeEvent event, PassKind pass) {
        syncState();
        // The sink is created lazily on the first pass while enabled, and then kept.
        if (this.enabled && this.sink == null) {

            CandidateSink createdSink = CandidateUtils.createSink(this);
            attachSink(createdSink);
            this.sink = createdSink;
        }
        if (pass == PassKind.Main) {

            // With no press under way, the pass looks for any ready change to start one.
            if (this.trackedCandidate == null) {
                ArrayList changes = (ArrayList) event.getChanges();
                int size = changes.size();
                for (int i = 0; i < size; i++) {
                    if (CandidateUtils.isReady((PointerCandidate) changes.get(i))) {
                        // The change at index 0 is consumed and tracked, whichever index was found
                        // ready.
                        PointerCandidate candidate = (PointerCandidate) ((ArrayList) event.getChanges()).get(0);
                        candidate.consume();
                        this.trackedCandidate = candidate;
                        // When disabled, the candidate is still consumed and tracked, but state
                        // and callbacks are left alone.
                        if (this.enabled) {
                            this.state = "waiting";
                            onPressStarted(candidate);
                            return;
                        }
                        return;
                    }
                }
                return;
            }
            ArrayList changes2 = (ArrayList) event.getChanges();
            int size2 = changes2.size();
            int i2 = 0;
            // This loop breaks only when no change is newly down, still pressed or consumed, which
            // ends the press as a click.
            while (true) {
                if (i2 >= size2) {
                    break;
                }
                PointerCandidate candidate2 = (PointerCandidate) changes2.get(i2);
                // If any change is newly down, still pressed, or consumed, the press is
                // checked against touch slop instead of completing.
                if (candidate2.changedToDown() || candidate2.isPressed() || candidate2.isConsumed()) {
                    // The slop comes from the current view configuration. It is read only when the
                    // press might still be moving.
                    float threshold = ((TouchConfig) StateUtils.currentValueOf(this, LocalKeys.viewConfiguration)).getTouchSlop();

                    ArrayList changes3 = (ArrayList) event.getChanges();
                    int size3 = changes3.size();
                    for (int i3 = 0; i3 < size3; i3++) {
                        PointerCandidate candidate3 = (PointerCandidate) changes3.get(i3);
                        long j = candidate3.getPosition();
                        PointerCandidate candidate4 = this.trackedCandidate;
                        candidate4.getClass();
                        // Distance from the tracked start position. For example, a start at (0,0)
                        // and a change at (6,8) give 10, which with a slop of 8 cancels the press.
                        boolean beyondSlop = Math.abs(Offset.getDistance(Offset.minus(j, candidate4.getPosition()))) > threshold;
                        // A new down on any pointer, or any pointer moving beyond slop, cancels
                        // the press. Otherwise the press stays "waiting".
                        if (candidate3.changedToDown() || beyondSlop) {

                            resetTracking(true);
                            return;
                        }
                    }
                    return;
                }
                i2++;
            }
            ((PointerCandidate) ((ArrayList) event.getChanges()).get(0)).consume();
            // The release is reported at the tracked start position, with true marking the
            // processPass path, before onClick fires.
            if (this.enabled) {
                this.state = "recognized";
                PointerCandidate candidate5 = this.trackedCandidate;
                candidate5.getClass();
                long fl = candidate5.getPosition();

                onPressReleased(fl, true);
                onClick();
            }
            // Cleared even when disabled, so the next ready change starts a new press.
            this.trackedCandidate = null;
        } else if (pass == PassKind.Final) {
            PointerCandidate candidate6 = this.trackedCandidate;
            if (candidate6 != null) {
                ArrayList changes4 = (ArrayList) event.getChanges();
                int size4 = changes4.size();
                int i4 = 0;
                while (true) {
                    if (i4 >= size4) {
                        break;
                    }
                    PointerCandidate candidate7 = (PointerCandidate) changes4.get(i4);
                    // A second pointer going down during a press cancels it. A down on the tracked
                    // pointer itself does not.
                    if (candidate7.changedToDown() && candidate7 != candidate6) {

                        resetTracking(true);
                        break;
                    }
                    i4++;
                }
            }
            // "recognized" lasts only from the Main pass to the Final pass of the same event, then
            // returns to "idle".
            if (Intrinsics.areEqual(this.state, "recognized")) {
                this.state = "idle";
            }
        }
    }

    @Override
    public final void processPointerEvent(PointerEventPass pointerEventPass, PassKind passKind, long j) {
        // The parent handles the event first. Click tracking then runs on top of it.
        super.processPointerEvent(pointerEventPass, passKind, j);
        if (passKind == PassKind.Main) {
            if (this.waitingCandidate != null) {
                List candidates = pointerEventPass.candidates;
                int size = candidates.size();
                for (int i = 0; i < size; i++) {
                    // Once any candidate is not excluded, the item press is cancelled if some
                    // candidate is active or outside slop. Otherwise tracking continues.
                    if (!PointerFilters.isExcluded((PointerCandidateItem) candidates.get(i))) {

                        // The slop is computed once from j and used for every candidate.
                        long slop = computeSlop(j);
                        int size2 = candidates.size();
                        for (int i2 = 0; i2 < size2; i2++) {
                            PointerCandidateItem candidate = (PointerCandidateItem) candidates.get(i2);
                            // Any active candidate, or any outside the slop, cancels through
                            // resetTracking(false), which leaves trackedCandidate alone.
                            if (candidate.isActive() || !PointerFilters.isWithinSlop(candidate, j, slop)) {

                                resetTracking(false);
                                return;
                            }
                        }
                        return;
                    }
                }
                ((PointerCandidateItem) candidates.get(0)).consume();
                // This point is reached only when every candidate is excluded. The first one has
                // then been consumed, and the release is reported with false.
                if (this.enabled) {
                    this.state = "recognized";
                    PointerCandidateItem candidate2 = this.waitingCandidate;
                    candidate2.getClass();
                    long distance = candidate2.getPosition();

                    onPressReleased(distance, false);
                    onClick();
                }
                this.waitingCandidate = null;
                return;
            }
            // A matching gesture starts an item press. Candidate 0 is consumed and remembered,
            // even when disabled.
            if (GestureCheck.matches(pointerEventPass, true)) {
                PointerCandidateItem candidate3 = (PointerCandidateItem) pointerEventPass.candidates.get(0);
                candidate3.consume();
                this.waitingCandidate = candidate3;
                if (this.enabled) {
                    this.state = "waiting";
                    onItemPressStarted(candidate3);
                    return;
                }
                return;
            }
            return;
        }
        if (passKind == PassKind.Final) {
            if (this.waitingCandidate != null) {
                List candidates2 = pointerEventPass.candidates;
                int size3 = candidates2.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    PointerCandidateItem candidate4 = (PointerCandidateItem) candidates2.get(i3);
                    // Another active candidate cancels the item press. The remembered one does
                    // not.
                    if (candidate4.isActive() && candidate4 != this.waitingCandidate) {

                        resetTracking(false);
                        break;
                    }
                }
            }
            if (Intrinsics.areEqual(this.state, "recognized")) {
                this.state = "idle";
            }
        }
    }

    /**
     * The flag chooses which path to clear, not how much: true clears trackedCandidate only, and
     * false clears waitingCandidate only. The same flag goes to onPressCanceled, and state returns
     * to "idle" either way.
     */
    public final void resetTracking(boolean resetAll) {

        if (resetAll) {
            this.trackedCandidate = null;
        } else {
            this.waitingCandidate = null;
        }
        onPressCanceled(resetAll);
        this.state = "idle";

    }

    @Override
    public final void onDispose() {
        // A pending press is sent, wrapped, only when a channel exists. The pending press is
        // cleared in every case.
        EventChannel anchorView = this.interactionChannel;
        if (anchorView != null) {
            PendingAction pending = this.pendingPress;
            if (pending != null) {
                anchorView.send(new ProviderWrapper(pending));
            }
        }

        this.pendingPress = null;
        // Clears waitingCandidate only. trackedCandidate is not reset here.
        resetTracking(false);
    }
}
