// The root shell could not be started (libsu's NoShellException): thrown by MultiStrategy.createShell /
// newShell and u42.x() when neither su nor sh gives a working shell.
package unnamed;

public final class kd2 extends RuntimeException {
    public kd2(String message, Throwable cause) {
        super(message, cause);
    }
}
