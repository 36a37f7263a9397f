/*
 * Payload with no properties, serialized as an empty JSON object.
 */
package sellatec.core.network.api.core

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EmptyBody
