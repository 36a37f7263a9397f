/*
 * Handles clicks on the offer details screen. Actions 0 and 2 log a rules click and open the
 * offer's offerUrl. Every other value logs a promotion click and then does one of two things. If
 * the offer needs the auth bottom sheet, it sets a flag in the view model's UI state, and
 * otherwise it opens the offer's url.
 */
package sellatec.feature.partners_impl.presentation.details;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sellatec.core.common.utils.ActionUtilsKt;

public final class OfferDetailsClickAction implements Function0 {
    public final int action;
    public final PartnersOfferDetailsViewModel viewModel;
    public final Context context;
    public final OfferDetailsUIData offerData;

    /**
     * The two constructors differ only in the order of the context and offer parameters. Both fill
     * the same four fields.
     */
    public OfferDetailsClickAction(PartnersOfferDetailsViewModel partnersOfferDetailsViewModel, Context context, OfferDetailsUIData offerDetailsUIData, int action) {
        this.action = action;
        this.viewModel = partnersOfferDetailsViewModel;
        this.context = context;
        this.offerData = offerDetailsUIData;
    }

    public OfferDetailsClickAction(PartnersOfferDetailsViewModel partnersOfferDetailsViewModel, OfferDetailsUIData offerDetailsUIData, Context context, int action) {
        this.action = action;
        this.viewModel = partnersOfferDetailsViewModel;
        this.offerData = offerDetailsUIData;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Action 1, and any value other than 0 or 2, takes the promotion branch.
        switch (action) {
            case 0:
            case 2:
                this.viewModel.logRulesClick();
                ActionUtilsKt.openLink(this.context, this.offerData.getOfferUrl());
                break;
            default:
                // The promotion click is logged before the auth check, so it is recorded whether
                // the link opens or the sheet is requested.
                this.viewModel.logPromotionClick();
                if (this.offerData.getNeedAuthBottomSheet()) {
                    // show the auth bottom sheet instead of opening the link
                    MutableState<UiData> uiState = (MutableState<UiData>) this.viewModel.getUiState();
                    // Replaces the whole UiData value with a copy that keeps the current status
                    // and sets the second field to true. Assigning a new value through setValue is
                    // what lets the state holder see the change.
                    uiState.setValue(uiState.getValue().copy(uiState.getValue().getStatus(), true));
                    break;
                } else {
                    // The promotion branch opens url, while the rules branch opens offerUrl.
                    ActionUtilsKt.openLink(this.context, this.offerData.getUrl());
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
