// Compose foundation stand-in: PageSize of a pager (Fill: each page takes the viewport's main-axis size).
package unnamed;

public class SpacingSpec {
    public static final SpacingSpec FILL = new SpacingSpec();
}
