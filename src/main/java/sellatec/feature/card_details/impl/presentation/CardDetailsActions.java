package sellatec.feature.card_details.impl.presentation;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sellatec.feature.card_details.api.domain.models.CardLoyaltyInfo;

/**
 * Kind 0 returns the loyalty level count as an Integer. Any other id sets giftSheetVisible
 * to true and returns Unit.
 */
public final class CardDetailsActions implements Function0 {
    public final int kind;
    public final CardDetailsViewModel viewModel;

    public CardDetailsActions(CardDetailsViewModel cardDetailsViewModel, int i) {
        this.kind = i;
        this.viewModel = cardDetailsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Reads uiState through the snapshot, so observing Compose scopes see updates when
                // card details change.
                CardLoyaltyInfo cardLoyaltyInfo = ((CardDetailsViewModel.UiState) this.viewModel.getUiState().getValue()).getCardDetails();
                // Falls back to 5 levels while the card details are not loaded yet
                int sizeOrElse = cardLoyaltyInfo != null ? cardLoyaltyInfo.getLevels().size() : 5;
                return Integer.valueOf(sizeOrElse);
            default:
                MutableState giftSheetVisible = this.viewModel.getGiftSheetVisible();
                giftSheetVisible.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
