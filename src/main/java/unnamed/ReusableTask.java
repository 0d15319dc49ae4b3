package unnamed;

import kotlinx.coroutines.internal.DispatchedContinuation;

/**
 * Where an intercepted continuation (kotlinx DispatchedContinuation) keeps its reusable
 * cancellable continuation: STATE_OFFSET is that field's Unsafe offset.
 */
public final class ReusableTask {
    public static final long STATE_OFFSET;

    static {
        long offset;
        try {
            offset = UnsafeAccess.UNSAFE.objectFieldOffset(
                    DispatchedContinuation.class.getDeclaredField("_reusableCancellableContinuation$volatile"));
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
        STATE_OFFSET = offset;
    }

    private ReusableTask() {
    }
}
