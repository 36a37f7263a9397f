package sellatec.feature.app_events.api.domain.models.analytics

/**
 * PayType reports this label as its value. Each subtype is a data object.
 */
sealed class PaymentType(val label: String) {
    data object Card : PaymentType("Банковская карта")
    data object Sbp : PaymentType("СБП")
}
