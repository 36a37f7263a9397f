package sellatec.core.network.api.promo.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import sellatec.core.network.api.promo.models.common.TimePeriod

/**
 * PromotionsResponse class for API response parsing
 * @property sectionTitle Заголовок раздела спецпредложений
 * @property promos Список спецпредложений
 */
@JsonClass(generateAdapter = true)
class PromotionsResponse(
    @Json(name = "sectionTitle") val sectionTitle: String? = null,
    @Json(name = "promos") val promos: List<Promo>? = null,
) {

    /**
     * Promo class
     * @property id Идентификатор спецпредложения
     * @property title Заголовок спецпредложения
     * @property timePeriod Срок действия спецпредложения
     * @property imageUrl Ссылка на широкое изображение спецпредложения
     * @property mainImageUrl Ссылка на основное изображение спецпредложения
     * @property additionalRules Дополнительные условия спецпредложения
     * @property likes Лайки у спецпредложения
     * @property isLiked Лайкнул ли пользователь спецпредложение
     * @property isNew Новое ли спецпредложение
     * @property shortDescription Короткое описание спецпредложения
     * @property participation Информация о том, как можно участвовать в спецпредложении
     * @property benefit Информация с преимуществом спецпредложения
     * @property rules Информация с правилами спецпредложения
     * @property maps Информация с картами
     * @property additionalInfo Информация с еще полезной информации
     */
    @JsonClass(generateAdapter = true)
    class Promo(
        @Json(name = "id") val id: String? = null,
        @Json(name = "title") val title: String? = null,
        @Json(name = "timePeriod") val timePeriod: TimePeriod? = null,
        @Json(name = "wideImageUrl") val imageUrl: String? = null,
        @Json(name = "mainImageUrl") val mainImageUrl: String? = null,
        @Json(name = "additionalRules") val additionalRules: String? = null,
        @Json(name = "likes") val likes: Int? = null,
        @Json(name = "isLiked") val isLiked: Boolean? = null,
        @Json(name = "isNew") val isNew: Boolean? = null,
        @Json(name = "shortDescription") val shortDescription: String? = null,
        @Json(name = "participation") val participation: String? = null,
        @Json(name = "benefit") val benefit: ActionBenefit? = null,
        @Json(name = "rules") val rules: ActionRules? = null,
        @Json(name = "maps") val maps: ActionMaps? = null,
        @Json(name = "additionalInfo") val additionalInfo: ActionAdditionalInfo? = null,
    )

    /**
     * ActionBenefit class
     * @property title Заголовок с преимуществом спецпредложения
     * @property text Текст с преимуществом спецпредложения
     * @property benefitRules Условия спецпредложения
     */
    @JsonClass(generateAdapter = true)
    class ActionBenefit(
        @Json(name = "title") val title: String? = null,
        @Json(name = "text") val text: String? = null,
        @Json(name = "benefitRules") val benefitRules: BenefitRules? = null,
    )

    /**
     * BenefitRules class
     * @property value Значение преимущества
     * @property baseBonus Базовый бонус
     * @property extraBonus Дополнительный бонус
     */
    @JsonClass(generateAdapter = true)
    class BenefitRules(
        @Json(name = "value") val value: String? = null,
        @Json(name = "baseBonus") val baseBonus: String? = null,
        @Json(name = "extraBonus") val extraBonus: String? = null,
    )

    /**
     * ActionRules class
     * @property title Заголовок с правилами спецпредложения
     * @property points Информация с правилами спецпредложения
     */
    @JsonClass(generateAdapter = true)
    class ActionRules(
        @Json(name = "title") val title: String? = null,
        @Json(name = "points") val points: List<String>? = null,
    )

    /**
     * ActionMaps class
     * @property title Заголовок с картами спецпредложения
     * @property maps Карты спецпредложения
     */
    @JsonClass(generateAdapter = true)
    class ActionMaps(
        @Json(name = "title") val title: String? = null,
        @Json(name = "maps") val maps: List<Map>? = null,
    )

    /**
     * Map class
     * @property address Адрес
     * @property location Геолокация
     */
    @JsonClass(generateAdapter = true)
    class Map(
        @Json(name = "address") val address: String? = null,
        @Json(name = "location") val location: Location? = null,
    )

    @JsonClass(generateAdapter = true)
    class Location(
        @Json(name = "latitude") val latitude: BigDecimal?,
        @Json(name = "longitude") val longitude: BigDecimal?,
    )

    /**
     * ActionAdditionalInfo class
     * @property title Заголовок с еще полезной информации спецпредложения
     * @property text Информация с еще полезной информацией спецпредложения
     * @property buttons Кнопки спецпредложения
     */
    @JsonClass(generateAdapter = true)
    class ActionAdditionalInfo(
        @Json(name = "title") val title: String? = null,
        @Json(name = "text") val text: String? = null,
        @Json(name = "buttons") val buttons: List<Button>? = null,
    )

    /**
     * Button class
     * @property title Заголовок кнопки с текстом
     * @property url Ссылка для перехода
     */
    @JsonClass(generateAdapter = true)
    class Button(
        @Json(name = "title") val title: String? = null,
        @Json(name = "url") val url: String? = null,
    )
}
