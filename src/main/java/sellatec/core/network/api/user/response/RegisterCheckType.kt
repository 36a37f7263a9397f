/*
 * Lists the three outcomes a register check can report. Without a generated adapter, Moshi's
 * built-in enum adapter converts them.
 */
package sellatec.core.network.api.user.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class RegisterCheckType {
    @Json(name = "CONNECT_AVAILABLE")
    CONNECT_AVAILABLE,

    @Json(name = "REGISTER_REQUIRED")
    REGISTER_REQUIRED,

    @Json(name = "CONNECT_FORBIDDEN")
    CONNECT_FORBIDDEN,
}
