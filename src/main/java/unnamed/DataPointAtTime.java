/*
 * Holds a timestamp and a float sample, and gives the pair value equality, a hash built from both
 * fields and a readable string form.
 */
package unnamed;

public final class DataPointAtTime {

   public long time;
   public float dataPoint;

   @Override
   public final boolean equals(Object other) {
      boolean same = true;
      if(this == other) {
         return true;
      } else if(!(other instanceof DataPointAtTime)) {
         return false;
      } else {
         DataPointAtTime point = (DataPointAtTime)other;
         if(this.time != point.time) {
            return false;
         } else {
            boolean result;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
            // equals consistent with Float.hashCode.
            if(Float.compare(this.dataPoint, point.dataPoint) == 0) {
               result = same;
            } else {
               result = false;
            }

            return result;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The time hash is scaled by 31 before the sample hash is added, so swapping similar values
      // between the two fields changes the result.
      return Float.hashCode(this.dataPoint) + Long.hashCode(this.time) * 31;
   }

   @Override
   public final String toString() {
      return "DataPointAtTime(time=" + this.time + ", dataPoint=" + this.dataPoint + ")";
   }
}
