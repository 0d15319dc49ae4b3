/*
 * Item provider for a lazy list. It counts items from intervalContent, resolves keys through
 * keyIndex with a fallback, looks up content types per interval, and composes each item in a
 * restart group that can be skipped. Equality depends only on intervalContent.
 */
package unnamed;

public final class LazyKeyedItemProvider implements ItemProvider {
   public final ListScrollState state;
   public final LazyListScope intervalContent;
   public final ReferencePair references;
   public final KeyIndex keyIndex;

   public LazyKeyedItemProvider(ListScrollState state, LazyListScope intervalContent, ReferencePair references, KeyIndex keyIndex) {
      this.state = state;
      this.intervalContent = intervalContent;
      this.references = references;
      this.keyIndex = keyIndex;
   }

   @Override
   public final int getItemCount() {
      return this.intervalContent.currentIntervals().count;
   }

   /**
    * keyIndex holds keys for a window that starts at offset. For example, with offset 10 and 5
    * keys, index 12 maps to keys[2], while index 15 or 9 falls outside the window and, like a null
    * entry, uses intervalContent's fallback key.
    */
   @Override
   public final Object getKey(int index) {
      KeyIndex keyIndex = this.keyIndex;
      Object[] keys = (Object[])keyIndex.keys;
      int localIndex = index - keyIndex.offset;
      Object key;
      if (localIndex >= 0 && localIndex < keys.length) {
         key = keys[localIndex];
      } else {
         key = null;
      }

      if (key == null) {
         return this.intervalContent.fallbackKey(index);
      }

      return key;
   }

   @Override
   public final int getIndexOf(Object key) { return this.keyIndex.indexOf(key); }

   @Override
   public final Object getContentType(int index) {
      // find returns the interval that contains index, and subtracting its first index gives the
      // position used for the type lookup. For example, index 7 in an interval starting at 5 looks
      // up position 2.
      var interval = this.intervalContent.intervals.find(index);
      int localIndex = index - interval.first;
      return interval.provider.getTypeLookup().getKeyAt(localIndex);
   }

   @Override
   public final void renderItem(int index, Object key, Composer composer, int flags) {
      composer.startRestartGroup(-462424778);
      // Packs change bits per argument: 4 or 2 for index (changed or same), 32 or 16 for key, 256
      // or 128 for this provider, plus the caller's flags. 146 is 2|16|128, so the body can be
      // skipped only when all three are reported unchanged.
      int changedFlags = (composer.changedInt(index) ? 4 : 2) | flags | (composer.changed(key) ? 32 : 16) | (composer.changedInstance(this) ? 256 : 128);
      if (composer.shouldExecute(changedFlags & 1, (changedFlags & 146) != 146)) {
         ByteUtils.keyedItem(key, index, this.state.itemState, UpdateUiKt2.rememberUpdateState(-824725566, new ItemLambda(this, index, (byte)0), composer), composer, changedFlags >> 3 & 14 | 3072 | changedFlags << 3 & 112);
      } else {
         composer.skipCurrentGroup();
      }

      var restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         // Stores a RecomposeBlock holding this provider, index, key and the original flags, so
         // the group can restart with the same arguments.
         restartScope.updateBlock = new RecomposeBlock(this, index, key, flags, (byte)5);
      }
   }

   /**
    * Two providers are equal whenever their intervalContent is equal, even if state, references or
    * keyIndex differ; hashCode follows the same rule.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LazyKeyedItemProvider)) {
         return false;
      } else {
         LazyListScope otherContent = ((LazyKeyedItemProvider)other).intervalContent;
         return Objects2.equals(this.intervalContent, otherContent);
      }
   }

   @Override
   public final int hashCode() {
      return this.intervalContent.hashCode();
   }
}
