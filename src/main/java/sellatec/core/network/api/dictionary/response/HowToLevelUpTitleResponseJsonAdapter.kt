/*
 * Converts JSON objects with "howToLevelUpTitle", "howToLevelUpDescription" and "levelUpCondition"
 * keys to and from HowToLevelUpTitleResponse. Unlike the help-item adapters, it has no defaults
 * path, because every key is required. fromJson reads the keys in any order and skips unknown
 * ones. It fails as soon as a known key holds a JSON null, and once the object ends it fails if
 * any key never appeared. toJson writes the three keys in a fixed order.
 */
package sellatec.core.network.api.dictionary.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class HowToLevelUpTitleResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HowToLevelUpTitleResponse>() {
    /**
     * Indexes 0 to 2 from this list select the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("howToLevelUpTitle", "howToLevelUpDescription", "levelUpCondition")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "howToLevelUpTitle")
    /**
     * The element type LevelUpCondition is passed through a parameterized List type, so Moshi
     * looks up the adapter for that element type.
     */
    private val listOfLevelUpConditionAdapter:
            JsonAdapter<List<LevelUpCondition>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, LevelUpCondition::class.java),
        emptySet(), "levelUpCondition")

    override fun fromJson(reader: JsonReader): HowToLevelUpTitleResponse? {
        var howToLevelUpTitle: String? = null
        var howToLevelUpDescription: String? = null
        var levelUpCondition: List<LevelUpCondition>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    howToLevelUpTitle = stringAdapter.fromJson(reader)
                    // A present key whose value decodes to null throws at once instead of being
                    // treated as absent.
                    if (howToLevelUpTitle == null) {
                        throw Util.unexpectedNull("howToLevelUpTitle", "howToLevelUpTitle", reader)
                    }
                }
                1 -> {
                    howToLevelUpDescription = stringAdapter.fromJson(reader)
                    if (howToLevelUpDescription == null) {
                        throw Util.unexpectedNull("howToLevelUpDescription", "howToLevelUpDescription", reader)
                    }
                }
                2 -> {
                    levelUpCondition = listOfLevelUpConditionAdapter.fromJson(reader)
                    if (levelUpCondition == null) {
                        throw Util.unexpectedNull("levelUpCondition", "levelUpCondition", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Each elvis throw reports a required key that never appeared. Arguments are evaluated in
        // order, so for input holding only howToLevelUpTitle, the check on howToLevelUpDescription
        // fails first.
        return HowToLevelUpTitleResponse(
            howToLevelUpTitle = howToLevelUpTitle ?: throw Util.missingProperty("howToLevelUpTitle", "howToLevelUpTitle", reader),
            howToLevelUpDescription = howToLevelUpDescription ?: throw Util.missingProperty("howToLevelUpDescription", "howToLevelUpDescription", reader),
            levelUpCondition = levelUpCondition ?: throw Util.missingProperty("levelUpCondition", "levelUpCondition", reader)
        )
    }

    /**
     * All three properties are non-null, so only the item itself is checked.
     */
    override fun toJson(writer: JsonWriter, value_: HowToLevelUpTitleResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("howToLevelUpTitle")
        stringAdapter.toJson(writer, value_.howToLevelUpTitle)
        writer.name("howToLevelUpDescription")
        stringAdapter.toJson(writer, value_.howToLevelUpDescription)
        writer.name("levelUpCondition")
        listOfLevelUpConditionAdapter.toJson(writer, value_.levelUpCondition)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(HowToLevelUpTitleResponse)"
    }
}
