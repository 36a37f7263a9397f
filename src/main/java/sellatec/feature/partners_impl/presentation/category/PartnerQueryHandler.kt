/*
 * Toggles a partner's favourite status through the view model's repository, given the partner id.
 */
package sellatec.feature.partners_impl.presentation.category

internal class PartnerQueryHandler(
	private val viewModel: PartnersCategoryViewModel
) : (String) -> Unit {
	override fun invoke(partnerId: String) {
		viewModel.partnersRepository.switchFavoriteStatus(partnerId)
	}
}
