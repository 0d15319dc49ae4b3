// A task a root shell runs with its stdin, stdout and stderr (libsu's Shell.Task); ShellCommandRunner is the
// one that runs a job's commands. lc3 queues and runs these under the name ic3.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface CommandRunner extends ic3 {
    @Override
    void execute(OutputStream stdin, InputStream stdout, InputStream stderr) throws IOException;

    @Override
    void cancel();
}
