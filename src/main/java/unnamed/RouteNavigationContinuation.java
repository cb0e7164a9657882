/*
 * Runs one of three coroutine bodies chosen by the kind byte each constructor sets, storing inputs
 * in shared untyped fields whose meaning differs by kind. Kind 0 reads a string from state while
 * route holds the current route: when parseSince accepts the string, a journal-open request is
 * queued under the tracker's lock and a navigation mode is picked from the route; otherwise the
 * host navigates to the string; then action runs. Kind 1 copies a selection into states and bumps
 * a counter on change, or clears state and calls the controllers when it is null. Kind 2, once a
 * transition settles, passes entries to a scope and prunes a float map.
 */
package unnamed;

import java.util.List;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class RouteNavigationContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object subject;
    public final byte kind;
    public final Object route;
    public final Object handler;
    public final Object navHost;
    public final Object action;
    public final Object state;

    /**
     * Kind 1 mapping: subject holds the selection, route the insets controller, handler the
     * keyboard controller, state the state that receives the selection, navHost the string state
     * and action the counter.
     */
    public RouteNavigationContinuation(x61 selection, zw0 insetsController, j73 keyboardController, d52 mutableState, d52 mutableState2, kh2 counter, Continuation continuation) {
        this.subject = selection;
        this.route = insetsController;
        this.handler = keyboardController;
        this.state = mutableState;
        this.navHost = mutableState2;
        this.action = counter;
        super(2, continuation);
        this.kind = (byte) 1;
    }

    /**
     * Kind 2 mapping: subject is the transition, navHost the host, route the entry compared with
     * the target, handler the float map, action the entry list state and state the scope.
     */
    public RouteNavigationContinuation(fl3 transition, y62 host, b62 entry, j42 entryFloats, k83 entries, q40 scope, Continuation continuation) {
        super(2, continuation);
        this.subject = transition;
        this.kind = (byte) 2;
        this.navHost = host;
        this.route = entry;
        this.handler = entryFloats;
        this.action = entries;
        this.state = scope;
    }

    /**
     * Kind 0 leaves subject unset; create fills it with the coroutine scope it receives.
     */
    public RouteNavigationContinuation(String str, ActionCallback actionCallback, y62 host, Function0 onHandled, d52 mutableState, Continuation continuation) {
        super(2, continuation);
        this.kind = (byte) 0;
        this.route = str;
        this.handler = actionCallback;
        this.navHost = host;
        this.action = onHandled;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.kind) {
            case 0:
                // Each call builds a fresh instance through create; only kind 0 returns
                // invokeSuspend's value, while kinds 1 and 2 discard it and return Unit.
                return ((RouteNavigationContinuation) create(scope, continuation)).invokeSuspend(unit);
            case 1:
                ((RouteNavigationContinuation) create(scope, continuation)).invokeSuspend(unit);
                break;
            default:
                ((RouteNavigationContinuation) create(scope, continuation)).invokeSuspend(unit);
                break;
        }
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RouteNavigationContinuation routeNavigationContinuation;
        switch (this.kind) {
            case 0:
                String str = (String) this.route;
                ActionCallback actionCallback = (ActionCallback) this.handler;
                y62 host = (y62) this.navHost;
                routeNavigationContinuation = new RouteNavigationContinuation(str, actionCallback, host, (Function0) this.action, (d52) this.state, continuation);
                // Only kind 0 stores the receiver here; kinds 1 and 2 pass their existing subject
                // to the new instance instead.
                routeNavigationContinuation.subject = obj;
                break;
            case 1:
                routeNavigationContinuation = new RouteNavigationContinuation((x61) this.subject, (zw0) this.route, (j73) this.handler, (d52) this.state, (d52) this.navHost, (kh2) this.action, continuation);
                break;
            default:
                return new RouteNavigationContinuation((fl3) this.subject, (y62) this.navHost, (b62) this.route, (j42) this.handler, (k83) this.action, (q40) this.state, continuation);
        }
        return routeNavigationContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                CoroutineScope scope = (CoroutineScope) this.subject;
                ResultKt.throwOnFailure(obj);
                // Nothing happens, action included, when the state value or route is null or route
                // equals "welcome".
                if (((String) ((d52) this.state).getValue()) != null && ((String) this.route) != null && !((String) this.route).equals("welcome")) {
                    String str = (String) ((d52) this.state).getValue();
                    if (str != null) {
                        if (NotificationUrlsKt.parseSince(str) != null) {
                            NavigationRequestTracker tracker = NotificationUrlsKt.parser;
                            Long since = NotificationUrlsKt.parseSince(str);
                            // Locking tracker keeps the id read-and-increment and the pending
                            // update together; post-increment means nextId 5 yields a request with
                            // id 5 and leaves 6.
                            synchronized (tracker) {
                                JournalOpenRequest request = new JournalOpenRequest(tracker.nextId++, since, ((Number) tracker.clock.a()).longValue());
                                tracker.pending.k(null, request);
                            }
                            y62 host = (y62) this.navHost;
                            Object popResult;
                            // A throw from host.a() is kept as a Failure instead of propagating,
                            // so it only steers the mode toward PUSH.
                            try {
                                popResult = host.a();
                            } catch (Throwable e) {
                                popResult = new Failure(e);
                            }
                            boolean failed = popResult instanceof Failure;
                            String str3 = (String) this.route;
                            // Worked cases: "utility_root", "notifications" or any route starting
                            // with "notifications?" give IN_PLACE; "home" gives OPEN_PANEL; any
                            // other route gives POP_TO_UTILITY_ROOT when host.a() succeeded and
                            // PUSH when it threw.
                            NavigationMode navigationMode = Intrinsics.areEqual(str3, "utility_root") ? NavigationMode.IN_PLACE : (str3 != null && (str3.equals("notifications") || str3.startsWith("notifications?"))) ? NavigationMode.IN_PLACE : Intrinsics.areEqual(str3, "home") ? NavigationMode.OPEN_PANEL : !failed ? NavigationMode.POP_TO_UTILITY_ROOT : NavigationMode.PUSH;
                            // Cases go by ordinal, so they follow NavigationMode's declaration
                            // order: 0 does nothing, 1 dispatches TabEvent(1), 2 navigates to
                            // "utility_root", 3 navigates to "notifications?tab=1".
                            switch (navigationMode.ordinal()) {
                                case 0:
                                    break;
                                case 1:
                                    ((ActionCallback) this.handler).dispatch(new TabEvent(1));
                                    break;
                                case 2:
                                    y62.d((y62) this.navHost, "utility_root");
                                    break;
                                case 3:
                                    ((y62) this.navHost).b("notifications?tab=1", new SemanticsAction((byte) 0));
                                    break;
                                default:
                                    yl.k();
                                    return null;
                            }
                        } else {
                            ((y62) this.navHost).b(str, new SemanticsAction((byte) 0));
                        }
                        ((Function0) this.action).invoke();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                // A non-null selection is stored and its string compared with the string state;
                // null clears that state and calls the controllers instead.
                x61 selection = (x61) this.subject;
                if (selection != null) {
                    ((d52) this.state).setValue(selection);
                    String string = selection.toString();
                    // The counter moves only when the string changes, e.g. a counter at 3 becomes
                    // 4 only if the new string differs from the stored one.
                    if (!Intrinsics.areEqual(string, (String) ((d52) this.navHost).getValue())) {
                        ((d52) this.navHost).setValue(string);
                        ((kh2) this.action).h(((kh2) this.action).g() + 1);
                    }
                } else {
                    ((d52) this.navHost).setValue(null);
                    ((cx0) ((zw0) this.route)).b(8, true, true);
                    // The keyboard controller may be null; the insets call above runs either way.
                    j73 keyboardController = (j73) this.handler;
                    if (keyboardController != null) {
                        ((md0) keyboardController).a();
                    }
                }
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                fl3 transition = (fl3) this.subject;
                // Work is done only once the transition's current value equals its target and
                // either the host's b.f.h() is null or the target is this coroutine's entry.
                Object current = transition.a.f();
                nh2 targetEntry = transition.d;
                if (Intrinsics.areEqual(current, targetEntry.getValue())
                        && ((b62) ((y62) this.navHost).b.f.h() == null || Intrinsics.areEqual(targetEntry.getValue(), (b62) this.route))) {
                    // Each entry in the list state is handed to the scope's b().c in list order
                    // before pruning.
                    Iterable entries = (List) ((k83) this.action).getValue();
                    c82 entryScope = (q40) this.state;
                    for (b62 entry : (Iterable<b62>) entries) {
                        entryScope.b().c(entry);
                    }
                    // Removes every float entry whose key is not the current entry's id.
                    j42 entryFloats = (j42) this.handler;
                    // Each long packs eight one-byte slot tags; slots whose tag is below 128 are
                    // visited, and index group * 8 + slot addresses the key and value arrays.
                    long[] metadata = entryFloats.a;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // 8 for every group before the last, 7 for the last: with
                                // lastGroup 2, group 0 gives ~(0 - 2) = 1 and 1 >>> 31 = 0, so 8;
                                // group 2 gives ~0 = -1 and -1 >>> 31 = 1, so 7.
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        int index = (group << 3) + slot;
                                        Object key = entryFloats.b[index];
                                        float value = entryFloats.c[index];
                                        if (!Intrinsics.areEqual((String) key, ((b62) targetEntry.getValue()).j)) {
                                            // Lowers the size count e, sets the slot's tag to 254
                                            // in its own word and in a second word found from
                                            // capacity, and nulls the key; 254 is not below 128,
                                            // so later scans skip the slot.
                                            entryFloats.e--;
                                            long[] currentMetadata = entryFloats.a;
                                            int capacity = entryFloats.d;
                                            int wordIndex = index >> 3;
                                            int shift = (index & 7) << 3;
                                            currentMetadata[(index - 7 & capacity) + (capacity & 7) >> 3] = currentMetadata[wordIndex] = currentMetadata[wordIndex] & ~(255L << shift)
                                                    | 254L << shift;
                                            entryFloats.b[index] = null;
                                        }
                                    }
                                    // word is a local copy, so tag changes made above do not
                                    // affect the rest of this group's scan.
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
