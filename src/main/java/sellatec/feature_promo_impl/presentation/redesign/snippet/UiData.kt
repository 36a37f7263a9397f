/*
 * Holds the snippet's status and its promo items, starting as Loading.
 */
package sellatec.feature_promo_impl.presentation.redesign.snippet

import sellatec.core.common.api.models.SnippetStatus

data class UiData(
    val status: SnippetStatus = SnippetStatus.Loading,
    val promo: List<PromoSnippetItemData> = emptyList()
)
