package unnamed;

/**
 * Key that pairs a transform with a base key. delegate is never itself a DerivedContextKey, so
 * nesting stays one level deep.
 */
public final class DerivedContextKey implements ContextKey {
   public final Function1 transform;
   public final ContextKey delegate;

   public DerivedContextKey(ContextKey outer, Function1 transform) {
      this.transform = transform;
      // Always point at the outermost base key, never at another derived key.
      ContextKey topKey;
      if (outer instanceof DerivedContextKey) {
         topKey = ((DerivedContextKey)outer).delegate;
      } else {
         topKey = outer;
      }

      this.delegate = topKey;
   }
}
