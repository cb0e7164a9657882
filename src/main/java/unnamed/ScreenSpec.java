/*
 * Value holder pairing a vector icon with a string resource id, with equality and hashing over
 * both fields.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ScreenSpec {
    public final ImageVector icon;
    public final int labelRes;

    public ScreenSpec(ImageVector imageVector, int labelRes) {
        this.icon = imageVector;
        this.labelRes = labelRes;
    }

    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ScreenSpec) {
                ScreenSpec other = (ScreenSpec) object;
                // icon must not be null, otherwise equals and hashCode throw NullPointerException.
                if (this.icon.equals(other.icon) && this.labelRes == other.labelRes) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.icon.hashCode();
        // Integer.hashCode returns the int itself, so an icon hash of 2 with labelRes 7 gives 2 *
        // 31 + 7 = 69.
        return Integer.hashCode(this.labelRes) + (hashCode * 31);
    }

    public final String toString() {
        return "InternalScreenSpec(icon=" + this.icon + ", labelRes=" + this.labelRes + ")";
    }
}
