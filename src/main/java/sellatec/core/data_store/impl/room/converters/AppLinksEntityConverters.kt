/*
 * Turns the JSON text Room stores for app links back into a list of LinksByLangEntity, trying
 * Moshi, then Gson, then falling back to an empty list.
 */
package sellatec.core.data_store.impl.room.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.moshi.Types
import sellatec.core.common.moshi.createMoshi
import sellatec.core.data_store.api.db.entities.LinksByLangEntity

internal object AppLinksEntityConverters {

    @TypeConverter
    fun jsonToLinksByLangEntities(value: String): List<LinksByLangEntity> {
        // A fresh Moshi instance and adapter are built on every call.
        val adapter = createMoshi()
            .adapter<List<LinksByLangEntity>>(
                Types.newParameterizedType(
                    List::class.java,
                    LinksByLangEntity::class.java
                )
            )
        // No input ends in an exception. The JSON text null makes Moshi return null, which the
        // trailing elvis turns into an empty list; text neither parser accepts reaches the inner
        // catch.
        return try {
            adapter.fromJson(value)
        } catch (e: Exception) {
            try {
                Gson().fromJson<List<LinksByLangEntity>>(
                    value,
                    object : TypeToken<List<LinksByLangEntity>>() {}.type
                )
            } catch (e: Exception) {
                emptyList()
            }
        } ?: emptyList()
    }

}
