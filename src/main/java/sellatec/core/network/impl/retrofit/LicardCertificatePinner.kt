package sellatec.core.network.impl.retrofit

class LicardCertificatePinner {
    companion object
}
