// A recorded graphics layer of a blur source: its size, the block recorded into it and whether it was released.
package unnamed;

import kotlin.jvm.functions.Function1;

public class LayerHolderImpl {
    public long size;
    public boolean released;
    public Function1 block;
}
