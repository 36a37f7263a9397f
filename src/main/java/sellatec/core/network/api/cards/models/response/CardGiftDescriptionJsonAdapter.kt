/*
 * Converts CardGiftDescription to and from JSON with Moshi. fromJson walks the object once and
 * matches each key against options by index. It hands each value to the shared String or Int
 * adapter. toJson writes the three keys in a fixed order. All three properties are mandatory: a
 * JSON null raises unexpectedNull at once, while an absent key raises missingProperty only after
 * the whole object has been read.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardGiftDescriptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardGiftDescription>() {

    /**
     * Index order here fixes the when branches below: 0 is title, 1 is description and 2 is
     * giftLevel.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of("title", "description", "giftLevel")

    /**
     * One String adapter serves both title and description.
     */
    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "giftLevel")

    override fun fromJson(reader: JsonReader): CardGiftDescription {
        reader.beginObject()

        // These nullable locals record which keys have been seen; a repeated key overwrites the
        // earlier value.
        var title: String? = null
        var description: String? = null
        var giftLevel: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) throw Util.unexpectedNull("description", "description", reader)
                }
                2 -> {
                    giftLevel = intAdapter.fromJson(reader)
                    if (giftLevel == null) throw Util.unexpectedNull("giftLevel", "giftLevel", reader)
                }
            }
        }

        reader.endObject()

        // These checks run after endObject. For example, {"title":"A","giftLevel":1} passes the
        // loop and then fails here on description.
        val t = title ?: throw Util.missingProperty("title", "title", reader)
        val d = description ?: throw Util.missingProperty("description", "description", reader)
        val g = giftLevel ?: throw Util.missingProperty("giftLevel", "giftLevel", reader)

        return CardGiftDescription(t, d, g)
    }

    override fun toJson(writer: JsonWriter, value: CardGiftDescription?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        writer.name("title"); stringAdapter.toJson(writer, value.title)
        writer.name("description"); stringAdapter.toJson(writer, value.description)
        writer.name("giftLevel"); intAdapter.toJson(writer, value.giftLevel)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CardGiftDescription)"
}
