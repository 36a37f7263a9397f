/*
 * Wraps an optional SrcItem and exposes only whether one was supplied, through hasData.
 */
package sellatec.feature_promo_impl.presentation.redesign.details.additional

data class AdditionalBlockUiData(
    private val srcItem: SrcItem?
) {

    data class SrcItem(
        val description: String?,
        val terms: String?,
        val downloadUrls: List<String>
    )

    val hasData: Boolean = srcItem != null
}
