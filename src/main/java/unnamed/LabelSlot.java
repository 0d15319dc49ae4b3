// A composable label slot: renders itself with the caller's changed flags.
package unnamed;

public interface LabelSlot {
    void render(Composer composer, int changed);
}
