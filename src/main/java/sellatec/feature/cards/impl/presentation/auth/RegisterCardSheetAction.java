/*
 * Zero-argument callback that builds one of two sheet blocks for the register card screen from the
 * captured SheetState and RegisterCardViewModel and passes it, with the captured scope, to
 * BuildersKt.d.
 */
package sellatec.feature.cards.impl.presentation.auth;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class RegisterCardSheetAction implements Function0 {
   public final int kind;
   public final RegisterCardViewModel viewModel;
   public final SheetState sheetState;
   public final CoroutineScope scope;

   public RegisterCardSheetAction(CoroutineScope scope, SheetState sheetState, RegisterCardViewModel viewModel, int kind) {
      this.kind = kind;
      this.scope = scope;
      this.sheetState = sheetState;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      // Kind 0 picks the first block; any other value picks the second.
      switch (kind) {
         case 0: {
            RegisterCardScreenKt$RegisterCardScreen$8$1$1$1 block = new RegisterCardScreenKt$RegisterCardScreen$8$1$1$1(sheetState, viewModel, null);
            // A new block object is built on every click and passed with the captured scope, not
            // the view model scope.
            BuildersKt.d(scope, null, null, block, 3);
            break;
         }
         default: {
            RegisterCardScreenKt$RegisterCardScreen$9$5$2$1$1 block = new RegisterCardScreenKt$RegisterCardScreen$9$5$2$1$1(sheetState, viewModel, null);
            BuildersKt.d(scope, null, null, block, 3);
         }
      }
      return Unit.INSTANCE;
   }
}
