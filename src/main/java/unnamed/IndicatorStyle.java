// An exit transition (ExitTransition): its transition data and the state of its run; plus() combines two.
package unnamed;

public final class IndicatorStyle {
    public final AnimationData data;
    /** Active while the exit runs; the stand-in transitions finish at once, so it stays inactive. */
    public final TransitionState state = new TransitionState();

    public IndicatorStyle(AnimationData data) {
        this.data = data;
    }

    public IndicatorStyle plus(IndicatorStyle other) {
        return new IndicatorStyle(data.plus(other.data));
    }

    public boolean equals(Object other) {
        return other instanceof IndicatorStyle && ((IndicatorStyle) other).data.equals(data);
    }

    public int hashCode() {
        return data.hashCode();
    }
}
