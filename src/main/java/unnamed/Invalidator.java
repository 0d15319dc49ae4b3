// Compose UI stand-in: something that can be asked to redo its work (invalidate).
package unnamed;

public interface Invalidator {
    void invalidate();
}
