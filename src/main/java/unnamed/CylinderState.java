// An event object handed to a view state dispatcher (its payload is read by the receiver).
package unnamed;

public final class CylinderState {
    public final Object payload;

    public CylinderState(Object payload) {
        this.payload = payload;
    }
}
