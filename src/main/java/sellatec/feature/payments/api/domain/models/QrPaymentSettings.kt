/*
 * Holds only whether QR pay is enabled.
 */
package sellatec.feature.payments.api.domain.models

class QrPaymentSettings(
    val enabled: Boolean,
)
