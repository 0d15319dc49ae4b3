/*
 * A property map whose constructor starts it with every entry of another map.
 */
package unnamed;

public final class CopiedPropertyMap extends PropertyMap {
   public CopiedPropertyMap(PropertyMap other) {
      super();
      this.map.putAll(other.map);
   }
}
