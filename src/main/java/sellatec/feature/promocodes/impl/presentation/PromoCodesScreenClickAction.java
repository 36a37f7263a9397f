package sellatec.feature.promocodes.impl.presentation;

import android.view.View;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

import app.db.callbacks.TaggedLambda;

public final class PromoCodesScreenClickAction implements Function0 {
    public final CoroutineScope $coroutineScope;
    public final SheetState $sheetState;
    public final PromoCodesViewModel $viewModel;
    public final View $view;

    /**
     * Argument order differs from field order: view, sheetState, coroutineScope, viewModel.
     */
    public PromoCodesScreenClickAction(View view, SheetState sheetState, CoroutineScope coroutineScope, PromoCodesViewModel promoCodesViewModel) {
        this.$view = view;
        this.$coroutineScope = coroutineScope;
        this.$sheetState = sheetState;
        this.$viewModel = promoCodesViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Haptic feedback comes before the coroutine starts; 0 is
        // HapticFeedbackConstants.LONG_PRESS.
        this.$view.performHapticFeedback(0);
        SheetState sheetState = this.$sheetState;
        Job jobD = BuildersKt.d(this.$coroutineScope, null, null, new PromoCodesScreenKt$PromoCodesScreen$2$1$1$1(sheetState, null), 3);
        // Tag 21 with the sheet state and view model is attached to the job through r; invoke
        // returns Unit whatever r yields.
        TaggedLambda taggedLambda = new TaggedLambda(21, sheetState, this.$viewModel);
        ((JobSupport) jobD).r(taggedLambda);
        return Unit.INSTANCE;
    }
}
