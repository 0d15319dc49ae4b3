// A measure policy (MeasurePolicy) as the compiled code names its interface: measures the children within the
// constraints and gives the layout outcome (the stand-in UI does not measure; policies are kept on the nodes).
package unnamed;

import java.util.List;

public interface Icon2 {
    LayoutOutcome measure(LayoutScope scope, List measurables, long constraints);
}
