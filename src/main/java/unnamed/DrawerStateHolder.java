/*
 * Holds a drawer's open, animating and dragging flags, all starting false, and maps values through
 * the function given at construction. drag runs a DragTask under runScoped and returns Unit.a
 * unless the task suspends, in which case it passes the suspension marker up.
 */
package unnamed;

public final class DrawerStateHolder implements DrawerState {
    public final Function1 mapper;

    public final NestedConnection nestedConnection;

    public final DragState dragState;

    public final ParcelableMutableState isAnimating;

    public final ParcelableMutableState isDragging;

    public final ParcelableMutableState isOpen;

    @Override
    public final boolean isOpen() {
        return ((Boolean) this.isOpen.getValue()).booleanValue();
    }

    @Override
    public final float transform(float f) {
        return ((Number) this.mapper.invoke(f)).floatValue();
    }

    public DrawerStateHolder(Function1 transform) {
        this.mapper = transform;
        // this is passed to NestedConnection before the three state fields are assigned, so those
        // fields are still null at that point.
        this.nestedConnection = new NestedConnection(this);
        this.dragState = new DragState();
        Boolean bool = Boolean.FALSE;
        this.isOpen = FloatMath.stateOf(bool);
        this.isAnimating = FloatMath.stateOf(bool);
        this.isDragging = FloatMath.stateOf(bool);
    }

    @Override
    public final Object drag(MutatePriority priority, Function2 function2, Continuation frameCallback) {
        Object result = ObjectUtils.runScoped(new DragTask(this, priority, function2, null, (byte) 7), frameCallback);
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.a;
        }
        return result;
    }
}
