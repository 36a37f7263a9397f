/*
 * Gives WebView a second check on certificate errors. A certificate rejected only because its
 * issuer is unknown is checked against trust managers built from bundled CA certificates, and the
 * page proceeds if any of them accepts it. Every other SSL error, including a host name mismatch,
 * goes to the base WebViewClient handling.
 */
package sellatec.core.common.presentation.web

import android.content.Context
import android.net.http.SslCertificate
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

open class SslCheckWebViewClient(
    appContext: Context,
) : WebViewClient() {

    /**
     * Built on the first untrusted-certificate error and then reused for every later one in this
     * client.
     */
    private val trustManagerFactory: TrustManagerFactory by lazy {
        TrustManagerFactoryProvider(appContext).create()
    }

    final override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError) {
        // For example, SSL_UNTRUSTED together with SSL_IDMISMATCH still takes this branch, so a
        // certificate for the wrong host is never re-checked.
        if (error.primaryError != SslError.SSL_UNTRUSTED || error.hasError(SslError.SSL_IDMISMATCH)) {
            super.onReceivedSslError(view, handler, error)
        } else {
            // An untrusted certificate is checked again against the bundled CA certificates
            val certificate: SslCertificate = error.certificate
            // Becomes null when both the getter and the field read fail.
            val x509Certificate =
                runCatching { certificate.x509Certificate }.recoverCatching {
                    // Fall back to the hidden field when the public getter fails
                    val declaredField = certificate.javaClass.getDeclaredField("mX509Certificate")
                    declaredField.isAccessible = true
                    declaredField.get(certificate) as X509Certificate
                }.getOrNull()
            val trustManagers = trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>()
            val isTrusted =
                if (trustManagers.isEmpty()) {
                    false
                } else {
                    // An exception from one manager counts as a failed check for that manager
                    // only, so the others are still tried.
                    trustManagers.any { trustManager: X509TrustManager ->
                        trustManager.runCatching {
                            checkServerTrusted(arrayOf(x509Certificate), "generic")
                        }.isSuccess
                    }
                }
            if (isTrusted) {
                handler.proceed()
            } else {
                super.onReceivedSslError(view, handler, error)
            }
        }
    }
}
