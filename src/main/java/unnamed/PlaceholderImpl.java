/*
 * Empty final implementation of the Marker interface, adding no members.
 */
package unnamed;

public final class PlaceholderImpl implements Marker {
}
