// SubcomposeMeasureScope as the compiled code names it: a measure scope that composes a slot's content on demand
// and gives back its measurables.
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

public interface SubcomposeScope extends LayoutScope {
    List subcompose(Function2 content, Object slotId);
}
