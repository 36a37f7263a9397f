/*
 * Converts LevelUpConditionEntity to and from a JSON object with two integer level fields and four
 * string fields. fromJson collects each known key into a nullable local and skips unknown keys. It
 * builds the entity only after the whole object is consumed, and fails if any of the six keys was
 * absent or null. toJson writes all six keys in a fixed order, sharing the options table and the
 * two delegate adapters with fromJson.
 */
package sellatec.core.data_store.api.db.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LevelUpConditionEntityJsonAdapter(moshi: Moshi) : JsonAdapter<LevelUpConditionEntity>() {

    /**
     * selectName returns 0 for currentLevel through 5 for purchaseToNextLevel, or -1 for any other
     * key, so reordering this list without renumbering the when branches would store values in the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "currentLevel",
        "nextLevel",
        "fuelTitle",
        "fuelToNextLevel",
        "purchaseTitle",
        "purchaseToNextLevel"
    )

    /**
     * One Int adapter serves both currentLevel and nextLevel, and the String adapter below serves
     * all four text fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java, emptySet(), "currentLevel"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "fuelTitle"
    )

    override fun fromJson(reader: JsonReader): LevelUpConditionEntity {
        var currentLevel: Int? = null
        var nextLevel: Int? = null
        var fuelTitle: String? = null
        var fuelToNextLevel: String? = null
        var purchaseTitle: String? = null
        var purchaseToNextLevel: String? = null
        reader.beginObject()
        // Keys may arrive in any order, and a repeated key overwrites the earlier value because
        // each branch simply reassigns its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but whose value reads as null fails here with
                // unexpectedNull, instead of being treated as missing.
                0 -> currentLevel = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "currentLevel", "currentLevel", reader
                )

                1 -> nextLevel = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "nextLevel", "nextLevel", reader
                )

                2 -> fuelTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "fuelTitle", "fuelTitle", reader
                )

                3 -> fuelToNextLevel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "fuelToNextLevel", "fuelToNextLevel", reader
                )

                4 -> purchaseTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "purchaseTitle", "purchaseTitle", reader
                )

                5 -> purchaseToNextLevel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "purchaseToNextLevel", "purchaseToNextLevel", reader
                )

                -1 -> {
                    // The whole value of an unknown key is discarded, nested objects or arrays
                    // included, so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are detected only here, after endObject. For example, an object holding
        // only currentLevel and nextLevel throws missingProperty for fuelTitle, the first absent
        // field checked.
        return LevelUpConditionEntity(
            currentLevel = currentLevel ?: throw Util.missingProperty("currentLevel", "currentLevel", reader),
            nextLevel = nextLevel ?: throw Util.missingProperty("nextLevel", "nextLevel", reader),
            fuelTitle = fuelTitle ?: throw Util.missingProperty("fuelTitle", "fuelTitle", reader),
            fuelToNextLevel = fuelToNextLevel ?: throw Util.missingProperty("fuelToNextLevel", "fuelToNextLevel", reader),
            purchaseTitle = purchaseTitle ?: throw Util.missingProperty("purchaseTitle", "purchaseTitle", reader),
            purchaseToNextLevel = purchaseToNextLevel
                ?: throw Util.missingProperty("purchaseToNextLevel", "purchaseToNextLevel", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LevelUpConditionEntity?) {
        // Null is rejected rather than written as JSON null, so callers that need nulls must wrap
        // this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("currentLevel")
        intAdapter.toJson(writer, value_.currentLevel)
        writer.name("nextLevel")
        intAdapter.toJson(writer, value_.nextLevel)
        writer.name("fuelTitle")
        stringAdapter.toJson(writer, value_.fuelTitle)
        writer.name("fuelToNextLevel")
        stringAdapter.toJson(writer, value_.fuelToNextLevel)
        writer.name("purchaseTitle")
        stringAdapter.toJson(writer, value_.purchaseTitle)
        writer.name("purchaseToNextLevel")
        stringAdapter.toJson(writer, value_.purchaseToNextLevel)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 44 is the exact length: 21 characters of prefix, 22 of type name and 1 closing
        // parenthesis.
        return buildString(capacity = 44) { append("GeneratedJsonAdapter(").append("LevelUpConditionEntity").append(')') }
    }

}
