// R8-merged lambda (kind 10): the JSON configuration block of the API client; it hands back the builder it gets.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ConfigAction implements QueryFactory, Function1, Function2 {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public ConfigAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1) {
        return p1;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return Unit.INSTANCE;
    }
}
