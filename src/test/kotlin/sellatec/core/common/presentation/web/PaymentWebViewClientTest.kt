/*
 * Checks how PaymentWebViewClient treats page loads. Result links are overridden and reported
 * through the constructor's callback as true or false, while any other URL is left to the WebView.
 * Requests come from a hand-built WebResourceRequest, so each case differs only in its URL.
 */
package sellatec.core.common.presentation.web

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class PaymentWebViewClientTest {
    /**
     * Only the URL varies. Every request is a main-frame GET with no redirect, no gesture and no
     * headers, so the client sees a plain top-level navigation.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun resultLinksEndThePaymentAndOtherPagesLoad() {
        val results = mutableListOf<Boolean>()
        // The callback appends each reported outcome in order, so the test can check both which
        // links reached it and with what value.
        val client = PaymentWebViewClient(ApplicationProvider.getApplicationContext()) { results += it }
        // Both result links return true, so the WebView does not load them. The success link
        // reports true and the fail link reports false.
        assertTrue(client.shouldOverrideUrlLoading(null, request("https://payments.fuelcard.example/success?order=7")))
        assertTrue(client.shouldOverrideUrlLoading(null, request("https://payments.fuelcard.example/fail")))
        // An ordinary page returns false and reports nothing, so results ends with exactly the two
        // entries from the result links.
        assertFalse(client.shouldOverrideUrlLoading(null, request("https://bank.example/3ds")))
        assertEquals(listOf(true, false), results)
    }

    @Test
    fun anOrdinaryLinkIsLoadedOnceByTheWebViewItself() {
        // A real WebView under Robolectric, whose shadow records the last URL passed to loadUrl.
        val web = WebView(ApplicationProvider.getApplicationContext())
        val client = PaymentWebViewClient(ApplicationProvider.getApplicationContext()) {}
        assertFalse(client.shouldOverrideUrlLoading(web, request("https://bank.example/3ds")))
        // Returning false with no recorded loadUrl means the client leaves the load to the
        // WebView, so the page is not requested twice.
        assertNull(shadowOf(web).lastLoadedUrl)
    }
}
