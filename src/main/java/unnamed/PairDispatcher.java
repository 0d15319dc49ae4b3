/*
 * A Function2 that calls one of three composable rows again with its captured arguments. Flags 0
 * and 1 pass two strings to infoRow or detailRow, and the default passes a modifier and click
 * handler to actionToggle. The composer comes from the first argument; the second argument is
 * ignored.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PairDispatcher implements Function2 {
   public final byte flag;
   /**
    * Stored narrowed to a byte. Cases 0 and 1 forward it as the last argument, while the default
    * ORs 1 into it to build the changed flags.
    */
   public final byte bits;

   public final Object first;
   public final Object second;
   public final boolean enabled;

   /**
    * Only the string cases use this constructor, and its changed parameter is not stored.
    */
   public PairDispatcher(String first, String second, boolean enabled, int changed, int bits, byte flag) {
      this.flag = flag;
      this.first = first;
      this.second = second;
      this.enabled = enabled;
      this.bits = (byte)bits;
   }

   /**
    * Always sets flag 2, which invoke handles in its default branch.
    */
   public PairDispatcher(Modifier scope, QueryFactory onClick, boolean enabled, int bits) {
      this.flag = 2;
      this.first = scope;
      this.second = onClick;
      this.enabled = enabled;
      this.bits = (byte)bits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte flag = this.flag;
      Unit done = Unit.INSTANCE;
      Object second = this.second;
      Object first = this.first;
      switch(flag) {
      case 0: {
         String title = (String)first;
         String detail = (String)second;
         Composer composer = (Composer)composerArg;
         int changed = RecomposeScopeImplKt.updateChangedFlags(7);
         ComposeHelpers.infoRow(title, detail, this.enabled, composer, changed, this.bits);
         return done;
      }
      case 1: {
         String title = (String)first;
         String detail = (String)second;
         Composer composer = (Composer)composerArg;
         int changed = RecomposeScopeImplKt.updateChangedFlags(7);
         UiHelpers.detailRow(title, detail, this.enabled, composer, changed, this.bits);
         return done;
      }
      default: {
         Modifier scope = (Modifier)first;
         QueryFactory onClick = (QueryFactory)second;
         Composer composer = (Composer)composerArg;
         int changed = RecomposeScopeImplKt.updateChangedFlags(this.bits | 1);
         CollectionUtils.actionToggle(scope, onClick, this.enabled, composer, changed);
         return done;
      }
      }
   }
}
