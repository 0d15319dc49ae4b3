// The home screen's root pointer callback (kind 1): any pointer event reports the interaction; it is not consumed.
package unnamed;

public final class ClickLambda implements s71 {
    public final QueryFactory onInteraction;
    public final byte kind;

    public ClickLambda(QueryFactory onInteraction, byte kind) {
        this.onInteraction = onInteraction;
        this.kind = kind;
    }

    @Override
    public Object l(Object event) {
        onInteraction.get();
        return Boolean.FALSE;
    }
}
