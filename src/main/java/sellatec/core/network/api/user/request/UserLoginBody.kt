package sellatec.core.network.api.user.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Данные для получения данных с сервера.
 *
 * @property platform Платформа клиентского устройства.
 * @property osVersion Версия ОС.
 * @property appVersion Версия приложения.
 * @property model Модель устройства.
 * @property regionId Идентификатор региона.
 * @param platformService Платформа клиентского устройства.
 * @param osVersion Версия ОС.
 * @param appVersion Версия приложения.
 * @param model Модель устройства.
 * @param regionId Идентификатор региона.
 * @constructor Конструктор.
 *
 */
@JsonClass(generateAdapter = true)
class UserLoginBody(

  /**
   * Платформа клиентского устройства.
   */
  @Json(name = "platform")
  platformService: String,

  /**
   * Версия ОС.
   */
  @Json(name = "osVersion")
  osVersion: String,

  /**
   * Версия приложения.
   */
  @Json(name = "appVersion")
  appVersion: String,

  /**
   * Модель устройства.
   */
  @Json(name = "model")
  model: String,

  /**
   * Идентификатор региона.
   */
  @Json(name = "regionId")
  regionId: String? = null,
) {

  /**
   * Платформа клиентского устройства.
   */
  val platform: String = platformService

  /**
   * Версия ОС.
   */
  val osVersion: String = osVersion

  /**
   * Версия приложения.
   */
  val appVersion: String = appVersion

  /**
   * Модель устройства.
   */
  val model: String = model

  /**
   * Идентификатор региона.
   */
  val regionId: String? = regionId
}
