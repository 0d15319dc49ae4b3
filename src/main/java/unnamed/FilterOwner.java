package unnamed;

/** The owner a kind-22 SwitchFunction is made for (the constructor keeps only the kind). */
public interface FilterOwner {
}
