/*
 * Stateless Marker implementation with no members beyond its shared instance.
 */
package unnamed;

public final class EmptyMarker implements Marker {
    public static final EmptyMarker INSTANCE = new EmptyMarker();
}
