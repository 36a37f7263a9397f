/*
 * Request body pairing a sessionId with a nested UserSettings object, which currently holds only a
 * regionId; both classes are annotated for generated adapters.
 */
package sellatec.core.network.api.user.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChangeUserSettingsBody(
    @Json(name = "sessionId")
    val sessionId: String,

    @Json(name = "userSettings")
    val userSettings: UserSettings,
) {
    @JsonClass(generateAdapter = true)
    class UserSettings(
        @Json(name = "regionId")
        val regionId: String,
    )
}
