// The owner an IntCheckOrIncrement of mode 0 is made for (the id check of a request); it only selects the mode
// and is not kept.
package unnamed;

public interface RequestOwner {
}
