/*
 * A single empty modifier: then returns the other modifier itself, or this for null, and foldIn
 * hands back the initial value untouched, since it has no elements to visit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Modifier.Companion: the empty modifier that chains start from. */
public final class EmptyModifier implements Modifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }

    @Override
    public Modifier then(Modifier other) {
        return other == null ? this : other;
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
