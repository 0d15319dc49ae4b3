package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the remembered objects that leave the composition, in order (RememberEventDispatcher).
 */
public final class ChangeSink {
    public final List<PointerInputFactory> forgotten = new ArrayList<>();

    public void record(PointerInputFactory observer) {
        forgotten.add(observer);
    }
}
