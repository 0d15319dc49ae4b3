/*
 * Serializable mutable long holder whose toString prints just the number.
 */
package unnamed;

import java.io.Serializable;

public final class TimestampValue implements Serializable {
   public long value;

   @Override
   public final String toString() {
      return String.valueOf(this.value);
   }
}
