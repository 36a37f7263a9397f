/*
 * Recomposition restart callback that reruns one of two password bottom sheets with the two
 * actions captured at construction; kind 0 picks the create password sheet and any other kind the
 * exit sheet.
 */
package sellatec.feature.cards.impl.presentation.auth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PasswordBottomSheetContent implements Function2 {
   public final int kind;
   public final Function0 firstAction;
   public final Function0 secondAction;

   /**
    * changed is not kept; invoke passes flags from updateChangedFlags(1).
    */
   public PasswordBottomSheetContent(Function0 firstAction, Function0 secondAction, int changed, int kind) {
      this.kind = kind;
      this.firstAction = firstAction;
      this.secondAction = secondAction;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int flags = RecomposeScopeImplKt.updateChangedFlags(1);
      switch (this.kind) {
         case 0:
            Function0 first = this.firstAction;
            Function0 second = this.secondAction;
            // Both sheets take the first and second action in the same order, so swapping
            // constructor arguments swaps which action each sheet parameter receives.
            CreatePasswordBottomSheetKt.CreatePasswordBottomSheet(first, second, composer, flags);
            break;
         default:
            first = this.firstAction;
            second = this.secondAction;
            ExitCardPasswordBottomSheetKt.ExitCardPasswordBottomSheet(first, second, composer, flags);
      }

      return Unit.INSTANCE;
   }
}
