package sellatec.feature.partners_impl.presentation.details

/**
 * Lets the view model act as a plain (String) -> Unit callback. Each string is forwarded to
 * onFavoriteClick.
 */
internal class PartnersOfferClickHandler(
    private val model: PartnersOfferDetailsViewModel,
) : (String) -> Unit {
    override fun invoke(data: String) {
        model.onFavoriteClick(data)
    }
}
