/*
 * Request body for partner info, with a single required partnerId.
 */
package sellatec.core.network.api.partners.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PartnersInfoBody(
  @Json(name = "partnerId") val partnerId: String
)
