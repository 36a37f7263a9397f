/*
 * Holds a snippet status with its promo list; withStatus copies it, replacing only the status.
 */
package sellatec.feature_promo_impl.presentation.snippet

import sellatec.core.common.api.models.SnippetStatus

data class UiData(
    val status: SnippetStatus,
    val promo: List<PromoSnippetItemData>
) {
    companion object {
        fun UiData.withStatus(status: SnippetStatus) =
            this.copy(status = status)
    }
}
