package sellatec.feature.promocodes.api.domain.models

/**
 * A gift level of the card: its state, end date (epoch millis) and the texts of its info sheet.
 */
class GiftsLevel(
    val level: Level,
    val isActive: Boolean,
    val description: String,
    val endDate: Long,
    val statusInfoTitle: String,
    val statusInfoContent: String,
    val statusText: String,
    val status: Int,
) {
    enum class Level { Silver, Gold, Platinum, Vip }
}
