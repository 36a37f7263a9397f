/*
 * Screen state is a Status that is Loading, Error or Success. Success carries a DataType choosing
 * native details, a WebView url or a browser url, and the auth bottom-sheet flag sits alongside.
 */
package sellatec.feature.partners_impl.presentation.details

internal data class UiData(
    val status: Status,
    val needAuthBottomSheet: Boolean
) {
    sealed class Status {
        internal data object Loading : Status()
        internal data class Success(val dataType: DataType) : Status()
        internal data object Error : Status()
    }

    internal sealed class DataType {
        internal data class Native(val offerDetailsUIData: OfferDetailsUIData) : DataType()
        internal data class WebView(val url: String) : DataType()
        internal data class WebBrowser(
            val url: String,
            val offerDetailsUIData: OfferDetailsUIData?
        ) : DataType()
    }
}
