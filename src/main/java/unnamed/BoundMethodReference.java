// The app's bound function references (R8 merged several FunctionReferenceImpl subclasses); kind
// picks the referenced member, which is called on the bound receiver:
// 1 UpdateViewModel.onClickDownloadOpex(String, String, String), 2 FusionUpdaterApi.refreshUserSession,
// 5 ContextMenuState.data, 7 tryShowContextMenu(Long), 10 HighlightImageSaver.dismissResult().
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Each call overload checks kind2 and throws IllegalStateException, naming the reference, for any
 * kind it does not handle. A kind therefore only works through the overload whose argument count
 * its member takes.
 */
public class BoundMethodReference extends CallableReferenceImpl implements q81, QueryFactory, Function1, SessionCache, h81 {
    public final byte kind2;

    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        // Receiver and name are kept by CallableReferenceImpl and read back here, the receiver for
        // the call and the name for error messages.
        super(arity, receiver, owner, name, signature, flags);
        this.kind2 = kind;
    }

    /** The no-argument references: a property getter or a call without arguments. */
    @Override
    public Object get() {
        // Kind 5 returns the menu state's data. Kind 10 calls dismissResult and returns Unit.
        switch (kind2) {
            case 5:
                return ((ContextMenuState) receiver).getData();
            case 10:
                ((HighlightImageSaver) receiver).dismissResult();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Function reference " + name + " takes arguments");
        }
    }

    @Override
    public Object invoke() {
        // Delegates to get, so both entry points accept only kinds 5 and 10.
        return get();
    }

    @Override
    public Object invoke(Object p1) {
        // The argument is unboxed through Number, so any Number works; for example, Integer 3
        // becomes 3L. A null argument throws NullPointerException.
        if (kind2 == 7) {
            ((dm3) receiver).tryShowContextMenu(((Number) p1).longValue());
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("Function reference " + name + " does not take one argument");
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        if (kind2 == 2) {
            // Returns refreshUserSession's result unchanged, with both arguments cast to String.
            return ((FusionUpdaterApi) receiver).refreshUserSession((String) p1, (String) p2);
        }
        throw new IllegalStateException("Function reference " + name + " does not take two arguments");
    }

    @Override
    public Object g(Object p1, Object p2, Object p3) {
        // The three arguments are cast to String and passed in order to downloadOpexPatch; Unit is
        // returned.
        if (kind2 == 1) {
            ((UpdateViewModel) receiver).downloadOpexPatch((String) p1, (String) p2, (String) p3);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("Function reference " + name + " does not take three arguments");
    }
}
