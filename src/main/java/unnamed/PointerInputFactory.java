package unnamed;

/**
 * A remembered object that wants to hear when it leaves the composition (RememberObserver holder).
 */
public interface PointerInputFactory {
}
