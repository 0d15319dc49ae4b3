// A recorded graphics layer of a blur source: the graphics layer (LayerHolder) under the name its users give it.
package unnamed;

public class LayerHolderImpl extends LayerHolder {
}
