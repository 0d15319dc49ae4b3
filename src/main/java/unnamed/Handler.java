package unnamed;

/** Draws an owner's content into a draw scope (LayoutUpdater calls it inside the scaled transform). Not android.os.Handler. */
public interface Handler {
    void handle(zq0 drawScope);
}
