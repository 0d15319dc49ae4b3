// Compose UI stand-in: the LayoutCoordinates of the child a bring-into-view request is for (SuspendableRequest's
// name for them).
package unnamed;

public interface RequestScope extends LayoutCoords {
}
