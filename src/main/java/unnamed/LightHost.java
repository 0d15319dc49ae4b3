// The host of the glass controls' lights (LightLocals.host): the sources registered while their controls are
// active.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LightHost {
    public final List<LightSource> sources = new ArrayList<>();

    public void register(LightSource source) {
        if (!sources.contains(source)) {
            sources.add(source);
        }
    }

    public void unregister(LightSource source) {
        sources.remove(source);
    }
}
