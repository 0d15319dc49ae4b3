// Compose UI stand-in: LazyLayoutMeasureScope (a MeasuringScope that can also subcompose an item's content into
// measurables).
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

public interface LayoutMeasureScope extends MeasuringScope {
    List subcompose(Function2 content, Object slotId);
}
