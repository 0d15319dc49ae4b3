// The shared value ObjectFactory kind 25 hands out.
package unnamed;

public final class it3 {
    public static final it3 b = new it3();

    private it3() {
    }
}
