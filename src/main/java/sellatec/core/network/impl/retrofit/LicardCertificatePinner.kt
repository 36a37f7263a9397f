package sellatec.core.network.impl.retrofit

import okhttp3.CertificatePinner

class LicardCertificatePinner {
    companion object {
        /** No pins are configured, so every certificate the platform trusts is accepted. */
        val pinner: CertificatePinner = CertificatePinner.Builder().build()
    }
}
