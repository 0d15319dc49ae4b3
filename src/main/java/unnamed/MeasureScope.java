/*
 * Gives a MeasureScope a fixed left-to-right direction and a layout builder. L forwards to layout,
 * which returns an anonymous MeasureResult capturing the width, height, alignment lines and
 * placement block it was given.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;

/** Compose MeasureScope: density plus layout(width, height, alignmentLines, placement) giving a MeasureResult. */
public interface MeasureScope extends DensityScope, m62 {
    default LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }

    /** layout(...) under the copied code's name. */
    @Override
    default MeasureResult L(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return layout(width, height, alignmentLines, placementBlock);
    }

    /** layout(width, height, alignmentLines, placementBlock): the result keeps the block; placing runs it with no scope. */
    default MeasureResult layout(int width, int height, Object alignmentLines, Object placementBlock) {
        // Anything that is not a Map, null included, becomes an empty map, so getAlignmentLines
        // never returns null.
        Map lines = alignmentLines instanceof Map ? (Map) alignmentLines : Collections.emptyMap();
        return new MeasureResult() {
            @Override
            public Map getAlignmentLines() {
                return lines;
            }

            // Placing children does nothing, and d() and g() return null, so the result carries no
            // rulers and no second placement block.
            @Override
            public void c() {
            }

            @Override
            public g81 d() {
                return null;
            }

            @Override
            public int e() {
                return height;
            }

            @Override
            public Function1 f() {
                // A block that is not a Function1 yields null instead of failing a cast.
                return placementBlock instanceof Function1 ? (Function1) placementBlock : null;
            }

            @Override
            public Function1 g() {
                return null;
            }

            @Override
            public int h() {
                return width;
            }
        };
    }
}
