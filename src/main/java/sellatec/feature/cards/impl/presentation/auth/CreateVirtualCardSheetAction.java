/*
 * Zero-argument callback that builds a sheet block from the screen's SheetState and
 * CreateVirtualCardViewModel and passes it with the captured scope to BuildersKt.d, choosing one
 * of two blocks by kind.
 */
package sellatec.feature.cards.impl.presentation.auth;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/** Launches one of the bottom sheet coroutines of the virtual card screen in the given scope. */
public final class CreateVirtualCardSheetAction implements Function0 {
   public final int kind;
   public final CoroutineScope scope;
   public final SheetState sheetState;
   public final CreateVirtualCardViewModel viewModel;

   public CreateVirtualCardSheetAction(CoroutineScope scope, SheetState sheetState, CreateVirtualCardViewModel viewModel, int kind) {
      this.kind = kind;
      this.scope = scope;
      this.sheetState = sheetState;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      // Kind 0 selects the first sheet block; every other value selects the second.
      switch (this.kind) {
         case 0: {
            // Each block receives the sheet state and view model plus a null final argument, and a
            // new one is created on every call.
            CreateVirtualCardScreenKt$CreateVirtualCardScreen$9$5$2$1$1 block = new CreateVirtualCardScreenKt$CreateVirtualCardScreen$9$5$2$1$1(this.sheetState, this.viewModel, null);
            // The captured scope is passed here rather than the view model scope used by the other
            // actions of this feature.
            BuildersKt.d(this.scope, null, null, block, 3);
            break;
         }
         default: {
            CreateVirtualCardScreenKt$CreateVirtualCardScreen$8$1$1$1 block = new CreateVirtualCardScreenKt$CreateVirtualCardScreen$8$1$1$1(this.sheetState, this.viewModel, null);
            BuildersKt.d(this.scope, null, null, block, 3);
         }
      }

      return Unit.INSTANCE;
   }
}
