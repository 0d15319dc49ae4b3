// DividerDefaults: b is the default divider thickness (1 dp).
package unnamed;

public final class jj0 {
    public static final float b = 1.0F;

    private jj0() {
    }
}
