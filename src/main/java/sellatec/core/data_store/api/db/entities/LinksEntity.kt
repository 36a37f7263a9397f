/*
 * Moshi-serializable title and URL pair, both required non-null strings.
 */
package sellatec.core.data_store.api.db.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinksEntity(
    val title: String,
    val url: String
)
