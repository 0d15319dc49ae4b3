// Compose stand-in (obfuscated name): a loader; c is the sink that loads a request (rf0) into a target (q33).
package unnamed;

public class uf0 {
    /** Loads a request into a target ($e_). */
    public interface Sink {
        void $e_(q33 target, rf0 request);
    }

    public final Sink c;

    public uf0(Sink c) {
        this.c = c;
    }
}
