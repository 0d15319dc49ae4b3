package unnamed;

/** Called with the index of the item the floating bar selects. */
public interface SelectHandler {
    void onSelect(int index);
}
