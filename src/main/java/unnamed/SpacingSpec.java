// Compose foundation stand-in: PageSize of a pager (Fill: each page takes the viewport's main-axis size).
package unnamed;

public class SpacingSpec {
    public static final SpacingSpec FILL = new SpacingSpec();

    /** The page size for the available space and the spacing between pages (Fill: all of it). */
    public int calculateMainAxisPageSize(DensityScope density, int availableSpace, int pageSpacing) {
        return availableSpace;
    }
}
