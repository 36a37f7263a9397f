/*
 * Turns WebView page events into one Status stream for a single listener. A page start clears the
 * main-frame error flag and reports Loading. A failed main-frame request sets the flag, and the
 * page finish reads it to report Error or Success. The three overrides are final, so subclasses
 * add URL handling without changing this reporting.
 */
package sellatec.core.common.presentation.web

import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

abstract class BaseWebViewClient(context: Context) : SslCheckWebViewClient(context) {

    /**
     * Set only between a page start and its finish; each start resets it, so an error never
     * carries over to the next page.
     */
    private var hasMainFrameError = false
    var pageFinishedCallback: ((Status) -> Unit)? = null

    final override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        hasMainFrameError = false
        pageFinishedCallback?.invoke(Status.Loading)
    }

    final override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (hasMainFrameError) {
            pageFinishedCallback?.invoke(Status.Error())
        } else {
            pageFinishedCallback?.invoke(Status.Success)
        }
    }

    final override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
        super.onReceivedError(view, request, error)
        // A failed image or script does not set the flag; only a failure of the main document
        // turns the result into Error.
        if (request != null && request.isForMainFrame && error != null) {
            hasMainFrameError = true
        }
    }

    sealed class Status {

        /**
         * The shown client always builds Error with a null errorResponse.
         */
        data class Error(val errorResponse: WebResourceResponse? = null) : Status()
        data object Loading : Status()
        data object Success : Status()
    }
}
