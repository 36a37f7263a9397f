/*
 * Wraps a single optional operationId, which is null when the JSON omits it or sends null.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PhoneChangeResponse(

    @Json(name = "operationId")
    val operationId: String? = null,
)
