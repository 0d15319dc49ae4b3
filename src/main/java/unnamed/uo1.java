// IntIntPair (compiled name uo1): two ints packed into one long, first in the high half (FlowLayoutOverflowState).
package unnamed;

public final class uo1 {
    public final long packedValue;

    public uo1(long packedValue) {
        this.packedValue = packedValue;
    }

    /** Packs first (high 32 bits) and second (low 32 bits). */
    public static long b(int first, int second) {
        return ((long) first << 32) | (second & 0xffffffffL);
    }

    public int getFirst() {
        return (int) (packedValue >> 32);
    }

    public int getSecond() {
        return (int) packedValue;
    }
}
