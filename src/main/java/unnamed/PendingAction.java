// Input for a shell job (libsu's ShellInputSource): perform writes the commands, one per line, to the
// shell's stdin. ShellCommandRunner performs a job's actions in order before it writes its end marker.
// The code also names PendingAction the pending action a DeferredCallbackNode attaches while its composition
// local is provided: made from the node's owner, enabled flag, last value, callback handler and value provider.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class PendingAction {
    public final String[] commands;

    public PendingAction(String[] commands) {
        this.commands = commands;
    }

    public NodeOwner owner;
    public boolean enabled;
    public float lastValue;
    public CallbackHandler handler;
    public QueryFactory valueProvider;

    /** A DeferredCallbackNode's pending action. */
    public PendingAction(NodeOwner owner, boolean enabled, float lastValue, CallbackHandler handler,
            QueryFactory valueProvider) {
        this.commands = new String[0];
        this.owner = owner;
        this.enabled = enabled;
        this.lastValue = lastValue;
        this.handler = handler;
        this.valueProvider = valueProvider;
    }

    public void perform(OutputStream stdin) throws IOException {
        for (String command : commands) {
            stdin.write(command.getBytes(StandardCharsets.UTF_8));
            stdin.write('\n');
        }
        stdin.flush();
    }
}
