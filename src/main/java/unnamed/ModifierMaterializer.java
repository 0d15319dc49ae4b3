// Composer.materialize(modifier): replaces each composed element (Modifier.composed) of the chain by the modifier
// its factory makes in the current composition; other elements are kept as they are.
package unnamed;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    /**
     * An input chain with no composed element is returned unchanged. Otherwise foldIn visits
     * elements outer to inner. Each composed element's factory is called with the empty modifier,
     * the composer and 0, and its result is materialized again so nested composed elements expand
     * too. The results are joined with then in order; for example, [a, composed→b] gives
     * a.then(b).
     */
    public static Modifier materialize(Composer composer, Object modifier) {
        Modifier chain = Surfaces.asModifier(modifier);
        if (!containsComposed(chain)) {
            return chain;
        }
        // A one-slot array lets the fold lambda replace the accumulated chain, and the first
        // element replaces the empty start rather than being appended to it.
        Modifier[] result = {EmptyModifier.INSTANCE};
        chain.foldIn(null, (Object acc, Object element) -> {
            Modifier next;
            if (element instanceof ComposedElement) {
                Object made = Lambdas.call3(((ComposedElement) element).factory, EmptyModifier.INSTANCE, composer,
                        Integer.valueOf(0));
                next = materialize(composer, made);
            } else {
                next = (Modifier) element;
            }
            result[0] = result[0] == EmptyModifier.INSTANCE ? next : result[0].then(next);
            return null;
        });
        return result[0];
    }

    /**
     * Walks the whole chain even after a hit, since foldIn has no early exit.
     */
    private static boolean containsComposed(Modifier chain) {
        boolean[] found = {false};
        chain.foldIn(null, (Object acc, Object element) -> {
            if (element instanceof ComposedElement) {
                found[0] = true;
            }
            return null;
        });
        return found[0];
    }
}
