/*
 * An EntryBase built from a tag, key and value, adding nothing to it.
 */
package unnamed;

public final class TaggedEntry extends EntryBase {
   public TaggedEntry(int tag, String key, String value) {
      super(tag, key, value);
   }
}
