/*
 * Holds three required discount strings; DiscountsEntityJsonAdapter fails if any of them is null
 * or missing.
 */
package sellatec.core.data_store.api.db.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class DiscountsEntity(
    @JvmField
    public val percent: String,
    @JvmField
    public val text: String,
    @JvmField
    public val type: String
) {
}
