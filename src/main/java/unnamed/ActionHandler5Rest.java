package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The kinds R8 merged into ActionHandler5 that nothing in this program builds: 0 launches an app
 * through an obfuscated holder, 1 is Compose foundation's focusable node reacting to a focus
 * change (the real library holds it). Kept out of the build.
 */
public final class ActionHandler5Rest extends FunctionReferenceImpl {
    public final byte kind;

    public ActionHandler5Rest(final int n, final Object o, final Class clazz, final String s, final String s2, final int n2, final byte kind) {
        super(n, o, clazz, s, s2, n2);
        this.kind = kind;
    }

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
            default:
                return Unit.INSTANCE;
        }
    }
}
