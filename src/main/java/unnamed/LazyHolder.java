package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlinx.serialization.Serializable;
@Serializable
public class LazyHolder implements DownloadSource {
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

   private static final Object UNSET = new Object();
   private Object initializer;
   private Object value = UNSET;

   /** A lazily made value: initializer (a QueryFactory or a Function0) runs once, on the first getValue(). */
   public LazyHolder(Object initializer) {
      this.initializer = initializer;
   }

   public final synchronized Object getValue() {
      if (value == UNSET) {
         value = Lambdas.call0(initializer);
         initializer = null;
      }
      return value;
   }

   public LazyHolder(int marker) {
      this();
   }

   public LazyHolder(int seenMask, int marker) {}


   /**
    * The request for another package type (packageType, e.g. "full"): a ColorOS request copied with it (mask as
    * LazyPayload.copy takes it), a Flyme request as its full, non-incremental copy.
    */
   public static LazyHolder withMode(LazyHolder holder, String packageType, int mask) {
      if (holder instanceof LazyPayload) {
         return LazyPayload.copy((LazyPayload) holder, packageType, mask);
      }
      if (holder instanceof FlymeApiRequestInfo) {
         return FlymeApiRequestInfo.copy((FlymeApiRequestInfo) holder, packageType, 0);
      }
      return holder;
   }
}
