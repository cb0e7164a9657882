/*
 * Caches one draw result per node: the first N call clears the holder's f, runs the xc block
 * through eq1.n, requires that block to have set f, and marks the node initialized; later calls
 * reuse f and invoke its f function with the draw context. Five callbacks (H0, K, a, s0, y0) call
 * resetDrawState, forcing a rebuild on the next draw.
 */
package unnamed;

public final class DrawCacheNode extends q22 implements oc2, fs, gl0 {
    public final zs drawResultHolder;
    public fz0 drawAction;
    public boolean initialized;

    public DrawCacheNode(zs cacheDrawScope, fz0 transform) {
        this.drawResultHolder = cacheDrawScope;
        this.drawAction = transform;
        // Links the holder back to this node through its e field.
        cacheDrawScope.e = this;
    }

    @Override
    public final void G0() {
    }

    @Override
    public final void H0() {
        resetDrawState();
    }

    @Override
    public final void K() {
        resetDrawState();
    }

    @Override
    public final void N(op1 drawContext) {
        boolean wasInitialized = this.initialized;
        zs cacheDrawScope = this.drawResultHolder;
        if (!wasInitialized) {
            // Cleared first so the null check below catches a block that never set a result.
            cacheDrawScope.f = null;
            eq1.n(this, new xc(this, cacheDrawScope, (byte) 4));
            if (cacheDrawScope.f == null) {
                throw bt0.c("DrawResult not defined, did you forget to call onDraw?");
            }
            this.initialized = true;
        }
        k3 drawResult = cacheDrawScope.f;
        ((fz0) drawResult.f).l(drawContext);
    }

    public final void resetDrawState() {
        this.initialized = false;
        this.drawResultHolder.f = null;
        nb0.z(this);
    }

    @Override
    public final void a() {
        resetDrawState();
    }

    @Override
    public final wd0 b() {
        return fu.I(this).C;
    }

    @Override
    public final long d() {
        return j7.Y(fu.G(this, 4).g);
    }

    @Override
    public final qo1 getLayoutDirection() {
        return fu.I(this).D;
    }

    @Override
    public final void s0() {
        resetDrawState();
    }

    @Override
    public final void y0() {
        resetDrawState();
    }
}
