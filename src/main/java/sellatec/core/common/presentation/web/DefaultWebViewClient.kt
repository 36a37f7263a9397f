/*
 * Keeps every link inside the same WebView by loading the requested URL itself and returning true.
 * A null request loads nothing but is still reported as handled.
 */
package sellatec.core.common.presentation.web

import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebView

class DefaultWebViewClient(
    context: Context
) : BaseWebViewClient(context) {

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        request?.url?.let { view?.loadUrl(it.toString()) }
        return true
    }
}
