package unnamed;

public abstract class y93 {
   public static final int MAX_SPIN_CYCLES;
   public static final kt0 PERMIT;
   public static final kt0 TAKEN;
   public static final kt0 BROKEN;
   public static final kt0 CANCELLED;
   public static final int SEGMENT_SIZE;

   
   static {
      // Spin and segment limits come from gl1.$c_, keyed by the named properties. Each marker
      // below is its own instance.
      MAX_SPIN_CYCLES = gl1.$c_(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
      
      PERMIT = new kt0("PERMIT", (byte)2);
      TAKEN = new kt0("TAKEN", (byte)2);
      BROKEN = new kt0("BROKEN", (byte)2);
      CANCELLED = new kt0("CANCELLED", (byte)2);
      SEGMENT_SIZE = gl1.$c_(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
   }
}
