/*
 * Captures the arguments of one HomeComponents.BottomBarItem call, so that the call can be
 * replayed later as a two-argument function that receives a composer.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ButtonContent implements Function2 {
   public final int elevation;
   public final String label;
   public final float width;
   public final boolean enabled;
   public final boolean selected;
   public final boolean pressed;
   public final Modifier modifier;
   public final int flags;
   /**
    * Stored as a byte, so the int given to the constructor is narrowed, and values outside
    * -128..127 wrap around.
    */
   public final byte padding;

   public ButtonContent(int elevation, String label, float width, boolean enabled, boolean selected, boolean pressed, Modifier modifier, int flags, int padding) {
      super();
      this.elevation = elevation;
      this.label = label;
      this.width = width;
      this.enabled = enabled;
      this.selected = selected;
      this.pressed = pressed;
      this.modifier = modifier;
      this.flags = flags;
      this.padding = (byte)padding;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Sets the lowest bit of the saved flags before they pass through
      // RecomposeScopeImplKt.updateChangedFlags. The second invoke argument is never read.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      HomeComponents.BottomBarItem(this.elevation, this.label, this.width, this.enabled, this.selected, this.pressed, this.modifier, composer, updatedFlags, (int)this.padding);
      return nu3.b;
   }
}
