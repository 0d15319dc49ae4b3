/*
 * Keeps the SessionHost passed in. The session field starts out null and is not set here.
 */
package unnamed;

public final class SessionHandler implements SessionCallback {
    public Defaults2 session;
    public final SessionHost host;

    public SessionHandler(SessionHost sessionHost) {
        this.host = sessionHost;
        Defaults2.CONFIG.getClass();
    }
}
