/*
 * Wraps an optional transaction details object, which stays null when the JSON key is absent or
 * null.
 */
package sellatec.core.network.api.rating.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UnratedNewResponse(
    @Json(name = "transactionOperationInfo") val transactionOperationInfo: TransactionOperationNewInfo?
)
