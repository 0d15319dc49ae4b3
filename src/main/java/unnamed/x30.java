// Shell commands as a job's input (libsu's CommandSource): each string is written to stdin as one line.
package unnamed;

public final class x30 extends PendingAction {
    public x30(String[] commands) {
        super(commands);
    }
}
