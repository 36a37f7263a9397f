/*
 * hasData is true only when the base string is non-null.
 */
package sellatec.feature_promo_impl.presentation.redesign.details.benefit

data class BenefitBlockUiData(
    private val base: String?
) {
    val hasData: Boolean = base != null
}
