/*
 * Picks MAIN once at class load from the system property kotlinx.coroutines.main.delay. Unless the
 * property parses as true, ac0.o is used. Otherwise az1.a is used, with ac0.o as the fallback when
 * az1.a is null.
 */
package unnamed;

public abstract class MainDispatcherHolder {
    public static final id0 MAIN;

    static {
        int coreCount = qc3.a;
        String systemProp = null;
        try {
            // A SecurityException leaves systemProp null, which leads to the ac0.o branch.
            systemProp = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException ignored) {
        }

        id0 dispatcher;
        // The main dispatcher is only used when the property is set to true.
        if (systemProp != null ? !Boolean.parseBoolean(systemProp) : true) {
            dispatcher = ac0.o;
        } else {
            rc0 emptyContext = yf0.a;
            l21 main = az1.a;
            dispatcher = main;
            l21 immediate = main != null ? main.j : null;
            if (dispatcher == null) {
                dispatcher = ac0.o;
            }
        }

        MAIN = dispatcher;
    }
}
