package sellatec.feature_promo_impl.presentation.snippet

import sellatec.core.common.api.models.SnippetStatus

internal data class UiData(
    val status: SnippetStatus,
    val promo: List<Promo>
) {
    companion object {
        /**
         * Returns a copy with only status replaced; promo keeps the same list.
         */
        fun UiData.withStatus(status: SnippetStatus) =
            this.copy(status = status)
    }
}
