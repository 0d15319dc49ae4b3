/*
 * Constants shared by code in this package: a spin-cycle limit and a segment size, each read
 * through gl1.$c_ under a property key with the numeric arguments shown. There are also four
 * SentinelState markers, each a separate instance with its own name.
 */
package unnamed;

public abstract class y93 {
   public static final int MAX_SPIN_CYCLES;
   public static final SentinelState PERMIT;
   public static final SentinelState TAKEN;
   public static final SentinelState BROKEN;
   public static final SentinelState CANCELLED;
   public static final int SEGMENT_SIZE;

   
   static {
      // The default and key given here are the only inputs shown; the value is fixed once class
      // loading finishes.
      MAX_SPIN_CYCLES = gl1.$c_(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
      
      PERMIT = new SentinelState("PERMIT", (byte)2);
      TAKEN = new SentinelState("TAKEN", (byte)2);
      BROKEN = new SentinelState("BROKEN", (byte)2);
      CANCELLED = new SentinelState("CANCELLED", (byte)2);
      SEGMENT_SIZE = gl1.$c_(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
   }
}
