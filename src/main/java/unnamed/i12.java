// LocalLifecycleOwner under its compiled holder name i12 (b = the AndroidLocals key).
package unnamed;

public final class i12 {
    public static final StaticKey b = AndroidLocals.LOCAL_LIFECYCLE_OWNER;

    private i12() {
    }
}
