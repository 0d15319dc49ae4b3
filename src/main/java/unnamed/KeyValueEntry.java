/*
 * Holds a fixed key, value and ComposableBlock. The entry getters return the key and value, and
 * the block is reachable only as the public entry field.
 */
package unnamed;

public final class KeyValueEntry implements MapEntryView {
   public final s71 key;
   public final s71 value;
   public final ComposableBlock entry;

   public KeyValueEntry(s71 key, s71 value, ComposableBlock entry) {
      this.key = key;
      this.value = value;
      this.entry = entry;
   }

   @Override
   public final s71 getValue() {
      return this.value;
   }

   @Override
   public final s71 getKey() {
      return this.key;
   }
}
