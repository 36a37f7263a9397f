/*
 * Converts HowToLevelUpEntity to and from JSON: two strings and a list of LevelUpConditionEntity.
 * fromJson loops over the object's keys, decodes each known value with the matching adapter, skips
 * the rest, and constructs the entity after the object ends. All three properties are required. An
 * explicit JSON null throws during the loop, and a key that never appeared throws at construction.
 * toJson writes the three keys in a fixed order and hands the list to the same collection adapter.
 */
package sellatec.core.data_store.api.db.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class HowToLevelUpEntityJsonAdapter(moshi: Moshi) : JsonAdapter<HowToLevelUpEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "howToLevelUpTitle", "howToLevelUpDescription",
        "levelUpCondition"
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "howToLevelUpTitle")
    /**
     * Typed as nullable because the collection adapter returns null for a JSON null; fromJson
     * turns that null into an error, since the entity property is non-null.
     */
    private val levelUpConditionListAdapter: JsonAdapter<List<LevelUpConditionEntity>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                LevelUpConditionEntity::class.java
            ), emptySet(), "levelUpCondition"
        )

    override fun fromJson(reader: JsonReader): HowToLevelUpEntity {
        reader.beginObject()
        var howToLevelUpTitle: String? = null
        var howToLevelUpDescription: String? = null
        var levelUpCondition: List<LevelUpConditionEntity>? = null
        while (reader.hasNext()) {
            // Example:
            // {"howToLevelUpTitle":"T","howToLevelUpDescription":"D","levelUpCondition":[]} gives
            // an entity with an empty list; an empty array is accepted, and only null or an absent
            // key fails.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> howToLevelUpTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "howToLevelUpTitle",
                    "howToLevelUpTitle", reader
                )
                1 -> howToLevelUpDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "howToLevelUpDescription",
                    "howToLevelUpDescription", reader
                )
                // Each list element is decoded by the adapter Moshi resolves for
                // LevelUpConditionEntity, so a failure inside any element is thrown from this
                // call.
                2 -> levelUpCondition = levelUpConditionListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "levelUpCondition", "levelUpCondition",
                        reader
                    )
            }
        }
        reader.endObject()
        return HowToLevelUpEntity(
            howToLevelUpTitle = howToLevelUpTitle ?: throw Util.missingProperty(
                "howToLevelUpTitle", "howToLevelUpTitle",
                reader
            ),
            howToLevelUpDescription = howToLevelUpDescription ?: throw Util.missingProperty(
                "howToLevelUpDescription", "howToLevelUpDescription", reader
            ),
            levelUpCondition = levelUpCondition ?: throw Util.missingProperty(
                "levelUpCondition",
                "levelUpCondition", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: HowToLevelUpEntity?) {
        // A null value is rejected rather than written as JSON null; wrap the adapter with
        // nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("howToLevelUpTitle")
        stringAdapter.toJson(writer, value_.howToLevelUpTitle)
        writer.name("howToLevelUpDescription")
        stringAdapter.toJson(writer, value_.howToLevelUpDescription)
        writer.name("levelUpCondition")
        levelUpConditionListAdapter.toJson(writer, value_.levelUpCondition)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(40) { append("GeneratedJsonAdapter(HowToLevelUpEntity)") }
    }
}
