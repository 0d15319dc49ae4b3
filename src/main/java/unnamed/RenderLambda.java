package unnamed;

/**
 * Captures every argument of ListUtils.setContent so the call can be repeated later with whatever
 * composer i receives.
 */
public final class RenderLambda extends hu1 implements g81 {
    public final RenderRoot $internalRoot;
    public final ActionScope $modifier;
    public final s71 $onStart;
    public final s71 $onStop;
    public final b50 $content;
    public final int $$changed;

    public RenderLambda(RenderRoot renderRoot, ActionScope actionScope, s71 function1, s71 function12, b50 composableLambda, int i) {
        super(2);
        this.$internalRoot = renderRoot;
        this.$modifier = actionScope;
        this.$onStart = function1;
        this.$onStop = function12;
        this.$content = composableLambda;
        this.$$changed = i;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        yd1 composer = (yd1) obj;
        ((Number) obj2).intValue();
        // Bit 0 is always set on the stored flags before they pass through updateChangedFlags.
        int changed = BaseExecutor.updateChangedFlags(this.$$changed | 1);
        ListUtils.setContent(this.$internalRoot, this.$modifier, this.$onStart, this.$onStop, this.$content, composer, changed);
        return nu3.b;
    }
}
