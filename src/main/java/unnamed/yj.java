// Disposal of a back handler's registration; kind 0 takes the callback off its dispatcher.
package unnamed;

public final class yj {
    public final tj dispatcher;
    public final BackCallback callback;
    public final byte kind;

    public yj(tj dispatcher, BackCallback callback, byte kind) {
        this.dispatcher = dispatcher;
        this.callback = callback;
        this.kind = kind;
    }

    public void dispose() {
        dispatcher.c(callback);
    }
}
