/*
 * Progress source exposing a fraction, an indeterminate flag and a speed.
 */
package unnamed;

public interface Measurable {
   float getFraction();

   boolean isIndeterminate();

   float getSpeed();
}
