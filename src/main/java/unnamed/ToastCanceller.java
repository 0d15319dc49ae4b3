/*
 * Cancels the wrapped toast when run; every kind value, including any above 2, makes the same
 * cancel call, so kind never changes the effect.
 */
package unnamed;

import android.widget.Toast;

public final class ToastCanceller implements Runnable {
   public final byte kind;
   public final Toast toast;

   public ToastCanceller(Toast toast, byte kind) {
      this.kind = kind;
      this.toast = toast;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            this.toast.cancel();
            break;
         case 1:
            this.toast.cancel();
            break;
         case 2:
            this.toast.cancel();
            break;
         default:
            this.toast.cancel();
      }
   }
}
