/*
 * Holds the QR pay default binding id and its enabled flag.
 */
package sellatec.feature.payments.api.domain.models

class QrPayment(
    val defaultBindingId: String,
    val enabled: Boolean,
)
