/*
 * Defines the closed set of key/value pairs an analytics event can carry. Each subclass fixes its
 * key in its call to the base constructor, so a given subclass always reports the same key. Most
 * subclasses take the value from their own constructor, while a few pass null for the value or for
 * both key and value and keep their data in a separate field. Equality differs by kind: data
 * classes compare their constructor property, data objects compare by type, and the hand-written
 * classes compare their one field.
 */
package sellatec.feature.app_events.api.domain.models.analytics

/**
 * Both properties are open so subclasses can redeclare value; most narrow it to non-null String,
 * while Id and PromoName keep it nullable.
 */
sealed class Parameters(
    open val key: String?,
    open val value: String?
) {

    /**
     * Each data class here overrides value and also hands it to the base, so reading value through
     * Parameters gives the same string; for example, Category("x") has key "category" and value
     * "x".
     */
    data class Value(override val value: String) : Parameters(key = "value", value = value)
    data class Category(override val value: String) : Parameters(key = "category", value = value)
    data class Item(override val value: String) : Parameters(key = "item",value = value)
    /**
     * Id accepts null, giving a pair whose key is "id" and whose value is null.
     */
    data class Id(override val value: String?) : Parameters(key = "id", value = value)
    data class Event(override val value: String) : Parameters(key = "event", value = value)
    data class NotificationId(override val value: String) : Parameters(key = "notificationId", value = value)
    data class ServiceName(override val value: String) : Parameters(key = "serviceName", value = value)
    data class ItemType(override val value: String) : Parameters(key = "itemType", value = value)
    data class PromoName(override val value: String?) : Parameters(key = "promoName", value = value)
    data class ButtonName(override val value: String) : Parameters(key = "buttonName", value = value)
    data class PartnerName(override val value: String) : Parameters(key = "partnerName", value = value)
    data class Code(override val value: String) : Parameters(key = "code", value = value)
    data class Rating(override val value: String) : Parameters(key = "rating", value = value)
    data class NewsName(override val value: String) : Parameters(key = "newsName", value = value)

    /**
     * The value is copied from the payment type's label at construction, e.g.
     * PayType(PaymentType.Sbp).value is "СБП".
     */
    data class PayType(val payType: PaymentType) : Parameters(
        key = "payType",
        value = payType.label
    )

    data class Country(override val value: String) : Parameters(key = "country", value = value)

    data class PartnerId(override val value: String) : Parameters(key = "partnerId", value = value)

    /**
     * Passes null for both key and value; code is fixed at 0 and is the only field that equals and
     * hashCode compare.
     */
    class SdkErrorCode private constructor() : Parameters(key = null, value = null) {
        val code: Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SdkErrorCode) return false
            return code == other.code
        }

        override fun hashCode(): Int {
            return code.hashCode()
        }

        override fun toString(): String {
            return "SdkErrorCode(code=$code)"
        }

    }

    /**
     * The value is null here, so the key alone names the parameter.
     */
    data object TargetPlatform : Parameters(key = "targetPlatform", value = null)

    data object OSVersion : Parameters(key = "osVersion", value = null)

    /**
     * The value is derived from isDark: ColorScheme(true) gives "dark" and ColorScheme(false)
     * gives "light". Equality and hash use isDark alone.
     */
    class ColorScheme(val isDark: Boolean) :
        Parameters(key = "colorScheme", value = if (isDark) "dark" else "light") {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ColorScheme) return false
            return isDark == other.isDark
        }

        override fun hashCode(): Int {
            return isDark.hashCode()
        }

        override fun toString(): String {
            return "ColorScheme(isDark=$isDark)"
        }

    }

    /**
     * As with SdkErrorCode, key and value are null, and equality rests only on isResolvable, which
     * is initialised to false.
     */
    class UserResolvable private constructor() : Parameters(key = null, value = null) {
        val isResolvable: Boolean = false

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UserResolvable) return false
            return isResolvable == other.isResolvable
        }

        override fun hashCode(): Int {
            return isResolvable.hashCode()
        }

        override fun toString(): String {
            return "UserResolvable(isResolvable=$isResolvable)"
        }

    }

    /**
     * The value is always null in this type; the sender fills it in.
     */
    data object CardNumber : Parameters(key = "cardNumber", value = null)

    data object AppVersion : Parameters(key = "appVersion", value = null)

}
