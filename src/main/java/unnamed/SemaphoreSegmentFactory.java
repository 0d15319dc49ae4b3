/*
 * Function object, shared as CREATE_SEGMENT, that creates a new SemaphoreSegment from a numeric id
 * and the previous segment, passing 0 as the third constructor argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SemaphoreSegmentFactory extends CallableReferenceImpl implements Function2 {
    public static final SemaphoreSegmentFactory CREATE_SEGMENT = new SemaphoreSegmentFactory(2, SemaphoreConstants.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object obj, Object p2) {
        // The id arrives boxed, so it is unboxed through Number to a long.
        long id = ((Number) obj).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) p2;
        int i = SemaphoreConstants.MAX_SPIN_CYCLES;
        return new SemaphoreSegment(id, previous, 0);
    }

    public SemaphoreSegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
