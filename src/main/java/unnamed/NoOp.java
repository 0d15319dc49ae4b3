/*
 * Stateless marker type exposed through the shared INSTANCE singleton.
 */
package unnamed;

public final class NoOp {

    public static final NoOp INSTANCE = new NoOp();
}
