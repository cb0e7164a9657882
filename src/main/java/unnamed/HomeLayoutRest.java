package unnamed;

import java.util.List;
import java.util.Set;

/**
 * HomeLayout's member that nothing calls, kept verbatim out of the build: its sequence helpers
 * (v03, sm, l61, mg0) are R8-merged lambdas with no known bodies.
 */
public final class HomeLayoutRest {
    public static Set mergeFilters(List first, List second, boolean flag) {
        return v03.A(v03.x(v03.u(new sm(first, (byte) 1), new l61((byte) 0, flag)), v03.u(new sm(second, (byte) 1), new mg0((byte) 12))));
    }
}
