/*
 * Holds the promo-code screen state: the typed code, whether applying is enabled, the status of
 * the apply request, the load status of the gift levels, and a popup error flag.
 */
package sellatec.feature.promocodes.impl.presentation

data class UiData(
        val promoCode: String,
        val applyButtonEnabled: Boolean,
        val status: ApplyPromoCodeStatus,
        val giftsLevelsStatus: GiftsLevelsStatus,
        val popupError: Boolean
) {

        /**
         * The apply status is one of four states, and only ServiceError carries data, a message
         * string.
         */
        sealed class ApplyPromoCodeStatus {
                data object Loading : ApplyPromoCodeStatus()
                data object Idle : ApplyPromoCodeStatus()
                data class ServiceError constructor(val message: String) : ApplyPromoCodeStatus()
                data object Success : ApplyPromoCodeStatus()
        }

        /**
         * This is a plain class, not a data class, so two instances are equal only when they are
         * the same object.
         */
        class GiftsLevelUiData(
                val image: Int,
                val title: String,
                val statusTitle: String,
                val status: Int,
                val endDate: String,
                val infoTitle: String,
                val infoDescription: String,
        )

        sealed class GiftsLevelsStatus {
                data object Empty : GiftsLevelsStatus()
                data object Idle : GiftsLevelsStatus()
                data object Loading : GiftsLevelsStatus()
                /**
                 * Success keeps its items in a mutable ArrayList.
                 */
                data class Success(val items: ArrayList<GiftsLevelUiData>) : GiftsLevelsStatus()
        }
}
