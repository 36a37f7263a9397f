/*
 * Parses the JSON text of level rows into bonus and extra bonus lists. Each converter tries Moshi,
 * retries with Gson when Moshi throws, and returns an empty list when both fail or the result is
 * null, so reading a row never fails on a malformed column.
 */
package sellatec.core.data_store.impl.room.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.moshi.Types
import sellatec.core.common.moshi.createMoshi
import sellatec.core.data_store.api.db.entities.BonusEntity
import sellatec.core.data_store.api.db.entities.ExtraBonusEntity

internal object LevelEntityConverters {

    /**
     * Builds the Moshi adapter for List of BonusEntity anew on each call, from a parameterized
     * type, because a list's element type is lost at runtime.
     */
    @TypeConverter
    fun jsonToBonusEntities(value: String): List<BonusEntity> {
        val adapter = createMoshi()
            .adapter<List<BonusEntity>>(
                Types.newParameterizedType(
                    List::class.java,
                    BonusEntity::class.java
                )
            )
        // Example: "not json" makes both parsers throw, so the inner catch returns an empty list;
        // "null" passes Moshi as null and reaches the elvis.
        return try {
            adapter.fromJson(value)
        } catch (e: Exception) {
            try {
                Gson().fromJson<List<BonusEntity>>(
                    value,
                    object : TypeToken<List<BonusEntity>>() {}.type
                )
            } catch (e: Exception) {
                emptyList()
            }
        } ?: emptyList()
    }

    /**
     * Same three-step path for ExtraBonusEntity; only the element type in the adapter and the
     * TypeToken differs.
     */
    @TypeConverter
    fun jsonToExtraBonusEntities(value: String): List<ExtraBonusEntity> {
        val adapter = createMoshi()
            .adapter<List<ExtraBonusEntity>>(
                Types.newParameterizedType(
                    List::class.java,
                    ExtraBonusEntity::class.java
                )
            )
        return try {
            adapter.fromJson(value)
        } catch (e: Exception) {
            try {
                Gson().fromJson<List<ExtraBonusEntity>>(
                    value,
                    object : TypeToken<List<ExtraBonusEntity>>() {}.type
                )
            } catch (e: Exception) {
                emptyList()
            }
        } ?: emptyList()
    }

}
