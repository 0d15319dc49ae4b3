/*
 * Open subclass of SizedBase with a no-argument constructor and one that forwards a layout
 * resource id to the superclass.
 */
package unnamed;

public class SizedView extends SizedBase {
   public SizedView() {
   }

   public SizedView(int layoutResId) {
      super(layoutResId);
   }
}
