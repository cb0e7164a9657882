/*
 * Wraps one int input kind; equality and hashing use only that int, so two instances with the same
 * int work as interchangeable map or set keys.
 */
package unnamed;

public final class InputSource {
    public final int type;

    public InputSource(int i) {
        this.type = i;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof InputSource) {
            int i = ((InputSource) obj).type;
            int i2 = this.type;
            return i2 == i;
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.type);
    }

    public final String toString() {
        int i = this.type;
        // Only 1 and 2 have names; 0, 3, negative and all other values print Error.
        return i == 1 ? "Touch" : i == 2 ? "Keyboard" : "Error";
    }
}
