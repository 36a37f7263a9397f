/*
 * Snippet screen state. Its defaults are signed out, sheet hidden and Loading, which is what
 * refresh() resets to.
 */
package sellatec.feature.partners_impl.presentation.services_snippet

data class UiData(
    val isAuth: Boolean = false,
    val authBottomSheetVisible: Boolean = false,
    val status: Status = Status.Loading
) {
    sealed class Status {
        data class Success(val items: ArrayList<ServicesSnippetItemUiData>) : Status()
        data object Loading : Status()
        data object Error : Status()
    }
}
