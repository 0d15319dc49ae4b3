/*
 * TagNode subclass that only overrides toString with a fixed tag.
 */
package unnamed;

public final class HeadElement extends TagNode {
    @Override
    public final String toString() {
        return "<Head>";
    }
}
