/*
 * Shared constant defaults for sizes, paired lambdas and a spring threshold.
 */
package unnamed;

public abstract class Defaults {

    public static final SizeValue unsetSize = new SizeValue(Float.NaN, Float.NaN);

    public static final FunctionPair defaultSpec = new FunctionPair(new PairedLambda((byte) 14), new PairedLambda((byte) 15));

    /**
     * Puts the raw bits of 0.01f in both 32-bit halves; the mask stops sign extension from filling
     * the high half.
     */
    public static final long thresholdBits = ((long) Float.floatToRawIntBits(0.01f) << 32) | (Float.floatToRawIntBits(0.01f) & 4294967295L);

    public static final SpringSpecFactory defaultThreshold = new SpringSpecFactory(
            new OffsetValue(thresholdBits));
}
