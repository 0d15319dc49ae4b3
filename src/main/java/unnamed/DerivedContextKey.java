/*
 * A coroutine context key that carries a transform function and a delegate key. Nested derived
 * keys are collapsed into a single level.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class DerivedContextKey implements CoroutineContext.Key {
   public final Function1 transform;
   public final CoroutineContext.Key delegate;

   public DerivedContextKey(CoroutineContext.Key outer, Function1 transform) {
      this.transform = transform;
      // Always point at the outermost base key, never at another derived key.
      CoroutineContext.Key topKey;
      if (outer instanceof DerivedContextKey) {
         // For example, a key derived from B, where B was derived from base A, gets A as its
         // delegate, not B.
         topKey = ((DerivedContextKey)outer).delegate;
      } else {
         topKey = outer;
      }

      this.delegate = topKey;
   }
}
