package unnamed;

/** The back handler's callback: runs the wrapped action (kind 2: the home screen's reset of the search). */
public final class BackHandlerAction implements QueryFactory {
    public final Object action;
    public final byte kind;

    public BackHandlerAction(Object action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object get() {
        Lambdas.call0(action);
        return kotlin.Unit.INSTANCE;
    }
}
