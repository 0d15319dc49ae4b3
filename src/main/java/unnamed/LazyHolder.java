package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlinx.serialization.Serializable;
@Serializable
public abstract class LazyHolder implements DownloadSource {
   public static final LazyHolderCompanion Companion = new LazyHolderCompanion();
   public static final Lazy lazyValue;
   
   static {
      DefaultValueFactory initializer = new DefaultValueFactory((byte)13);
      
      // Under PUBLICATION, concurrent first reads may each run the initializer; the first value
      // published wins.
      lazyValue = wa3.t(LazyThreadSafetyMode.PUBLICATION, initializer);
   }

   /** The serializer of the sealed hierarchy (built once by lazyValue). */
   public static Serializer serializer() {
      return (Serializer) lazyValue.getValue();
   }

   private LazyHolder() {}

   public LazyHolder(int marker) {
      this();
   }

   public LazyHolder(int seenMask, int marker) {}

}
