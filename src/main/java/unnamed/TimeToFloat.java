/*
 * Maps a long and a DensityScope to a float value.
 */
package unnamed;

public interface TimeToFloat {
   abstract float valueAt(long p1, DensityScope p2);
}
