/*
 * Adds no members of its own; implementers need only satisfy RequestHandler.
 */
package unnamed;

public interface CompositeMarker extends RequestHandler {
}
