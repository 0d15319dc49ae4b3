// Two blocks under one name. The store update of a task item (three arguments): the stored value is kept as it is.
// And the app update task of kind 1 (page scope, update manager and three states), whose work the launching code
// does not show; it completes.
package unnamed;

public final class UpdateBlock implements g81 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public UpdateBlock(Object item, Object service, Object continuation) {
        this.kind = 0;
        this.first = item;
        this.second = service;
    }

    public UpdateBlock(Object pageScope, UpdateManager updateManager, ValueHolder2 firstState, ValueHolder2 secondState,
            ValueHolder2 thirdState, Object continuation, byte kind) {
        this.kind = kind;
        this.first = pageScope;
        this.second = updateManager;
    }

    @Override
    public Object i(Object value, Object continuation) {
        return kind == 0 ? value : kotlin.Unit.INSTANCE;
    }
}
