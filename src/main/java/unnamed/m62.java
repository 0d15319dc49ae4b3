// Compose UI stand-in (obfuscated name): MeasureScope as the copied layout code sees it (L = layout(...));
// MeasureScope extends it.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface m62 {
    LayoutDirection getLayoutDirection();

    l62 L(int width, int height, Map alignmentLines, Function1 placementBlock);
}
