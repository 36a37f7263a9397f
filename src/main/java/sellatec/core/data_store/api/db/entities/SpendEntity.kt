/*
 * Moshi-mapped value with three required strings, read and written by SpendEntityJsonAdapter.
 */
package sellatec.core.data_store.api.db.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpendEntity(
    val title: String,
    val conditionTitle: String,
    val condition: String
)
