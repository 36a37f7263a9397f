/*
 * Holds an extra bonus as three strings, and its JSON adapter requires all of them.
 */
package sellatec.core.data_store.api.db.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ExtraBonusEntity(@JvmField public val bonus: String, @JvmField public val requirement: String, @JvmField public val type: String) {
}
