// A graphics layer (GraphicsLayer): its size, the block recorded into it and whether it was released. The layer a
// draw context draws into and the recorded layer of a blur source are this one class.
package unnamed;

import kotlin.jvm.functions.Function1;

public class LayerHolder {
    public long size;
    public boolean released;
    public Function1 block;
}
