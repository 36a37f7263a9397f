/*
 * Payment systems form a sealed hierarchy whose every subtype is a data class passing its name
 * string up to the base. Equality compares subtype and name, so Visa("x") differs from Visa("y")
 * and from Mir("x").
 */
package sellatec.core.common.api.models.payments

sealed class PaymentSystem(open val name: String) {
    data class Visa(override val name: String) : PaymentSystem(name)
    data class MasterCard(override val name: String) : PaymentSystem(name)
    data class Amex(override val name: String) : PaymentSystem(name)
    data class Unknown(override val name: String) : PaymentSystem(name)
    data class Mir(override val name: String) : PaymentSystem(name)
    data class Cup(override val name: String) : PaymentSystem(name)
    data class Jcb(override val name: String) : PaymentSystem(name)
}
