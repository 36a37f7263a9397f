package sellatec.feature.partners_impl.presentation.details

import android.content.Context

/**
 * Taps on the offer details: the favorite badge, the rules row and the action button.
 */
internal sealed class PartnersOfferClickActions {
    data class AddToFavoriteActions(val id: String, val isAdding: Boolean) : PartnersOfferClickActions()
    class OpenApplyAction(val offerDetailsUIData: OfferDetailsUIData, val context: Context) : PartnersOfferClickActions()
    class OpenOfferAction(val offerDetailsUIData: OfferDetailsUIData, val context: Context) : PartnersOfferClickActions()
}
