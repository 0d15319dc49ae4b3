// Compose UI stand-in: RulerScope, where a layout provides ruler values (provide keeps them).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class RulerScope {
    public boolean active;
    public MeasuredNode node = new MeasuredNode();
    /** The position and size captured on the first provide (the position starts unspecified). */
    public long cachedPosition = 9223372034707292159L;
    public long cachedSize;
    public final Map<si1, Float> values = new LinkedHashMap<>();

    public void provide(si1 ruler, float value) {
        values.put(ruler, value);
    }
}
