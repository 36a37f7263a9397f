package sellatec.feature.promocodes.impl.presentation

/**
 * PromoCodeInputHandler - лямбда (String) -> Unit.
 *
 * Делегирует изменение кода во ViewModel.
 */
class PromoCodeInputHandler(
    private val viewModel: PromoCodesViewModel
) : (String) -> Unit {
    /**
     * Forwards the code unchanged, without trimming or validation.
     */
    override fun invoke(code: String) {
        viewModel.onPromoCodeChanged(code)
    }
}
