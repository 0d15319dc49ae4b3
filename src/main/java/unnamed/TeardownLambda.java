// Kind 4: runs a teardown (the awaitClose block of a tracking flow).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TeardownLambda implements Function0 {
    public final Teardown teardown;
    public final int kind;

    public TeardownLambda(Teardown teardown, int kind) {
        this.teardown = teardown;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        teardown.teardown();
        return kotlin.Unit.INSTANCE;
    }
}
