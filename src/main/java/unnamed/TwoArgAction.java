/*
 * Function2 wrapper around a composable call. invoke takes a composer and a changed value and
 * calls UpdateUiKt.showColorOsVersion for kind 0, or DatabaseUtils.showOsVersion for any other
 * kind. Both calls receive the stored model, tag, label and view model. The constructor's flags
 * argument is not kept.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TwoArgAction implements Function2 {
   public final byte kind;
   public final DeviceModel context;
   public final String tag;
   public final String label;
   public final UpdateViewModel callback;

   public TwoArgAction(DeviceModel context, String tag, String label, UpdateViewModel callback, int flags, byte kind) {
      this.kind = kind;
      this.context = context;
      this.tag = tag;
      this.label = label;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      Unit result = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).intValue();
            // The caller's changed value is unboxed and then discarded; a fixed 4097 passed
            // through updateChangedFlags is sent on instead.
            int $dirty = RecomposeScopeImplKt.updateChangedFlags(4097);
            UpdateUiKt.showColorOsVersion(context, tag, label, callback, composer, $dirty);
            return result;
         }
         default: {
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).intValue();
            int $dirty = RecomposeScopeImplKt.updateChangedFlags(4097);
            DatabaseUtils.showOsVersion(context, tag, label, callback, composer, $dirty);
            return result;
         }
      }
   }
}
