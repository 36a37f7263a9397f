/*
 * Common reply envelope: a typed result plus errorCode and errorMessage, all nullable and optional
 * in JSON.
 */
package sellatec.core.network.api.core.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Response<out T>(
    @Json(name = "result")
    val result: T?,
    @Json(name = "errorCode")
    val errorCode: Int?,
    @Json(name = "errorMessage")
    val errorMessage: String?
)
