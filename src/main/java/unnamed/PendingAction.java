// Input for a shell job (libsu's ShellInputSource): perform writes the commands, one per line, to the
// shell's stdin. ShellCommandRunner performs a job's actions in order before it writes its end marker.
// (Another role that the code names PendingAction, the pending zoom callback of DeferredCallbackNode, is
// not written here.)
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class PendingAction {
    public final String[] commands;

    public PendingAction(String[] commands) {
        this.commands = commands;
    }

    public void perform(OutputStream stdin) throws IOException {
        for (String command : commands) {
            stdin.write(command.getBytes(StandardCharsets.UTF_8));
            stdin.write('\n');
        }
        stdin.flush();
    }
}
