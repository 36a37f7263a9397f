package sellatec.feature.notifications.api.domain.models

/**
 * The notification channels; each constant's name is its channel id.
 */
enum class NotificationChannels {
    Promo, News, Partners, Coupons, Promocodes, Operations, UnratedOperation, Products, Donate, Emissions, Quiz, Help,
    Settings, Custom
}
