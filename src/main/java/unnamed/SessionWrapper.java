/*
 * Adds nothing to BaseSession; the constructor only forwards its SessionConfig.
 */
package unnamed;

public final class SessionWrapper extends BaseSession {
    public SessionWrapper(SessionConfig parameters) {
        super(parameters);
    }
}
