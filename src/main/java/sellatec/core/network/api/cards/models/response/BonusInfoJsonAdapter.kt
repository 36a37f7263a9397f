/*
 * Maps BonusInfo to and from a JSON object with the required keys "level", "bonus" and
 * "requirement". fromJson walks the keys, stores each recognised value in a nullable local and
 * skips unknown ones. After endObject it fails with a missing-property error for any local that is
 * still null. toJson writes the three keys in the same fixed order.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Эквивалент сгенерированного Moshi JsonAdapter.
 */
class BonusInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BonusInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "level",
        "bonus",
        "requirement"
    )

    private val levelAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "level"
    )

    /**
     * One String adapter, requested under the name bonus, also reads and writes requirement, since
     * both are plain Strings with no qualifiers.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "bonus"
    )

    override fun fromJson(reader: JsonReader): BonusInfo {
        reader.beginObject()
        var level: Int? = null
        var bonus: String? = null
        var requirement: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here ends parsing with an error instead of leaving level unset. An
                // absent key is caught later by missingProperty.
                0 -> level = levelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level", reader)
                1 -> bonus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bonus", "bonus", reader)
                2 -> requirement = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requirement", "requirement", reader)
            }
        }
        reader.endObject()
        return BonusInfo(
            level = level ?: throw Util.missingProperty("level", "level", reader),
            bonus = bonus ?: throw Util.missingProperty("bonus", "bonus", reader),
            requirement = requirement ?: throw Util.missingProperty("requirement", "requirement", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BonusInfo?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("level")
        levelAdapter.toJson(writer, value_.level)
        writer.name("bonus")
        stringAdapter.toJson(writer, value_.bonus)
        writer.name("requirement")
        stringAdapter.toJson(writer, value_.requirement)
        writer.endObject()
    }

    /**
     * 31 is the exact length: the 21-character prefix, 9 for BonusInfo and 1 for the closing
     * bracket.
     */
    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(").append("BonusInfo").append(')') }
}
