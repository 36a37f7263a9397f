/*
 * Key, title and URL of one app link, encoded as JSON by Moshi.
 */
package sellatec.core.data_store.api.db.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppUrlEntity(
    val key : String,
    val title : String,
    val url : String
)
