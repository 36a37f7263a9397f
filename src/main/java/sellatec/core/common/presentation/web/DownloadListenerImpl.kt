package sellatec.core.common.presentation.web

import android.webkit.DownloadListener
import android.webkit.WebView
import sellatec.core.common.utils.openLink

/** Files the page offers for download are handed to another app by their URL. */
class DownloadListenerImpl(private val webView: WebView) : DownloadListener {
    override fun onDownloadStart(url: String, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) =
        openLink(webView.context, url)
}
