// A draw block (DrawScope.() -> Unit): what a layer or a drawing modifier draws.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface DrawBlock extends Function1 {
}
