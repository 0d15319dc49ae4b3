package unnamed;

public final class DismissTimeoutAction extends uj3 implements s71 {
    public DismissTimeoutAction(int arity, l90 completion) {
        super(arity, completion);
    }

    /**
     * Runs a fresh instance bound to the given continuation. The answer is always false.
     */
    @Override
    public final Object l(Object object) {
        l90 continuation = (l90) object;
        new DismissTimeoutAction(1, continuation).t(nu3.b);
        return Boolean.FALSE;
    }

    @Override
    public final Object t(Object result) {
        // The result goes to om1.O0o and is otherwise ignored.
        om1.O0o(result);
        return Boolean.FALSE;
    }
}
