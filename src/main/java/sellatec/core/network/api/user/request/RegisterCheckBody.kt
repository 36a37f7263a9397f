package sellatec.core.network.api.user.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Данные для проверки регистрации в системе лояльности.
 *
 * @property cardNumber Номер карты.
 * @property authId Идентификатор аутентификции.
 * @constructor Конструктор.
 *
 */
@JsonClass(generateAdapter = true)
class RegisterCheckBody(

  /**
   * Номер карты.
   */
  @Json(name = "cardNumber")
  val cardNumber: String,

  /**
   * Идентификатор аутентификции.
   */
  @Json(name = "authId")
  val authId: String,
)
