/*
 * Declares a single boolean availability check for implementers.
 */
package unnamed;

public interface Availability {
    boolean isAvailable();
}
