package sellatec.feature.coffee_snippet.api.domain.models

/**
 * Coffee snippet model
 *
 * @property promoId coffee promo id
 * @property cardId card id
 * @property stampsTotal max value of coffee stamps
 * @property stampsCollected count of collected stamps
 * @property bonusStamps extra stamps
 * @property rewardName title of reward stamp
 */
class CoffeeSnippetData(
    val promoId: String,
    val cardId: String,
    val stampsTotal: Int,
    val stampsCollected: Int,
    val bonusStamps: Int,
    val rewardName: String?
)
