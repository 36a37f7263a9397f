/*
 * Reports whether a SrcItem was given and copies its distance, which is null when no item exists.
 */
package sellatec.feature_promo_impl.presentation.redesign.details.map

data class MapBlockUiData(
    private val srcItem: SrcItem?
) {

    data class SrcItem(
        val distance: String?
    )

    val hasData: Boolean = srcItem != null

    val distance: String? = srcItem?.distance
}
