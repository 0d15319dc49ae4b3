// Vertical arrangement of children: b is the spacing, g places sizes into outPositions.
package unnamed;

public interface fi {
    float b();

    void g(DensityScope density, int totalSize, int[] sizes, int[] outPositions);
}
