// Compose UI stand-in: a measurable node of a layout (its measure result, its constraints, the intrinsic queries).
package unnamed;

public abstract class MeasureNode extends StyledPdfDocument {
    public final LayoutHost host;
    public long constraints;
    public Object result;

    protected MeasureNode(LayoutHost host) {
        this.host = host;
    }

    public abstract StyledPdfDocument measureAt(long constraints);

    public abstract int minIntrinsicWidth(int height);

    public abstract int maxIntrinsicWidth(int height);

    public abstract int minIntrinsicHeight(int width);

    public abstract int maxIntrinsicHeight(int width);

    public abstract int intrinsicMeasure(IntrinsicQuery query);

    public void updateConstraints(long constraints) {
        this.constraints = constraints;
    }

    /** Keeps the measure result and takes its size. */
    public void setResult(Object result) {
        this.result = result;
        if (result instanceof MeasureResult) {
            width = ((MeasureResult) result).h();
            height = ((MeasureResult) result).e();
        }
    }
}
