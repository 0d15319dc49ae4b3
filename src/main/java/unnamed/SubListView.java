/*
 * Mutable list view over the index range offset to offset + size of a gf3 backing list. Every read
 * and write maps view index i to backing index offset + i. Each write through the view updates
 * size where needed and re-reads the backing modification count into expectedModCount.
 * checkForComodification compares the stored count with the current one, so a change made outside
 * this view makes them differ and the next checked call goes to Logger2.f. Nested sublists are new
 * views over the same backing list, with offsets added together.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.Ref;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class SubListView implements List, KMappedMarker {
   public final gf3 backingList;
   public final int offset;
   public int expectedModCount;
   public int size;

   @Override
   public final Object[] toArray(Object[] array) {
      return ColorUtils2.H(this, array);
   }

   @Override
   public final ListIterator listIterator() {
      return this.listIterator(0);
   }

   @Override
   public final boolean remove(Object element) {
      // indexOf returns a view-relative index, so it goes to remove(int) unchanged; only the first
      // match is removed.
      int index = this.indexOf(element);
      if (index >= 0) {
         this.remove(index);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void add(int index, Object element) {
      this.checkForComodification();
      gf3 list = this.backingList;
      list.add(this.offset + index, element);
      ++this.size;
      // Re-reading the count after the view's own write keeps later checks from treating that
      // write as an outside change.
      this.expectedModCount = CollectionUtils.vw(list);
   }

   @Override
   public final boolean addAll(Collection elements) {
      return this.addAll(this.size, elements);
   }

   /**
    * fromIndex and toIndex are used as given; for example, 2 and 5 give offset 2 and size 3.
    */
   public SubListView(gf3 backingList, int fromIndex, int toIndex) {
      this.backingList = backingList;
      this.offset = fromIndex;
      this.expectedModCount = CollectionUtils.vw(backingList);
      this.size = toIndex - fromIndex;
   }

   /** A view over a SnapshotStateList (through its gf3 wrapper). */
   public SubListView(SnapshotStateList backingList, int fromIndex, int toIndex) {
      this(new gf3(backingList), fromIndex, toIndex);
   }

   @Override
   public final boolean add(Object element) {
      this.checkForComodification();
      // Appending inserts at the backing index just past the view's end, so backing elements after
      // the view shift right instead of being overwritten.
      int index = this.offset + this.size;
      gf3 list = this.backingList;
      list.add(index, element);
      ++this.size;
      this.expectedModCount = CollectionUtils.vw(list);
      return true;
   }

   @Override
   public final boolean addAll(int index, Collection elements) {
      this.checkForComodification();
      gf3 list = this.backingList;
      // size grows by the argument's size only when the backing list reports a change.
      boolean changed = list.addAll(index + this.offset, elements);
      if (changed) {
         int oldSize = this.size;
         this.size = elements.size() + oldSize;
         this.expectedModCount = CollectionUtils.vw(list);
      }

      return changed;
   }

   public final void checkForComodification() {
      if (CollectionUtils.vw(this.backingList) == this.expectedModCount) {
         return;
      }

      Logger2.f();
   }

   @Override
   public final void clear() {
      // An empty view skips both the check and the backing call, so clearing it never touches the
      // backing list.
      if (this.size > 0) {
         this.checkForComodification();
         int start = this.offset;
         gf3 list = this.backingList;
         // list.f gets the backing range start to start + size; for example, offset 4 and size 3
         // pass 4 and 7.
         list.f(start, this.size + start);
         this.size = 0;
         this.expectedModCount = CollectionUtils.vw(list);
      }
   }

   @Override
   public final boolean contains(Object element) {
      boolean found;
      if (this.indexOf(element) >= 0) {
         found = true;
      } else {
         found = false;
      }

      return found;
   }

   @Override
   public final boolean containsAll(Collection elements) {
      Iterable iterable = (Iterable)elements;
      // An empty argument is trivially contained; otherwise the first element not found ends the
      // scan with false.
      if (iterable instanceof Collection && ((Collection)iterable).isEmpty()) {
         return true;
      } else {
         Iterator iterator = iterable.iterator();

         do {
            if (!iterator.hasNext()) {
               return true;
            }
         } while (this.contains(iterator.next()));

         return false;
      }
   }

   @Override
   public final Object get(int index) {
      this.checkForComodification();
      // The index is checked against the view's size, not the backing size, before the offset is
      // added.
      CollectionUtils.vwuuy2(index, this.size);
      return this.backingList.get(this.offset + index);
   }

   @Override
   public final int indexOf(Object element) {
      this.checkForComodification();
      int size = this.size;
      int start = this.offset;
      // Scans backing indices from start up to but not including start + size and turns the first
      // match back into a view index. For example, offset 4 with a match at backing index 6
      // returns 2.
      Iterator iterator = ComposeUtilsKt.intRangeUntil(start, size + start).iterator();

      int index;
      do {
         IntSpanIterator progression = (IntSpanIterator)iterator;
         if (!progression.hasNextValue) {
            return -1;
         }

         index = progression.nextInt();
      } while (!StringUtils3.m(element, this.backingList.get(index)));

      return index - start;
   }

   @Override
   public final boolean isEmpty() {
      boolean empty;
      if (this.size == 0) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   @Override
   public final Iterator iterator() {
      return this.listIterator(0);
   }

   @Override
   public final int lastIndexOf(Object element) {
      this.checkForComodification();
      int size = this.size;
      int start = this.offset;

      // Scans the same range from its end, so the last match is returned.
      for (int index = size + start - 1; index >= start; --index) {
         if (StringUtils3.m(element, this.backingList.get(index))) {
            return index - start;
         }
      }

      return -1;
   }

   @Override
   public final ListIterator listIterator(int index) {
      this.checkForComodification();
      Ref.IntRef position = new Ref.IntRef();
      // position starts at index - 1; for example, listIterator(0) hands q13 a position of -1.
      position.element = index - 1;
      return new q13(position, this);
   }

   @Override
   public final Object remove(int index) {
      this.checkForComodification();
      gf3 list = this.backingList;
      Object removed = list.remove(this.offset + index);
      --this.size;
      this.expectedModCount = CollectionUtils.vw(list);
      return removed;
   }

   @Override
   public final boolean removeAll(Collection elements) {
      Iterator iterator = elements.iterator();
      // removedAny becomes 1 at the first successful removal and stays 1. Each argument element
      // removes only its first match in the view, so a value present twice in the view loses one
      // copy unless it also appears twice in the argument.
      int removedAny = 0;

      while (iterator.hasNext()) {
         boolean removed = this.remove(iterator.next());
         if (!removed) {
            if (removedAny != 0) {
               removedAny = 1;
            } else {
               removedAny = 0;
            }
         } else {
            removedAny = 1;
         }
      }

      boolean changed;
      if (removedAny != 0) {
         changed = true;
      } else {
         changed = false;
      }

      return changed;
   }

   @Override
   public final boolean retainAll(Collection elements) {
      this.checkForComodification();
      gf3 list = this.backingList;
      int start = this.offset;
      int end = this.size + start;
      int sizeBefore = list.size();
      boolean written;

      // Retries until the write succeeds. Under CollectionUtils.y it reads the current record's
      // value and modification, then applies retainAll to this view's range on a builder. It stops
      // if nothing changed; otherwise it tries to store the result with CollectionUtils.l and
      // loops again when that reports false.
      do {
         int modification;
         $f_ current;
         synchronized (CollectionUtils.y) {
            fh3 record = (fh3)we3.g(list.f);
            modification = record.e;
            current = record.d;
         }

         PersistentBuilder builder = current.g();
         builder.subList(start, end).retainAll(elements);
         $f_ updated = builder.d();
         // An unchanged result ends the loop without any write, leaving the backing list as it
         // was.
         if (StringUtils3.m(updated, current)) {
            break;
         }

         fh3 firstRecord = list.f;
         pe3 snapshot;
         synchronized (we3.d) {
            snapshot = we3.i();
            written = CollectionUtils.l((fh3)we3.x(firstRecord, list, snapshot), modification, updated, true);
         }

         we3.m(snapshot, list);
      } while (!written);

      // The removed count is measured on the whole backing list; for example, 10 elements before
      // and 7 after shrink the view by 3. size and expectedModCount change only when something was
      // removed.
      int removedCount = sizeBefore - list.size();
      if (removedCount > 0) {
         this.expectedModCount = CollectionUtils.vw(this.backingList);
         this.size -= removedCount;
      }

      return removedCount > 0;
   }

   @Override
   public final Object set(int index, Object element) {
      // Here the bounds check runs before the modification check.
      CollectionUtils.vwuuy2(index, this.size);
      this.checkForComodification();
      gf3 list = this.backingList;
      Object previous = list.set(index + this.offset, element);
      // The count is re-read after set, as after every other write through this view.
      this.expectedModCount = CollectionUtils.vw(list);
      return previous;
   }

   @Override
   public final int size() {
      return this.size;
   }

   @Override
   public final List subList(int fromIndex, int toIndex) {
      // BoundsRect are relative to this view, 0 ≤ fromIndex ≤ toIndex ≤ size. For example, offset 4
      // with subList(1, 3) covers backing indices 5 and 6.
      if (fromIndex < 0 || fromIndex > toIndex || toIndex > this.size) {
         Errors.indexOutOfBounds("fromIndex or toIndex are out of bounds");
      }

      this.checkForComodification();
      gf3 list = this.backingList;
      int start = this.offset;
      // The nested view shares the backing list but not this view's size. Writes through it change
      // the backing count, so this view's next checked call sees a mismatch.
      return new SubListView(list, fromIndex + start, toIndex + start);
   }

   @Override
   public final Object[] toArray() {
      return ColorUtils2.G(this);
   }
}
