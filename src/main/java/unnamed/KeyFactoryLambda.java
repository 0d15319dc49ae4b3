// R8-merged lambda (kind 3): the key of a list item, the item itself; as a factory (get) the key an activity-result
// launcher registers under, a new random UUID string (rememberLauncherForActivityResult's).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class KeyFactoryLambda implements QueryFactory, Function1, Function2 {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public KeyFactoryLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 3 ? java.util.UUID.randomUUID().toString() : Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1) {
        return p1;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return p2;
    }
}
