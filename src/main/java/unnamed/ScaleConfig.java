/*
 * Immutable pair of a boxed, possibly null scale and its ScaleOptions.
 */
package unnamed;

public final class ScaleConfig {
   public final Float scale;
   public final ScaleOptions config;

   public ScaleConfig(Float scale, ScaleOptions config) {
      this.scale = scale;
      this.config = config;
   }
}
