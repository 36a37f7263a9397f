/*
 * Converts CardLevel to and from JSON with Moshi. fromJson reads level and description in any
 * order and skips unknown keys. It builds a CardLevel only when both keys were found with non-null
 * values. toJson writes level, then description.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardLevelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardLevel>() {

    /**
     * Index 0 maps to level and index 1 to description in the when below.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of("level", "description")

    /**
     * javaPrimitiveType asks Moshi for the primitive int adapter, which matches the non-null Int
     * property.
     */
    val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "level")

    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "description")

    override fun fromJson(reader: JsonReader): CardLevel {
        reader.beginObject()

        // Null here means the key has not been seen yet; a later duplicate key replaces the
        // earlier value.
        var level: Int? = null
        var description: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    level = intAdapter.fromJson(reader)
                    if (level == null) throw Util.unexpectedNull("level", "level", reader)
                }
                1 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) throw Util.unexpectedNull("description", "description", reader)
                }
            }
        }

        reader.endObject()

        // A missing key fails only after endObject. For example, {"level":2} throws
        // missingProperty for description.
        val l = level ?: throw Util.missingProperty("level", "level", reader)
        val d = description ?: throw Util.missingProperty("description", "description", reader)

        return CardLevel(l, d)
    }

    override fun toJson(writer: JsonWriter, value: CardLevel?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        writer.name("level"); intAdapter.toJson(writer, value.level)
        writer.name("description"); stringAdapter.toJson(writer, value.description)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CardLevel)"
}
