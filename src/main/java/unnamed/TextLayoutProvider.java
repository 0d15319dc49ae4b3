package unnamed;

/**
 * Implementations work under nu1 constraints. measureWidth returns a long, not a gy2.
 */
public interface TextLayoutProvider {
    gy2 measure(nu1 constraints);

    long measureWidth(nu1 constraints);

    yl3 getLayoutInfo();
}
