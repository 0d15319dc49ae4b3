package unnamed;

public interface LongBinaryMapper
{
    /**
     * Maps two long inputs plus a direction to one long result.
     */
    long applyAsLong(long u, long v, ou1 direction);
}
