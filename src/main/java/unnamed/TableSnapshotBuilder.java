/*
 * Builds a TableSnapshot from the source's int-keyed table. The key of each occupied slot is
 * collected, and its value is converted through functionPair.first into an Entry stored under the
 * same id. Key 0 and the source index are then added if the table does not hold them. The key list
 * is sorted before the snapshot is created.
 */
package unnamed;

import java.util.Arrays;

public final class TableSnapshotBuilder implements Factory {
   public final SnapshotSource source;

   public TableSnapshotBuilder(SnapshotSource source) {
      this.source = source;
   }

   @Override
   public final TableSnapshot build(FunctionPair functionPair) {
      MapBase table = this.source.table;
      // Capacity allows every entry plus the two keys that may be added later.
      GrowableIntList keys = new GrowableIntList(table.size + 2);
      IntKeyMap cache = new IntKeyMap(table.size);

      int[] tableKeys = table.keys;
      Object[] tableValues = table.values;
      long[] control = table.metadata;
      // Metadata is read one long per group of eight slots. For a 3-long array, lastIndex is 1, so
      // groups 0 and 1 are scanned.
      int lastIndex = control.length - 2;

      if (lastIndex >= 0) {
         for (int group = 0; ; group++) {
            long bits = control[group];
            long nonOcc = ~bits << 7 & bits & -9187201950435737472L;

            // skip groups without any occupied slot
            if (nonOcc != -9187201950435737472L) {
               // the last group may be shorter than 8 slots
               int groupSize = 8 - (~(group - lastIndex) >>> 31);

               // groupSize is 8 before lastIndex and 7 at lastIndex (~0 >>> 31 is 1). The last
               // group therefore scans seven slots, and the break below ends the loop.
               for (int slot = 0; slot < groupSize; slot++) {
                  // A slot is occupied when its metadata byte is below 128; shifting bits right by
                  // 8 moves to the next slot's byte.
                  if ((bits & 255L) < 128L) {
                     // The slot index is group * 8 + slot; for example, group 2, slot 3 gives 19.
                     int idx = (group << 3) + slot;
                     int id = tableKeys[idx];
                     Slot entry = (Slot) tableValues[idx];

                     keys.add(id);
                     cache.put(id, new Entry((ConvertedValue) functionPair.first.invoke(entry.source), entry.index));
                  }

                  bits >>= 8;
               }

               if (groupSize != 8) {
                  break;
               }
            }

            if (group == lastIndex) {
               break;
            }
         }
      }

      // insert 0 at the front of the keys
      if (!table.isOccupied(0)) {
         int at = keys.size;

         if (at < 0) {
            Logger2.error("Index must be between 0 and size");
            return null;
         }

         keys.ensureCapacity(at + 1);

         int[] array = keys.elements;
         int size = keys.size;

         if (size != 0) {
            // Moves every key one place right to free index 0, after capacity was grown by one.
            ArrayUtils.copyInto(1, 0, size, array, array);
         }

         array[0] = 0;
         keys.size++;
      }

      // Trace: table keys [5, 2], with key 0 and source index 3 absent, become [0, 5, 2], then [0,
      // 5, 2, 3], and after sorting [0, 2, 3, 5].
      if (!table.isOccupied(this.source.sourceIndex)) {
         keys.add(this.source.sourceIndex);
      }

      int sortLimit = keys.size;

      if (sortLimit != 0) {
         int[] array = keys.elements;
         Arrays.sort(array, 0, sortLimit);
      }

      return new TableSnapshot(keys, cache, this.source.sourceIndex, SnapshotFlags.DEFAULT);
   }
}
