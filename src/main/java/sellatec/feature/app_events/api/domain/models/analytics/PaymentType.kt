package sellatec.feature.app_events.api.domain.models.analytics

/**
 * PayType reports this label as its value. Each subtype is a singleton reached via instance, with
 * type-only equality and a fixed hash constant.
 */
sealed class PaymentType(val label: String) {
    class Card private constructor(): PaymentType("Банковская карта") {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is Card
        }

        override fun hashCode(): Int {
            return -1441845899
        }

        override fun toString(): String {
            return "Card"
        }

        companion object {
            val instance = Card()
        }
    }
    class Sbp private constructor(): PaymentType("СБП") {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is Sbp
        }

        override fun hashCode(): Int {
            return 230598908
        }

        override fun toString(): String {
            return "Sbp"
        }

        companion object {
            val instance = Sbp()
        }
    }
}
