/*
 * Watches navigations for the payment result pages. A URL containing the success address reports
 * true through onResult, one containing the fail address reports false, and both are kept from
 * loading.
 */
package sellatec.core.common.presentation.web

import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebView

class PaymentWebViewClient(
    context: Context,
    private val onResult: (Boolean) -> Unit
) : BaseWebViewClient(context) {

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // A null request gives the text null, which matches neither branch, so the WebView loads
        // it as usual.
        val url = request?.url.toString()
        return when {
            // Matching is by substring, so query parameters after either address still match.
            url.contains("https://payments.fuelcard.example/success") -> {
                onResult.invoke(true)
                true
            }
            url.contains("https://payments.fuelcard.example/fail") -> {
                onResult.invoke(false)
                true
            }
            else -> {
                false
            }
        }
    }
}
