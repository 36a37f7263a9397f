/*
 * Two view-model actions chosen by kind. Kind 0 emits a Label to the view model's events flow:
 * CardsLimit when the current UiData reports the cards limit, AddCard otherwise. Any other kind
 * inverts editMode in uiDataState.
 */
package sellatec.feature.settings.impl.presentation.loyalty_cards;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class LoyaltyCardsAction implements Function0<Unit> {
    public final int kind;
    public final LoyaltyCardsViewModel viewModel;

    public LoyaltyCardsAction(LoyaltyCardsViewModel loyaltyCardsViewModel, int kind) {
        this.kind = kind;
        this.viewModel = loyaltyCardsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                MutableSharedFlow<Label> events = this.viewModel.events;
                if (this.viewModel.uiDataState.getValue().getCardsLimit()) {
                    // tryEmit does not suspend, and its boolean result is ignored, so a label the
                    // flow cannot accept is not retried.
                    events.tryEmit(Label.CardsLimit.INSTANCE);
                } else {
                    events.tryEmit(Label.AddCard.INSTANCE);
                }
                break;
            default:
                // Toggle the first flag, keeping the other fields at their defaults.
                MutableStateFlow<UiData> mutableStateFlow = this.viewModel.uiDataState;
                boolean editMode = mutableStateFlow.getValue().getEditMode();
                UiData uiData = mutableStateFlow.getValue();
                // cardsLimit and cards are carried over from the current value, so only editMode
                // changes; for example, editMode true with 3 cards becomes false with the same 3
                // cards. The read and the write are separate steps, not one atomic update.
                mutableStateFlow.setValue(uiData.copy(!editMode, uiData.getCardsLimit(), uiData.getCards()));
                break;
        }
        return Unit.INSTANCE;
    }
}
