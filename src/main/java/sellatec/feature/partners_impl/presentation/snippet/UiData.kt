/*
 * Immutable snapshot of the partners snippet, whose defaults describe the initial loading state
 * with no items; changes are made by copying, as withAuthBottomSheetVisible does.
 */
package sellatec.feature.partners_impl.presentation.snippet

import sellatec.core.common.api.models.SnippetStatus

internal data class UiData(
    val isAuth: Boolean = false,
    val authBottomSheetVisible: Boolean = false,
    val status: SnippetStatus = SnippetStatus.Loading,
    val items: List<PartnersSnippetItemUiData> = emptyList(),
) {
    fun withAuthBottomSheetVisible(visible: Boolean): UiData =
        copy(authBottomSheetVisible = visible)
}
