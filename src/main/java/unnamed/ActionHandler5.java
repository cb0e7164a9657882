package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * kind selects one of four handlers. The receiver supplied to the superclass decides which object
 * each one acts on.
 */
public final class ActionHandler5 extends FunctionReferenceImpl implements SuspendLambdaCallable {
    public final byte kind;

    public ActionHandler5(final int n, final Object o, final Class clazz, final String s, final String s2, final int n2, final byte kind) {
        super(n, o, clazz, s, s2, n2);
        this.kind = kind;
    }

    @Override
    public final Object h(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                // Launches the app through the repository reached via the receiver's c.b.
                final String s = (String)o;
                final go1 go1 = (go1)o2;
                s.getClass();
                final ch owner = (mn0)this.receiver;
                owner.getClass();
                final jn dependencies = owner.c;
                dependencies.getClass();
                ((InstalledAppsRepository)dependencies.b).launchApp(s, go1);
                return Unit.INSTANCE;
            }
            case 1: {
                // Reacts to a focus change between the previous and current state. Nothing happens
                // while node.r is false or when focus is unchanged.
                final KeyEvent2 previous = (KeyEvent2)o;
                final KeyEvent2 current = (KeyEvent2)o2;
                final ux0 node = (ux0)this.receiver;
                if (!node.r) {
                    return Unit.INSTANCE;
                }
                final boolean focused = current.a();
                if (focused == previous.a()) {
                    return Unit.INSTANCE;
                }
                final Function1 callback = node.v;
                if (callback != null) {
                    callback.invoke(focused);
                }
                // On gain, the handle from changeHolder gets a() and is kept in node.x, so that
                // loss can later call b() on the same handle.
                if (focused) {
                    CoroutineLauncher.E(node.B0(), null, new fj(node, null, (byte) 5), 1);
                    final ChangeHolder changeHolder = new ChangeHolder();
                    eq1.n(node, new x1(changeHolder, node, (byte) 23));
                    final ls1 pinned = (ls1)changeHolder.e;
                    if (pinned != null) {
                        pinned.a();
                    }
                    node.x = pinned;
                    final d92 coordinates = node.y;
                    if (coordinates != null && coordinates.W0().r) {
                        node.R0();
                    }
                }
                else {
                    final ls1 pinned = node.x;
                    if (pinned != null) {
                        pinned.b();
                    }
                    node.x = null;
                    node.R0();
                }
                Pairs.y(node);
                final EventChannel source = node.u;
                if (source != null) {
                    final uw0 focusEvent = node.w;
                    // At most one event stays open. A stale open event is closed with vw0 before a
                    // new uw0 is emitted, and loss closes the stored one.
                    if (focused) {
                        if (focusEvent != null) {
                            node.Q0(source, new vw0(focusEvent));
                            node.w = null;
                        }
                        final uw0 event = new uw0();
                        node.Q0(source, event);
                        node.w = event;
                    }
                    else if (focusEvent != null) {
                        node.Q0(source, new vw0(focusEvent));
                        node.w = null;
                    }
                }
                return Unit.INSTANCE;
            }
            // Kind 2 and the default branch do the same thing: both show the updated policy.
            case 2: {
                final String s2 = (String)o;
                final wh wh = (wh)o2;
                s2.getClass();
                wh.getClass();
                ((PolicyViewModel)this.receiver).showPolicyUpdated(s2, wh);
                return Unit.INSTANCE;
            }
            default: {
                final String s3 = (String)o;
                final wh wh2 = (wh)o2;
                s3.getClass();
                wh2.getClass();
                ((PolicyViewModel)this.receiver).showPolicyUpdated(s3, wh2);
                return Unit.INSTANCE;
            }
        }
    }
}
