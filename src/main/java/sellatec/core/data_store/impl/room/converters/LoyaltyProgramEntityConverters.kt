/*
 * Parses the JSON text columns of loyalty program rows into four lists: bonus levels, discounts,
 * level-up conditions and links. Every converter follows one path: build a Moshi adapter for the
 * list type, parse, and on any exception retry with Gson using an anonymous TypeToken subclass
 * that keeps the generic type. A Gson failure, or a null from either parser, becomes an empty
 * list, so callers never receive null or an exception from these columns.
 */
package sellatec.core.data_store.impl.room.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.moshi.Types
import sellatec.core.common.moshi.createMoshi
import sellatec.core.data_store.api.db.entities.BonusLevelEntity
import sellatec.core.data_store.api.db.entities.DiscountsEntity
import sellatec.core.data_store.api.db.entities.LevelUpConditionEntity
import sellatec.core.data_store.api.db.entities.LinksEntity

internal object LoyaltyProgramEntityConverters {

    /**
     * Used for the bonus level column; the adapter is rebuilt from createMoshi on every call, with
     * no caching between rows.
     */
    @TypeConverter
    fun jsonToBonusLevelEntities(value: String): List<BonusLevelEntity> {
        val adapter = createMoshi()
            .adapter<List<BonusLevelEntity>>(
                Types.newParameterizedType(
                    List::class.java,
                    BonusLevelEntity::class.java
                )
            )
        // The trailing elvis covers the whole try expression, so it catches a null from Moshi as
        // well as from Gson, for example when the stored text is the JSON literal null.
        return try {
            adapter.fromJson(value)
        } catch (e: Exception) {
            try {
                Gson().fromJson<List<BonusLevelEntity>>(
                    value,
                    object : TypeToken<List<BonusLevelEntity>>() {}.type
                )
            } catch (e: Exception) {
                emptyList()
            }
        } ?: emptyList()
    }

    /**
     * Handles the discounts column the same way; only the element type differs.
     */
    @TypeConverter
    fun jsonToDiscountsEntities(value: String): List<DiscountsEntity> {
        val adapter = createMoshi()
            .adapter<List<DiscountsEntity>>(
                Types.newParameterizedType(
                    List::class.java,
                    DiscountsEntity::class.java
                )
            )
        // Example: "[]" gives an empty list from Moshi directly, while text Moshi rejects is
        // handed on unchanged to Gson before giving up.
        return try {
            adapter.fromJson(value)
        } catch (e: Exception) {
            try {
                Gson().fromJson<List<DiscountsEntity>>(
                    value,
                    object : TypeToken<List<DiscountsEntity>>() {}.type
                )
            } catch (e: Exception) {
                emptyList()
            }
        } ?: emptyList()
    }

    /**
     * Level-up conditions, parsed through the same Moshi-then-Gson fallback.
     */
    @TypeConverter
    fun jsonToLevelUpConditionEntities(value: String): List<LevelUpConditionEntity> {
        val adapter = createMoshi()
            .adapter<List<LevelUpConditionEntity>>(
                Types.newParameterizedType(
                    List::class.java,
                    LevelUpConditionEntity::class.java
                )
            )
        return try {
            adapter.fromJson(value)
        } catch (e: Exception) {
            try {
                Gson().fromJson<List<LevelUpConditionEntity>>(
                    value,
                    object : TypeToken<List<LevelUpConditionEntity>>() {}.type
                )
            } catch (e: Exception) {
                emptyList()
            }
        } ?: emptyList()
    }

    /**
     * Links, parsed through the same Moshi-then-Gson fallback.
     */
    @TypeConverter
    fun jsonToLinksEntities(value: String): List<LinksEntity> {
        val adapter = createMoshi()
            .adapter<List<LinksEntity>>(
                Types.newParameterizedType(
                    List::class.java,
                    LinksEntity::class.java
                )
            )
        // Example: for malformed text both catches fire in turn, and the empty list from the inner
        // catch is returned.
        return try {
            adapter.fromJson(value)
        } catch (e: Exception) {
            try {
                Gson().fromJson<List<LinksEntity>>(
                    value,
                    object : TypeToken<List<LinksEntity>>() {}.type
                )
            } catch (e: Exception) {
                emptyList()
            }
        } ?: emptyList()
    }

}
