package sellatec.core.network.api.user.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Данные для регистрации токена в сервисе уведомлений.
 *
 * @property sessionId Идентифкатор сессии.
 * @property token Токен аутентификации в сервисе уведомлений.
 * @property newNotificationsType Версия для получения уведомлений.
 * @constructor Конструктор.
 *
 */
@JsonClass(generateAdapter = true)
class NotificationsTokenBody(

  /**
   * Идентифкатор сессии.
   */
  @Json(name = "sessionId")
  val sessionId: String,

  /**
   * Токен аутентификации в сервисе уведомлений.
   */
  @Json(name = "token")
  val token: String,

  /**
   * Версия для получения уведомлений, по умолчанию true.
   */
  @Json(name = "newNotificationsType")
  val newNotificationsType: Boolean = true,
)
