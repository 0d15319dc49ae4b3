// Compose runtime stand-in: mutableStateListOf() for a button's interactions (reads and writes are tracked, so the
// elevation follows the latest interaction); gf3 does the work.
package unnamed;

public final class ObservableList extends gf3 {
    public ObservableList() {
        super();
    }
}
