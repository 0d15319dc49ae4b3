package unnamed;

/**
 * Arguments and result are untyped; each implementation casts them itself, as ScreenContent does.
 */
public interface ThreeArgLambda extends Lambda {
   abstract Object invoke(Object p1, Object p2, Object p3);
}
