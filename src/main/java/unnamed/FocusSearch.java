// Compose UI stand-in: a running focus search (root = the focus root it must not land on).
package unnamed;

public class FocusSearch {
    public final Object root;

    public FocusSearch(Object root) {
        this.root = root;
    }
}
