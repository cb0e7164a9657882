/*
 * Acts as a composable content function of a composer and an int of flags, with kind choosing one
 * of three bodies. Kind 0 passes a PanelEntry, the flag and a Function1 to PanelEntryViews.entry.
 * Kind 1 builds eleven callbacks bound to an ActionCallback or NavigationHost, caching them
 * through the composer, and passes them to StringMatcher.panel. Any other kind passes a DockHost,
 * the flag and a Function0 to DockViews.dock. invoke always returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composable content lambda; {@code kind} selects which content is rendered. */
public final class PanelDragFunction implements Function2 {
    public final Object target;
    public final Object argument;
    public final boolean flag;
    public final byte kind;

    /**
     * This constructor fixes kind at 1, so it can only produce the panel body.
     */
    public PanelDragFunction(final ActionCallback callback, final NavigationHost host, final boolean expanded) {
        this.kind = 1;
        this.target = callback;
        this.argument = host;
        this.flag = expanded;
    }

    /**
     * argument is declared as rz0 but invoke casts it to Function1 for kind 0 and Function0 for
     * other kinds except 1. It must also implement that interface, or invoke throws
     * ClassCastException.
     */
    public PanelDragFunction(final Object target, final boolean flag, final rz0 argument, final int n, final byte kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.argument = argument;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte b = this.kind;
        final boolean flag = this.flag;
        final Unit unit = Unit.INSTANCE;
        final Object argument = this.argument;
        final Object target = this.target;
        switch (b) {
            case 0: {
                final PanelEntry entry = (PanelEntry) target;
                final Function1 callbackFn = (Function1) argument;
                final c01 composer = (c01) o;
                ((Integer) o2).intValue();
                // o2 is unboxed, so null throws, but its value is discarded. The child always
                // receives updateChangedFlags(1) instead of the caller's flags.
                PanelEntryViews.entry(entry, flag, callbackFn, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 1: {
                final ActionCallback callback = (ActionCallback) target;
                final NavigationHost host = (NavigationHost) argument;
                final c01 composer2 = (c01) o;
                final int intValue = (Integer) o2;
                // The body runs only when composer2.N returns true. N gets the low flag bit, plus
                // whether the two low bits differ from 2; for intValue 2 that second argument is
                // false. Otherwise composer2.Q is called and nothing is rendered.
                if (composer2.N(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    // Each callback is remembered and only rebuilt when its receiver changes.
                    boolean changed = composer2.h(callback);
                    // A new object is built only when h reports true for the receiver or K returns
                    // the i50.a marker, and that new object is handed to g0. Otherwise K's object
                    // is reused.
                    Object o3 = composer2.K();
                    final v8 empty = i50.a;
                    if (changed || o3 == empty) {
                        // dragStart and dragMove stay typed as uz0 here and are cast to Function1
                        // only when passed on. The name and descriptor strings describe the
                        // ActionCallback method each reference points to.
                        o3 = new BoundMethodRef(1, callback, ActionCallback.class, "beginDrag",
                                "beginDrag(Lcom/example/app/ui/home/HomePanel;)V", 0, (byte) 1);
                        composer2.g0(o3);
                    }
                    // Each cached object is cast straight to its expected type, so every block
                    // relies on K returning the object this same block stored earlier. Keep the
                    // eleven blocks' order and count when editing.
                    final uz0 dragStart = (uz0) o3;

                    changed = composer2.h(callback);
                    o3 = composer2.K();
                    if (changed || o3 == empty) {
                        o3 = new BoundMethodRef(1, callback, ActionCallback.class, "dragTo", "dragTo(F)V", 0, (byte) 2);
                        composer2.g0(o3);
                    }
                    final uz0 dragMove = (uz0) o3;

                    changed = composer2.h(callback);
                    o3 = composer2.K();
                    if (changed || o3 == empty) {
                        o3 = new AdaptedMethodRef(1, callback, ActionCallback.class, "settle",
                                "settle(Lcom/example/app/ui/home/PanelVelocity;Z)V", 0);
                        composer2.g0(o3);
                    }
                    final Function1 settle = (Function1) o3;

                    changed = composer2.h(callback);
                    o3 = composer2.K();
                    if (changed || o3 == empty) {
                        o3 = new PanelCallback(callback, (byte) 0);
                        composer2.g0(o3);
                    }
                    final Function1 panelCallback = (Function1) o3;

                    changed = composer2.h(callback);
                    o3 = composer2.K();
                    if (changed || o3 == empty) {
                        o3 = new CallbackAction(callback, (byte) 0);
                        composer2.g0(o3);
                    }
                    final Function0 panelAction = (Function0) o3;

                    // Blocks built over host check only host, so a change of callback alone reuses
                    // the cached host actions.
                    changed = composer2.h(host);
                    o3 = composer2.K();
                    if (changed || o3 == empty) {
                        o3 = new SetupStepAction(host, (byte) 10);
                        composer2.g0(o3);
                    }
                    final Function0 hostAction = (Function0) o3;

                    changed = composer2.h(callback);
                    o3 = composer2.K();
                    if (changed || o3 == empty) {
                        o3 = new CallbackAction(callback, (byte) 1);
                        composer2.g0(o3);
                    }
                    final Function0 secondPanelAction = (Function0) o3;

                    changed = composer2.h(host);
                    o3 = composer2.K();
                    if (changed || o3 == empty) {
                        o3 = new SetupStepAction(host, (byte) 11);
                        composer2.g0(o3);
                    }
                    final Function0 secondHostAction = (Function0) o3;

                    changed = composer2.h(callback);
                    o3 = composer2.K();
                    if (changed || o3 == empty) {
                        o3 = new PanelCallback(callback, (byte) 1);
                        composer2.g0(o3);
                    }
                    final Function1 secondPanelCallback = (Function1) o3;

                    // The non-short-circuit | makes h run for both host and callback every time.
                    // With ||, the callback check would be skipped whenever host reports a change.
                    changed = composer2.h(host) | composer2.h(callback);
                    o3 = composer2.K();
                    if (changed || o3 == empty) {
                        o3 = new ContinuationTask(host, callback, (byte) 11);
                        composer2.g0(o3);
                    }
                    final Function1 hostPanelCallback = (Function1) o3;

                    // These casts throw ClassCastException unless the cached uz0 objects also
                    // implement Function1.
                    final Function1 dragStartFn = (Function1) dragStart;

                    final Function1 dragMoveFn = (Function1) dragMove;

                    changed = composer2.h(callback);
                    o3 = composer2.K();
                    if (changed || o3 == empty) {
                        o3 = new CallbackAction(callback, (byte) 2);
                        composer2.g0(o3);
                    }

                    // Arguments go in a fixed order: panelCallback, the six actions and callbacks,
                    // hostPanelCallback, the two drag functions, settle, and the last
                    // CallbackAction (variant 2) taken straight from o3. Then come the flag and a
                    // 0 flags value.
                    StringMatcher.panel(panelCallback, panelAction, hostAction, secondPanelAction, secondHostAction,
                            secondPanelCallback, hostPanelCallback, dragStartFn, dragMoveFn, settle, (Function0) o3,
                            this.flag, composer2, 0);
                } else {
                    composer2.Q();
                }
                return unit;
            }
            default: {
                // Every kind other than 0 and 1 reaches this branch, including any value given to
                // the second constructor.
                final DockHost dockHost = (DockHost) target;
                final Function0 action = (Function0) argument;
                final c01 composer = (c01) o;
                ((Integer) o2).intValue();
                DockViews.dock(dockHost, flag, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
