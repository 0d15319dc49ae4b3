package unnamed;

@ma3
public abstract class LazyHolder {
   public static final LazyHolderCompanion Companion = new LazyHolderCompanion();
   public static final zv1 lazyValue;
   
   static {
      LazyInitializer initializer = new LazyInitializer((byte)13);
      
      // Under PUBLICATION, concurrent first reads may each run the initializer; the first value
      // published wins.
      lazyValue = wa3.t(fy1.PUBLICATION, initializer);
   }

   private LazyHolder() {}

   public LazyHolder(int marker) {
      this();
   }

   public LazyHolder(int seenMask, int marker) {}

}
