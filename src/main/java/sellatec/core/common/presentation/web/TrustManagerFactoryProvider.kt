/*
 * Builds a TrustManagerFactory from an in-memory key store holding only the CA certificates read
 * from the app's raw resources. Each listed name is looked up as a raw resource, parsed as X.509
 * and added to the store. The factory is initialised with that store once all names are tried.
 */
package sellatec.core.common.presentation.web

import android.content.Context
import java.security.KeyStore
import java.security.cert.CertificateFactory
import javax.net.ssl.TrustManagerFactory

class TrustManagerFactoryProvider(private val context: Context) {

    companion object {

        // Raw resource names of the bundled CA certificates
        private val trustedCaNames = listOf(
            "russian_trusted_root_ca",
            "russian_trusted_sub_ca",
            "rbsuat_com_ca"
        )
    }

    fun create(): TrustManagerFactory {
        val certificateFactory = CertificateFactory.getInstance("X.509")
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            // Loading with null creates an empty store; entries cannot be added before a load.
            load(null, null)
        }
        trustedCaNames.forEachIndexed { index, alias: String ->
            try {
                // An unknown name makes getIdentifier return 0, openRawResource then throws, and
                // the catch below skips that entry.
                context.resources.openRawResource(
                    context.resources.getIdentifier(
                        alias,
                        "raw",
                        context.packageName
                    )
                ).use { rawCertificate ->
                    val certificate = certificateFactory.generateCertificate(rawCertificate)
                    // Aliases follow list position, ca0 to ca2, so a skipped file leaves a gap and
                    // does not shift the others.
                    keyStore.setCertificateEntry("ca$index", certificate)
                }
            } catch (ex: Exception) {
                // A certificate that cannot be read is skipped
            }
        }
        return TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
            init(keyStore)
        }
    }
}
