/*
 * Immutable event naming an element by id and the corner handle being dragged, with value equality
 * over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BeginResize implements Event {
    public final String id;
    public final Corner handle;

    public BeginResize(String id, Corner handle) {
        // getClass() dereferences each argument, so a null id or handle throws
        // NullPointerException here and neither field is ever null.
        id.getClass();
        handle.getClass();
        this.id = id;
        this.handle = handle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BeginResize)) {
            return false;
        }
        BeginResize o = (BeginResize) other;
        if (!Intrinsics.areEqual(id, o.id)) {
            return false;
        }
        if (handle != o.handle) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * id.hashCode() + handle.hashCode(), so an id hash of 2 and a handle hash
        // of 5 give 67.
        int hash = id.hashCode();
        hash *= 31;
        return handle.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "BeginResize(id=" + id + ", handle=" + handle + ")";
    }
}
