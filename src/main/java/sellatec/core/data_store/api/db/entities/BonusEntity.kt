/*
 * A bonus paired with the requirement for earning it, encoded as JSON by Moshi.
 */
package sellatec.core.data_store.api.db.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BonusEntity(
    val bonus : String,
    val requirement : String
)
