/*
 * Click handler that plays long-press haptic feedback, hides the sheet in a coroutine and, once
 * hiding completes, runs a TaggedLambda built from the sheet state and the view model.
 */
package sellatec.feature.promocodes.impl.presentation;

import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import app.db.callbacks.TaggedLambda;

public final class PromoCodesScreenClickAction implements Function0<Unit> {
    public final CoroutineScope $coroutineScope;
    public final SheetState $sheetState;
    public final PromoCodesViewModel $viewModel;
    public final View $view;

    /**
     * The parameter order (view, sheet state, scope, view model) differs from the field order, so
     * callers must follow the parameter list.
     */
    public PromoCodesScreenClickAction(View view, SheetState sheetState, CoroutineScope coroutineScope, PromoCodesViewModel promoCodesViewModel) {
        this.$view = view;
        this.$coroutineScope = coroutineScope;
        this.$sheetState = sheetState;
        this.$viewModel = promoCodesViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Haptic feedback comes before the coroutine starts.
        this.$view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        // Launch returns at once, so invoke finishes before the sheet is hidden.
        Job job = BuildersKt.launch(this.$coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> this.$sheetState.hide(c));
        // Tag 21 with the sheet state and view model runs when the job completes.
        TaggedLambda taggedLambda = new TaggedLambda(21, this.$sheetState, this.$viewModel);
        // The cast requires TaggedLambda to implement Function1, or this line throws
        // ClassCastException. The handler runs after hide finishes or after the job is cancelled.
        job.invokeOnCompletion((kotlin.jvm.functions.Function1) taggedLambda);
        return Unit.INSTANCE;
    }
}
