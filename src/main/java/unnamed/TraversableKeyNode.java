// Compose UI stand-in: TraversableNode (found by its traverse key). The copied key/insets node also answers
// bring-into-view requests: its form with LayoutCoords and a RectSupplier is the one it writes; SuspendableRequest's
// form hands on to it.
package unnamed;

public interface TraversableKeyNode extends DelegatableNode, SuspendableRequest {
    default Object getDebugName() {
        return getClass().getName();
    }

    /** bringChildIntoView(childCoordinates, boundsProvider); a suspend function. */
    Object performSuspend(LayoutCoords coordinates, RectSupplier bounds, AbstractChildJob continuation);

    @Override
    default Object performSuspend(RequestScope coordinates, ToggleHandler bounds, AbstractChildJob continuation) {
        return performSuspend((LayoutCoords) coordinates, () -> bounds == null ? null : bounds.get(), continuation);
    }
}
