/*
 * Response holding an optional formUrl string, which is null when the key is absent.
 */
package sellatec.core.network.api.payment_methods.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BindingsCreateResponse(@Json(name = "formUrl") val formUrl: String? = null)
