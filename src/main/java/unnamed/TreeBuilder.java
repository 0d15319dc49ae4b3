// Compose runtime stand-in: an Applier as the copied range operation uses it (applyRange = remove(index, count)).
package unnamed;

public interface TreeBuilder extends ApplierTarget {
    void applyRange(int index, int count);
}
