/*
 * Value object holding a swipe edge, a progress, a touch position and a frame time. Equality,
 * hashing and the string form each cover all five fields, so two events are equal only when every
 * field matches.
 */
package unnamed;

public final class NavigationEvent {
    public final long frameTimeMillis;
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;

    public final float getProgress() {
        return this.progress;
    }

    public final int getSwipeEdge() {
        return this.swipeEdge;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (NavigationEvent.class == obj.getClass()) {
                NavigationEvent other = (NavigationEvent) obj;
                // Floats are compared with ==, so an event whose touch or progress is NaN equals
                // only its own reference, through the identity check above.
                if (this.touchX == other.touchX && this.touchY == other.touchY && this.progress == other.progress) {
                    if (this.swipeEdge != other.swipeEdge) {
                        return false;
                    }
                    return this.frameTimeMillis == other.frameTimeMillis;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines touchX, touchY, progress and swipeEdge in that order, passing the running value
        // and 31 to each mix step, then adds the frame time's hash.
        int hashCode = Float.hashCode(this.touchX) * 31;
        hashCode = HashUtils.mixFloat(this.touchY, hashCode, 31);
        hashCode = HashUtils.mixFloat(this.progress, hashCode, 31);
        hashCode = HashUtils2.mixInt(this.swipeEdge, hashCode, 31);
        return Long.hashCode(this.frameTimeMillis) + hashCode;
    }

    @Override
    public final String toString() {
        float touchX = this.touchX;
        float touchY = this.touchY;
        float progress = this.progress;
        int swipeEdge = this.swipeEdge;
        long frameTimeMillis = this.frameTimeMillis;
        final StringBuilder obj5 = new StringBuilder();
        obj5.append("NavigationEvent(touchX=");
        obj5.append(touchX);
        obj5.append(", touchY=");
        obj5.append(touchY);
        obj5.append(", progress=");
        obj5.append(progress);
        obj5.append(", swipeEdge=");
        obj5.append(swipeEdge);
        obj5.append(", frameTimeMillis=");
        obj5.append(frameTimeMillis);
        obj5.append(')');
        return obj5.toString();
    }

    public NavigationEvent(int swipeEdge, float progress, float touchX, float touchY, long frameTimeMillis) {
        this.swipeEdge = swipeEdge;
        this.progress = progress;
        this.touchX = touchX;
        this.touchY = touchY;
        this.frameTimeMillis = frameTimeMillis;
    }
}
