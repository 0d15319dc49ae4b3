/*
 * Declares a single conversion from an implementing value to a Timestamp.
 */
package unnamed;

public interface InstantConvertible {
    Timestamp toInstant();
}
