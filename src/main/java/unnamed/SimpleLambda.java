// A stateless lambda object of UpdateUiKt (kind 0): it does nothing when called. UpdateUiKt also uses the one
// instance as the lock of viewModelScope, and WorkConfiguration keeps it as its extra.
package unnamed;

public final class SimpleLambda implements QueryFactory {
    public final byte kind;

    public SimpleLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kotlin.Unit.INSTANCE;
    }
}
