/*
 * Moshi-serializable pair of a country code and its app URL list.
 */
package sellatec.core.data_store.api.db.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinksByLangEntity(
    val countryCode: String,
    val appUrls: List<AppUrlEntity>,
)
