package unnamed;

/**
 * Arguments and result are untyped; each implementation casts them itself, as ScreenContent does.
 */
public interface ThreeArgLambda extends Lambda {
   abstract Object invoke(Object p1, Object p2, Object p3);
   /** The same call under the compiled short name (UpdateComposable writes its body as g). */
   default Object g(Object p1, Object p2, Object p3) {
      return invoke(p1, p2, p3);
   }
}
