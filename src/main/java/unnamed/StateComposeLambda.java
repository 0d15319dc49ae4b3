// Another name of ContentLambda3 (same (ValueHolder2, kind) constructor and kinds): kind 2 is the "include daily
// builds" card body of the Flyme source sheet. Hands every call on to a ContentLambda3 of the same kind.
package unnamed;

public final class StateComposeLambda implements ThreeArgLambda {
    public final ContentLambda3 target;

    public StateComposeLambda(ValueHolder2 state, byte kind) {
        this.target = new ContentLambda3(state, kind);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return target.invoke(scope, composer, changed);
    }
}
