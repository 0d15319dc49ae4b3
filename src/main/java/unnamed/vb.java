package unnamed;

/**
 * Merged holder (kind byte). As a DrawContext: canvas ($c_, j), density ($d_, l), layout direction
 * ($e_, u), size ($f_, y) and graphics layer (g). As the input method manager of a view: the view
 * (f), the lazy platform InputMethodManager (g) and the keyboard helper reference (h). Kind 19 is a
 * shared cache (f: its map).
 */
public final class vb {
    public final byte kind;
    public Object f;
    public Object g;
    public Object h;
    private Object canvas;
    private Object density;
    private Object layoutDirection;
    private long size;
    private Object layer;

    public vb(byte kind) {
        this.kind = kind;
        if (kind == 19) {
            this.f = new java.util.HashMap<Object, Object>();
        }
    }

    public void $b_(Object graphicsLayer) {
        this.layer = graphicsLayer;
    }

    public void $c_(CanvasProvider canvas) {
        this.canvas = canvas;
    }

    public void $d_(DensityScope density) {
        this.density = density;
    }

    public void $e_(Object layoutDirection) {
        this.layoutDirection = layoutDirection;
    }

    public void $f_(long size) {
        this.size = size;
    }

    /** The graphics layer. */
    public Object h() {
        return layer;
    }

    public CanvasProvider j() {
        return (CanvasProvider) canvas;
    }

    public DensityScope l() {
        return (DensityScope) density;
    }

    public androidx.compose.ui.unit.LayoutDirection u() {
        return (androidx.compose.ui.unit.LayoutDirection) layoutDirection;
    }

    public long y() {
        return size;
    }
}
