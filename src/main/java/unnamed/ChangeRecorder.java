// Records what leaves a composition: the pointer-input factories (set, also handed to sink) and the other change
// events, in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ChangeRecorder {
    public Object set;
    public Object sink = new ChangeSink();
    public final List<ChangeEvent> events = new ArrayList<>();

    public void onEvent(ChangeEvent event) {
        events.add(event);
    }
}
