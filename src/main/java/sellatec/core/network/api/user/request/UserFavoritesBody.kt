package sellatec.core.network.api.user.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Данные для модификации пользовательских избранных сущностей.
 *
 * @property sessionId Идентификатор сессии.
 * @property cardId Номер карты в системе лояльности.
 * @property promo Список промоакций.
 * @property coupons Список купонов.
 * @property promocodes Список промокодов.
 * @property partners Список идентификаторов партнеров.
 * @constructor Конструктор.
 *
 */
@JsonClass(generateAdapter = true)
class UserFavoritesBody(

  /**
   * Идентификатор сессии.
   */
  @Json(name = "sessionId")
  val sessionId: String,

  /**
   * Номер карты в системе лояльности.
   */
  @Json(name = "cardId")
  val cardId: String?,

  /**
   * Список промоакций.
   */
  @Json(name = "promo")
  val promo: List<String>,

  /**
   * Список купонов.
   */
  @Json(name = "coupons")
  val coupons: List<String>,

  /**
   * Список промокодов.
   */
  @Json(name = "promocodes")
  val promocodes: List<String>,

  /**
   * Список идентификаторов партнеров.
   */
  @Json(name = "partners")
  val partners: List<String>,
)
