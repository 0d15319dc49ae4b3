// The default blur style of a surface's backdrop: no extra parameters (null block).
package unnamed;

public final class BlurDefaults {
    public static final BlurState DEFAULT = new BlurState(null);

    private BlurDefaults() {
    }
}
