// A signal posted on an event channel (kind: which signal).
package unnamed;

public final class SignalTask {
    public final int kind;

    public SignalTask(int kind) {
        this.kind = kind;
    }
}
