// The Unsafe field offset of ChildTask.parentHandle.
package unnamed;

public final class ParentOffset {
    public static final long OFFSET;

    static {
        try {
            // Resolved once at class load; without a parentHandle field in ChildTask,
            // initialization fails with ExceptionInInitializerError and the class cannot be used.
            OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(ChildTask.class.getDeclaredField("parentHandle"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private ParentOffset() {
    }
}
