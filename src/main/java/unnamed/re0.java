// The default value of StaticKeys.staticKey (ObjectFactory kind 28): a shared marker.
package unnamed;

public final class re0 {
    public static final re0 b = new re0();

    private re0() {
    }
}
