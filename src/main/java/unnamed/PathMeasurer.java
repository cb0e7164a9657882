/*
 * Thin wrapper over android.graphics.PathMeasure that takes PathHolder objects and passes their
 * android Path through.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class PathMeasurer {
    public final PathMeasure pathMeasure;

    public PathMeasurer(PathMeasure pathMeasure) {
        this.pathMeasure = pathMeasure;
    }

    public final float getLength() {
        return this.pathMeasure.getLength();
    }

    public final void getSegment(float f, float f2, PathHolder pathHolder) {
        if (!(pathHolder instanceof PathHolder)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        Path path = pathHolder.path;
        // Appends the stretch of the measured path between distances f and f2 to the holder's
        // path, starting it with a moveTo. A null holder fails the instanceof test and throws.
        this.pathMeasure.getSegment(f, f2, path, true);
    }

    public final void setPath(PathHolder pathHolder) {
        Path path;
        if (pathHolder != null) {
            if (!(pathHolder instanceof PathHolder)) {
                throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
            }
            path = pathHolder.path;
        } else {
            path = null;
        }
        // A null holder clears the measured path; forceClosed is false, so open contours are
        // measured as open.
        this.pathMeasure.setPath(path, false);
    }
}
