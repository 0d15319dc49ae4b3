// The default value DefaultValueFactory kind 14 gives for its composition local (a shared marker element; no
// caller creates that kind).
package unnamed;

public final class DefaultElement {
    public static final DefaultElement INSTANCE = new DefaultElement();

    private DefaultElement() {
    }
}
