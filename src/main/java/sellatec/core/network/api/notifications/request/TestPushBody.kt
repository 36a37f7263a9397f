/*
 * Request body for the test-push call: sessionId is required, pushNotificationType defaults to
 * custom and itemId defaults to null.
 */
package sellatec.core.network.api.notifications.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TestPushBody(
  @Json(name = "sessionId") val sessionId: String,
  @Json(name = "pushNotificationType") val pushNotificationType: String = "custom",
  @Json(name = "itemId") val itemId: String? = null,
)
