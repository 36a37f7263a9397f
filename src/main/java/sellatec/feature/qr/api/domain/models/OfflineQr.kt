/*
 * Result model for a batch offline QR request, holding one flag.
 */
package sellatec.feature.qr.api.domain.models

data class OfflineQr(val isUploaded: Boolean)
