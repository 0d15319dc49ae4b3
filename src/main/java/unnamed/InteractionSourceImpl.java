// MutableInteractionSource: components emit their interactions (presses, releases...) into it and observers
// registered on it receive them in order.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function1;

public final class InteractionSourceImpl implements NodeOwner {
    private final CopyOnWriteArrayList<Function1> observers = new CopyOnWriteArrayList<>();

    /** Emits an interaction to every observer; always succeeds (tryEmit). */
    public boolean tryEmit(Object interaction) {
        for (Function1 observer : observers) {
            observer.invoke(interaction);
        }
        return true;
    }

    /** The suspending emit; nothing here suspends. */
    public Object emit(Object interaction, kotlin.coroutines.Continuation continuation) {
        tryEmit(interaction);
        return kotlin.Unit.INSTANCE;
    }

    public void addObserver(Function1 observer) {
        observers.add(observer);
    }

    public void removeObserver(Function1 observer) {
        observers.remove(observer);
    }

    private static final java.util.Map<Object, InteractionSourceImpl> BY_SOURCE = new java.util.WeakHashMap<>();

    /** The app-side source standing for a library interaction source (one per library source). */
    public static synchronized InteractionSourceImpl of(Object librarySource) {
        return BY_SOURCE.computeIfAbsent(librarySource, key -> new InteractionSourceImpl());
    }
}
