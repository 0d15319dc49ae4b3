/*
 * A mutable List view over a range of a backing list. fromIndex is the first backing index and the
 * size field holds the exclusive end, so the view covers backing indices from fromIndex up to that
 * end. Index-based calls shift view indices by fromIndex, and each insertion or removal goes
 * through the backing list and then moves the end by the same count. This keeps the range in step
 * with changes made through this view, but changes made to the backing list elsewhere are not
 * tracked. The two variants behave the same, except that variant 0 explicitly null-checks
 * collection and array arguments; each passes its variant to the iterators and nested views it
 * creates.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class SubList implements List, KMappedMarker {
   /**
    * Selects between the two code paths; any value other than 0 takes the default branch.
    */
   public final byte variant;
   /**
    * First backing index covered. It stays fixed for the view's life, since only the end moves.
    */
   public final int fromIndex;
   /**
    * Receives every read and write. For a nested view this is the parent view, so the parent's end
    * is adjusted too.
    */
   public final List backingList;
   // End index (exclusive) in the backing list
   public int size;

   @Override
   public final Object[] toArray() {
      switch (this.variant) {
         case 0:
         default:
            return ColorUtils2.collectionToArray(this);
      }
   }

   @Override
   public final ListIterator listIterator(int index) {
      switch (this.variant) {
         case 0:
            // Starts at the given view index, and the variant is passed on as the iterator's mode.
            return new ModeListIterator(this, index, (byte) 0);
         default:
            return new ModeListIterator(this, index, (byte) 1);
      }
   }

   /**
    * Takes the end index, not a count: new SubList(list, 2, 5, (byte) 0) covers backing indices 2,
    * 3 and 4, and size() returns 3. No range check is made here; subList checks before calling.
    */
   public SubList(List list, int from, int end, byte variant) {
      this.variant = variant;
      this.backingList = list;
      this.fromIndex = from;
      this.size = end;
   }

   @Override
   public final boolean add(Object element) {
      byte kind = this.variant;
      List list = this.backingList;
      switch (kind) {
         case 0:
         default:
            // Appends at the end of the range, which is backing index size, then moves the end by
            // one. With fromIndex 2 and end 5, the element goes to backing index 5 and the end
            // becomes 6.
            list.add(this.size++, element);
            return true;
      }
   }

   @Override
   public final void add(int index, Object element) {
      byte kind = this.variant;
      int from = this.fromIndex;
      List list = this.backingList;
      switch (kind) {
         case 0:
         default:
            // Shifts the view index by fromIndex before inserting. The end grows only after the
            // backing list accepts the element, so an insert that throws leaves it unchanged.
            list.add(index + from, element);
            ++this.size;
      }
   }

   @Override
   public final boolean addAll(Collection collection) {
      byte kind = this.variant;
      List list = this.backingList;
      switch (kind) {
         case 0: {
            // Inserts at the current end, and the end grows by the collection's size. The result
            // is true only for a non-empty collection.
            collection.getClass();
            list.addAll(this.size, collection);
            int end = this.size;
            this.size = collection.size() + end;
            return collection.size() > 0;
         }
         default: {
            list.addAll(this.size, collection);
            int added = collection.size();
            this.size += added;
            return added > 0;
         }
      }
   }

   @Override
   public final boolean addAll(int index, Collection collection) {
      byte kind = this.variant;
      int from = this.fromIndex;
      List list = this.backingList;
      switch (kind) {
         case 0: {
            collection.getClass();
            // Works like addAll(Collection), but inserts at the view index shifted by fromIndex.
            list.addAll(index + from, collection);
            int end = this.size;
            this.size = collection.size() + end;
            return collection.size() > 0;
         }
         default: {
            list.addAll(index + from, collection);
            int added = collection.size();
            this.size += added;
            return added > 0;
         }
      }
   }

   @Override
   public final void clear() {
      byte kind = this.variant;
      List list = this.backingList;
      int from = this.fromIndex;
      switch (kind) {
         case 0: {
            // Removes from the last covered backing index down to fromIndex, so each removal
            // leaves the still-pending lower indices in place; an empty view skips the loop.
            // Setting the end to fromIndex afterwards makes the view empty.
            int index = this.size - 1;
            if (from <= index) {
               while (true) {
                  list.remove(index);
                  if (index == from) {
                     break;
                  }

                  --index;
               }
            }

            this.size = from;
            break;
         }
         default: {
            int index = this.size - 1;
            if (from <= index) {
               while (true) {
                  list.remove(index);
                  if (index == from) {
                     break;
                  }

                  --index;
               }
            }

            this.size = from;
         }
      }
   }

   @Override
   public final boolean contains(Object element) {
      byte kind = this.variant;
      boolean found = false;
      List list = this.backingList;
      int index = this.fromIndex;
      switch (kind) {
         case 0: {
            // Linear scan over the covered backing indices. areEqual treats two nulls as equal and
            // otherwise uses equals.
            for (int end = this.size; index < end; index++) {
               if (Intrinsics.areEqual(list.get(index), element)) {
                  found = true;
                  break;
               }
            }

            return found;
         }
         default: {
            int end = this.size;

            while (index < end) {
               if (Intrinsics.areEqual(list.get(index), element)) {
                  found = true;
                  break;
               }

               ++index;
            }

            return found;
         }
      }
   }

   @Override
   public final boolean containsAll(Collection collection) {
      byte kind = this.variant;
      switch (kind) {
         case 0:
            collection.getClass();
            // Checks each element with contains, so the cost is view size times collection size.
            // An empty collection gives true.
            for (Object element : collection) {
               if (!this.contains(element)) {
                  return false;
               }
            }
            return true;
         default:
            for (Object element : collection) {
               if (!this.contains(element)) {
                  return false;
               }
            }
            return true;
      }
   }

   @Override
   public final Object get(int index) {
      byte kind = this.variant;
      int from = this.fromIndex;
      List list = this.backingList;
      switch (kind) {
         case 0:
            // Validates the index against this view, not the backing list, before shifting it by
            // fromIndex.
            ListIndexCheck.checkElementIndex(index, this);
            return list.get(index + from);
         default:
            ListIndexCheck.checkElementIndex(index, this);
            return list.get(index + from);
      }
   }

   @Override
   public final int indexOf(Object element) {
      byte kind = this.variant;
      int result = -1;
      List list = this.backingList;
      int from = this.fromIndex;
      switch (kind) {
         case 0: {
            int end = this.size;
            // Returns the view-relative position of the first match, or -1. With fromIndex 2, a
            // match at backing index 4 gives 2.
            for (int index = from; index < end; index++) {
               if (Intrinsics.areEqual(list.get(index), element)) {
                  result = index - from;
                  break;
               }
            }

            return result;
         }
         default: {
            int end = this.size;
            for (int index = from; index < end; index++) {
               if (Intrinsics.areEqual(list.get(index), element)) {
                  result = index - from;
                  break;
               }
            }

            return result;
         }
      }
   }

   @Override
   public final boolean isEmpty() {
      switch (this.variant) {
         case 0:
            // Empty exactly when the end has come back to fromIndex.
            if (this.size == this.fromIndex) {
               return true;
            }
            break;
         default:
            if (this.size == this.fromIndex) {
               return true;
            }
      }

      return false;
   }

   @Override
   public final Iterator iterator() {
      switch (this.variant) {
         case 0:
            // Starts at view index 0 in the variant's mode, the same as listIterator().
            return new ModeListIterator(this, 0, (byte) 0);
         default:
            return new ModeListIterator(this, 0, (byte) 1);
      }
   }

   @Override
   public final int lastIndexOf(Object element) {
      byte kind = this.variant;
      List list = this.backingList;
      int from = this.fromIndex;
      int result = -1;
      switch (kind) {
         case 0: {
            // Scans backwards from the last covered index and stops after checking fromIndex,
            // returning a view-relative index or -1.
            int index = this.size - 1;
            if (from <= index) {
               while (true) {
                  if (Intrinsics.areEqual(list.get(index), element)) {
                     result = index - from;
                     break;
                  }

                  if (index == from) {
                     break;
                  }

                  --index;
               }
            }
            break;
         }
         default: {
            int index = this.size - 1;
            if (from <= index) {
               while (true) {
                  if (Intrinsics.areEqual(list.get(index), element)) {
                     result = index - from;
                     break;
                  }

                  if (index == from) {
                     break;
                  }

                  --index;
               }
            }
         }
      }

      return result;
   }

   @Override
   public final ListIterator listIterator() {
      switch (this.variant) {
         case 0:
            return new ModeListIterator(this, 0, (byte) 0);
         default:
            return new ModeListIterator(this, 0, (byte) 1);
      }
   }

   @Override
   public final Object remove(int index) {
      byte kind = this.variant;
      int from = this.fromIndex;
      List list = this.backingList;
      Object removed;
      switch (kind) {
         case 0:
            // Checks the view index, removes the shifted backing element, then shrinks the end by
            // one.
            ListIndexCheck.checkElementIndex(index, this);
            removed = list.remove(index + from);
            --this.size;
            break;
         default:
            ListIndexCheck.checkElementIndex(index, this);
            removed = list.remove(index + from);
            --this.size;
      }

      return removed;
   }

   @Override
   public final boolean remove(Object element) {
      byte kind = this.variant;
      boolean removed = false;
      List list = this.backingList;
      int from = this.fromIndex;
      switch (kind) {
         case 0: {
            int end = this.size;

            // Removes only the first match and shrinks the end; returns false when nothing
            // matches.
            for (int index = from; index < end; index++) {
               if (Intrinsics.areEqual(list.get(index), element)) {
                  list.remove(index);
                  --this.size;
                  removed = true;
                  break;
               }
            }

            return removed;
         }
         default: {
            int end = this.size;

            for (int index = from; index < end; index++) {
               if (Intrinsics.areEqual(list.get(index), element)) {
                  list.remove(index);
                  --this.size;
                  removed = true;
                  break;
               }
            }

            return removed;
         }
      }
   }

   @Override
   public final boolean removeAll(Collection collection) {
      byte kind = this.variant;
      boolean changed = false;
      int endBefore;
      switch (kind) {
         case 0:
            collection.getClass();
            // For each element of the collection, remove(Object) is repeated until it fails, so
            // every duplicate goes. The result comes from comparing the end before and after, not
            // from tracking each call.
            endBefore = this.size;
            Iterator elements = collection.iterator();

            while (elements.hasNext()) {
               Object target = elements.next();
               while (this.remove(target)) {
               }
            }

            if (endBefore != this.size) {
               changed = true;
            }
            break;
         default:
            endBefore = this.size;
            Iterator others = collection.iterator();

            while (others.hasNext()) {
               Object target = others.next();
               while (this.remove(target)) {
               }
            }

            if (endBefore != this.size) {
               changed = true;
            }
      }

      return changed;
   }

   @Override
   public final boolean retainAll(Collection collection) {
      byte kind = this.variant;
      boolean changed = false;
      int from = this.fromIndex;
      List list = this.backingList;
      switch (kind) {
         case 0: {
            collection.getClass();
            int endBefore = this.size;
            // Walks backwards from the last covered index to fromIndex, so a removal never shifts
            // an index still to be visited. Each element not in the collection is removed and the
            // end shrinks.
            int index = endBefore - 1;
            if (from <= index) {
               while (true) {
                  if (!collection.contains(list.get(index))) {
                     list.remove(index);
                     --this.size;
                  }

                  if (index == from) {
                     break;
                  }

                  --index;
               }
            }

            if (endBefore != this.size) {
               changed = true;
            }
            break;
         }
         default: {
            int endBefore = this.size;
            int index = endBefore - 1;
            if (from <= index) {
               while (true) {
                  if (!collection.contains(list.get(index))) {
                     list.remove(index);
                     --this.size;
                  }

                  if (index == from) {
                     break;
                  }

                  --index;
               }
            }

            if (endBefore != this.size) {
               changed = true;
            }
         }
      }

      return changed;
   }

   @Override
   public final Object set(int index, Object element) {
      byte kind = this.variant;
      int from = this.fromIndex;
      List list = this.backingList;
      Object previous;
      switch (kind) {
         case 0:
            // Replaces the element in place; the end does not move.
            ListIndexCheck.checkElementIndex(index, this);
            previous = list.set(index + from, element);
            break;
         default:
            ListIndexCheck.checkElementIndex(index, this);
            previous = list.set(index + from, element);
      }

      return previous;
   }

   @Override
   public final int size() {
      int end;
      switch (this.variant) {
         case 0:
            // The end minus the start, for example 5 - 2 = 3.
            end = this.size;
            return end - this.fromIndex;
         default:
            end = this.size;
            return end - this.fromIndex;
      }
   }

   @Override
   public final List subList(int from, int end) {
      byte kind = this.variant;
      switch (kind) {
         case 0:
            // Checks the range against this view, then wraps this view rather than the backing
            // list. from and end are therefore view-relative, and the nested view's insertions and
            // removals pass through this view's own methods, moving both ends.
            ListIndexCheck.checkRange(this, from, end);
            return new SubList(this, from, end, (byte) 0);
         default:
            ListIndexCheck.checkRange(this, from, end);
            return new SubList(this, from, end, (byte) 1);
      }
   }

   @Override
   public final Object[] toArray(Object[] array) {
      byte kind = this.variant;
      Object[] result;
      switch (kind) {
         case 0:
            array.getClass();
            result = ColorUtils2.collectionToArrayTyped(this, array);
            break;
         default:
            result = ColorUtils2.collectionToArrayTyped(this, array);
      }

      return result;
   }
}
