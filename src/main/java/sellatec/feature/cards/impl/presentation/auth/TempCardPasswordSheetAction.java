/*
 * Packs a CoroutineScope, a SheetState, a callback and a TempCardPasswordViewModel into a
 * no-argument function. The constructor overload used fixes the variant. invoke() builds an object
 * of one of two TempCardPasswordScreenKt classes from the captured sheet state, callback and view
 * model, passes it to BuildersKt.d together with the scope, and returns Unit.
 */
package sellatec.feature.cards.impl.presentation.auth;

import androidx.compose.material3.SheetState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class TempCardPasswordSheetAction implements kotlin.jvm.functions.Function0 {

    // Chosen by the constructor; selects which coroutine invoke() launches
    public final int variant;
    public final TempCardPasswordViewModel viewModel;
    public final CoroutineScope scope;
    public final Function0 callback;
    public final SheetState sheetState;

    /**
     * Passing the callback before the view model selects variant 0.
     */
    public TempCardPasswordSheetAction(CoroutineScope coroutineScope, SheetState sheetState, Function0 function0, TempCardPasswordViewModel tempCardPasswordViewModel) {
        this.variant = 0;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.callback = function0;
        this.viewModel = tempCardPasswordViewModel;
    }

    // Constructor overload for the other case (CoroutineScope, SheetState, TempCardPasswordViewModel, Function0)
    public TempCardPasswordSheetAction(CoroutineScope coroutineScope, SheetState sheetState, TempCardPasswordViewModel tempCardPasswordViewModel, Function0 function0) {
        // Passing the view model before the callback selects variant 1; the two overloads differ
        // only in where those two parameters sit.
        this.variant = 1;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.viewModel = tempCardPasswordViewModel;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Copies the fields into locals first. The block's constructor then receives the
                // sheet state, a null second argument, the callback and the view model, in that
                // order.
                CoroutineScope coroutineScope = this.scope;
                SheetState sheetState = this.sheetState;
                Function0 function0 = this.callback;
                TempCardPasswordViewModel tempCardPasswordViewModel = this.viewModel;
                TempCardPasswordScreenKt$TempCardPasswordScreen$10$2$1$1 tempCardPasswordScreenKt$TempCardPasswordScreen$10$2$1$1 = new TempCardPasswordScreenKt$TempCardPasswordScreen$10$2$1$1(sheetState, null, function0, tempCardPasswordViewModel);
                // The scope, two nulls and the constant 3 go to BuildersKt.d along with the block;
                // invoke() returns Unit as soon as that call returns.
                BuildersKt.d(coroutineScope, null, null, tempCardPasswordScreenKt$TempCardPasswordScreen$10$2$1$1, 3);
                return kotlin.Unit.INSTANCE;
            default:
                // Same steps as variant 0, except that the block comes from the
                // TempCardPasswordScreenKt$TempCardPasswordScreen$11$3$7$1$1$1 class.
                CoroutineScope coroutineScope2 = this.scope;
                SheetState sheetState2 = this.sheetState;
                Function0 function02 = this.callback;
                TempCardPasswordViewModel tempCardPasswordViewModel2 = this.viewModel;
                TempCardPasswordScreenKt$TempCardPasswordScreen$11$3$7$1$1$1 tempCardPasswordScreenKt$TempCardPasswordScreen$11$3$7$1$1$1 = new TempCardPasswordScreenKt$TempCardPasswordScreen$11$3$7$1$1$1(sheetState2, null, function02, tempCardPasswordViewModel2);
                BuildersKt.d(coroutineScope2, null, null, tempCardPasswordScreenKt$TempCardPasswordScreen$11$3$7$1$1$1, 3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
