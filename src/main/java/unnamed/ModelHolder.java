/*
 * Pairs a ModelSource with a TranslatableLayer built from that same source.
 */
package unnamed;

public final class ModelHolder {
   public final ModelSource source;
   public final TranslatableLayer layer;

   public ModelHolder(ModelSource source) {
      super();
      this.source = source;
      this.layer = new TranslatableLayer(source);
   }
}
