/*
 * Callbacks for a drag gesture, taking packed positions: start and continue checks and handlers,
 * plus release.
 */
package unnamed;

public interface GestureCallbacks {
   void release();

   boolean canStart(long position);

   boolean startDrag(long position, Key2 key);

   boolean canDrag(long position);

   boolean continueDrag(long position, Key2 key, int index);
}
