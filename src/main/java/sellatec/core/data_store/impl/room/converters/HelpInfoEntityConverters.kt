/*
 * Reads the stored JSON for help info categories into a list of HelpInfoEntity.Category, with
 * Moshi first and Gson as a fallback.
 */
package sellatec.core.data_store.impl.room.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.moshi.Types
import sellatec.core.common.moshi.createMoshi
import sellatec.core.data_store.api.db.entities.HelpInfoEntity

/**
 * A plain class rather than an object, so Room creates the instance it calls.
 */
internal class HelpInfoEntityConverters {

    @TypeConverter
    fun toCategoryItems(value: String): List<HelpInfoEntity.Category> {
        val adapter = createMoshi().adapter<List<HelpInfoEntity.Category>>(
            Types.newParameterizedType(
                List::class.java,
                HelpInfoEntity.Category::class.java
            )
        )
        // A Moshi exception sends the same text to Gson, and a Gson exception or a null from
        // either parser yields an empty list. Example: "[]" parses straight to an empty list.
        return try {
            adapter.fromJson(value)
        } catch (e: Exception) {
            try {
                Gson().fromJson<List<HelpInfoEntity.Category>>(
                    value,
                    object : TypeToken<List<HelpInfoEntity.Category>>() {}.type
                )
            } catch (e: Exception) {
                emptyList()
            }
        } ?: emptyList()
    }

}
