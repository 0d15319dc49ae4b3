// A task a shell runs with its three streams (libsu's Shell.Task): lc3 queues these (n) and runs them (c).
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface ic3 {
    /** Writes the task's input to stdin and reads what it needs from stdout and stderr. */
    void execute(OutputStream stdin, InputStream stdout, InputStream stderr) throws IOException;

    /** The shell died before the task could run. */
    void cancel();
}
