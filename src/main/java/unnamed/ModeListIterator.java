/*
 * A ListIterator over a List with two cursor conventions, chosen by mode. In mode 0, cursor is the
 * index of the element before the gap, starting one below the given index. In any other mode,
 * cursor is the gap index itself, as in java.util. The constructor subtracts one for every mode
 * except 1. Example with [a,b,c] and a start of 0: mode 0 stores -1 and next() returns a with
 * cursor 0; mode 1 stores 0 and next() returns a with cursor 1.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.List;
import java.util.ListIterator;

public final class ModeListIterator implements ListIterator, KMappedMarker {

   public final byte mode;
   /**
    * Mode 0 ranges from -1 to size-1. Other modes range from 0 to size.
    */
   public int cursor;
   public final List list;

   public ModeListIterator(List list, int cursor, byte mode) {
      this.mode = mode;
      switch(mode) {
      case 1:
         this.list = list;
         this.cursor = cursor;
         break;
      default:
         this.list = list;
         this.cursor = cursor - 1;
      }

   }

   @Override
   public void add(Object element) {
      switch(mode) {
      case 0:
          // Inserts after the element at cursor and moves onto the new element, so it comes back
          // from previous() and not from next().
          this.list.add(++cursor, element);
          break;
      default:
          this.list.add(this.cursor, element);
          ++this.cursor;
      }

   }

   @Override
   public boolean hasNext() {
      boolean result = false;
      switch(mode) {
      case 0:
         // In mode 0, an element remains while cursor + 1 is a valid index.
         if(this.cursor < this.list.size() - 1) {
            result = true;
         }

         return result;
      default:
         if(this.cursor < this.list.size()) {
            result = true;
         }

         return result;
      }
   }

   @Override
   public boolean hasPrevious() {
      boolean result = false;
      switch(mode) {
      case 0:
         // Mode 0 allows cursor 0, because the element at cursor itself is the previous one.
         if(this.cursor >= 0) {
            result = true;
         }

         return result;
      default:
         if(this.cursor > 0) {
            result = true;
         }

         return result;
      }
   }

   @Override
   public Object next() {
      Object item;
      switch(mode) {
      case 0:
    	 item = this.list.get(++cursor);
         break;
      default:
    	 item = this.list.get(this.cursor++);
      }

      return item;
   }

   @Override
   public int nextIndex() {
      switch(mode) {
      case 0:
         return cursor + 1;
      default:
         return this.cursor;
      }
   }

   @Override
   public Object previous() {
      Object item;
      switch(mode) {
      case 0:
    	  // Mode 0 returns the element at cursor and then steps back, mirroring next's
    	  // pre-increment.
    	  item = this.list.get(this.cursor--);
         break;
      default:
    	  item = this.list.get(--cursor);
      }

      return item;
   }

   @Override
   public int previousIndex() {
      switch(mode) {
      case 0:
         return this.cursor;
      default:
         return cursor - 1;
      }
   }

   @Override
   public void remove() {
      switch(mode) {
      case 0:
          // Mode 0 removes the element just before the gap and steps back, so the next element
          // keeps its next() position.
          this.list.remove(this.cursor);
          --this.cursor;
          break;
      default:
         this.list.remove(--this.cursor);
      }

   }

   @Override
   public void set(Object element) {
      switch(mode) {
      case 0:
         // Both modes replace the element just before the gap: index cursor in mode 0, and cursor
         // - 1 otherwise.
         this.list.set(this.cursor, element);
         break;
      default:
         this.list.set(this.cursor - 1, element);
      }

   }


}
