package unnamed;

public abstract class WidgetConfigComposablesRest {
    /**
     * Returns offset itself when the search ends on -1, so -1 from the search is never returned.
     */
    public static final int previousBoundary(wv3 finder, int offset) {
        int boundary;
        // finder.a(offset) runs in both branches before any of the checks on offset.
        if (finder.c(finder.h(offset))) {
            finder.a(offset);
            // Step back until a position qualifies as a boundary.
            for (boundary = offset; boundary != -1 && (finder.g(boundary) || !finder.c(boundary)); boundary = finder.h(boundary)) {}
        } else {
            finder.a(offset);
            if (finder.b(offset)) {
                if (finder.d(offset) && !finder.f(offset)) {
                    boundary = offset;
                } else {
                    boundary = finder.h(offset);
                }
            } else if (finder.f(offset)) {
                boundary = finder.h(offset);
            } else {
                boundary = -1;
            }
        }
        if (boundary == -1) {
            return offset;
        }
        return boundary;
    }

    /**
     * Mirrors previousBoundary: i steps where h stepped, and the roles of g/c and f/b are swapped.
     * It falls back to offset in the same way.
     */
    public static final int nextBoundary(wv3 finder, int offset) {
        int boundary;
        if (finder.g(finder.i(offset))) {
            finder.a(offset);
            // Step forward until a position qualifies as a boundary.
            for (boundary = offset; boundary != -1 && (!finder.g(boundary) || finder.c(boundary)); boundary = finder.i(boundary)) {}
        } else {
            finder.a(offset);
            if (finder.f(offset)) {
                if (finder.d(offset) && !finder.b(offset)) {
                    boundary = offset;
                } else {
                    boundary = finder.i(offset);
                }
            } else if (finder.b(offset)) {
                boundary = finder.i(offset);
            } else {
                boundary = -1;
            }
        }
        if (boundary == -1) {
            return offset;
        }
        return boundary;
    }
}
