package sellatec.feature.settings.impl.presentation.loyalty_cards;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowImpl;

/**
 * kind 0 handles an add-card tap; any other kind toggles editMode.
 */
public final class LoyaltyCardsAction implements Function0 {
    public final int kind;
    public final LoyaltyCardsViewModel viewModel;

    public LoyaltyCardsAction(LoyaltyCardsViewModel loyaltyCardsViewModel, int i) {
        this.kind = i;
        this.viewModel = loyaltyCardsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                LoyaltyCardsViewModel loyaltyCardsViewModel = this.viewModel;
                SharedFlowImpl sharedFlowImpl = loyaltyCardsViewModel.labels;
                // Exactly one label is emitted per tap: CardsLimit when the limit is reached,
                // AddCard otherwise.
                if (((UiData) loyaltyCardsViewModel.uiData.getValue()).cardsLimitReached) {
                    sharedFlowImpl.f(Label.CardsLimit.INSTANCE);
                } else {
                    sharedFlowImpl.f(Label.AddCard.INSTANCE);
                }
                break;
            default:
                // Toggle the first flag, keeping the other fields at their defaults.
                MutableStateFlow mutableStateFlow = this.viewModel.uiData;
                boolean editMode = ((UiData) mutableStateFlow.getValue()).editMode;
                UiData uiData = (UiData) mutableStateFlow.getValue();
                // The trailing 6 makes copy$default take the second and third fields from uiData,
                // so false and null are ignored and only editMode flips.
                mutableStateFlow.setValue(UiData.copy$default(uiData, !editMode, false, null, 6));
                break;
        }
        return Unit.INSTANCE;
    }
}
