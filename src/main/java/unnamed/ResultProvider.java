/*
 * Supplies a Lifecycle for a given NodeOwner caller and restates hashCode.
 */
package unnamed;

public interface ResultProvider {

    Lifecycle provide(NodeOwner caller);

    @Override
    int hashCode();
}
