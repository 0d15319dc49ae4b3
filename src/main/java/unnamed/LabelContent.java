/*
 * Composable lambda that captures the inputs of a title row. When invoked with a Composer, it
 * draws the row by calling DialogKt.TitleRow with those captured values and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LabelContent implements Function2 {
   public final String title;
   public final Modifier actionScope;
   public final ScrollHost scrollHost;
   public final float alpha;
   public final boolean enabled;
   public final TextStyle textStyle;

   public LabelContent(String title, Modifier actionScope, ScrollHost scrollHost, float alpha, boolean enabled, TextStyle textStyle, int flags) {
      super();
      this.title = title;
      this.actionScope = actionScope;
      this.scrollHost = scrollHost;
      this.alpha = alpha;
      this.enabled = enabled;
      this.textStyle = textStyle;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();

      // The caller's changed argument is only unboxed, which throws on null. The flags handed to
      // TitleRow come from updateChangedFlags applied to a fixed mask.
      int changed = RecomposeScopeImplKt.updateChangedFlags(385);
      DialogKt.TitleRow(this.title, this.actionScope, this.scrollHost, this.alpha, this.enabled, this.textStyle, composer, changed);
      return Unit.INSTANCE;
   }
}
