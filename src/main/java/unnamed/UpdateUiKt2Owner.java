// The owner of an update bus (a lazily made AppUpdateBus) and of an error sink: when its job ends, the error
// is emitted and the bus, if it was ever made, is closed (LambdaHolder kind 14).
package unnamed;

import kotlin.jvm.functions.Function0;

public class UpdateUiKt2Owner {
    /** A lazily made value: rawValue holds UNSET until getValue() first makes it. */
    public static final class LazyBus {
        private final Function0 factory;
        public Object rawValue;

        public LazyBus(Function0 factory, Object unset) {
            this.factory = factory;
            this.rawValue = unset;
        }

        public Object getValue(Object unset) {
            if (rawValue == unset) {
                rawValue = factory.invoke();
            }
            return rawValue;
        }

        public Object getValue() {
            return rawValue;
        }
    }

    public final Emitter errors;
    public final LazyBus bus;

    public UpdateUiKt2Owner(Emitter errors, LazyBus bus) {
        this.errors = errors;
        this.bus = bus;
    }
}
