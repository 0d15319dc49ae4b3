// Compose runtime stand-in: a snapshot's read observer as a value (restored with the snapshot).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ObserverFunction implements Function1 {
    public final Function1 observer;

    public ObserverFunction(Function1 observer) {
        this.observer = observer;
    }

    @Override
    public Object invoke(Object state) {
        return observer.invoke(state);
    }
}
