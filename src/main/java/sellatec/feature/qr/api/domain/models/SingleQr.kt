/*
 * Result model for creating one QR code, holding only its hash.
 */
package sellatec.feature.qr.api.domain.models

data class SingleQr(val hash: String)
