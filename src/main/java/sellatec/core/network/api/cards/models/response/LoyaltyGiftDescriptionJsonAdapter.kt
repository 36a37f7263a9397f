/*
 * Decodes and encodes LoyaltyGiftDescription objects with Moshi. fromJson reads keys in any order
 * and matches them against the three names in options. It gathers the values in nullable locals
 * and builds the object only after the whole JSON object is consumed. A repeated key keeps its
 * last value. toJson writes the same three keys in a fixed order.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoyaltyGiftDescriptionJsonAdapter(moshi: Moshi) : JsonAdapter<LoyaltyGiftDescription>() {
    private val options = JsonReader.Options.of(
        "title",
        "description",
        "giftLevel",
    )

    /**
     * The String adapter serves both title and description, because both hold non-null strings.
     */
    private val titleAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")

    private val giftLevelAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "giftLevel")

    override fun toString(): String = "GeneratedJsonAdapter(LoyaltyGiftDescription)"

    override fun fromJson(reader: JsonReader): LoyaltyGiftDescription {
        var title: String? = null
        var description: String? = null
        var giftLevel: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key; that key's
            // name and value are skipped, so extra fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here throws at once with unexpectedNull, instead of waiting for the
                // missing-key check below.
                0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> description = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                2 -> giftLevel = giftLevelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("giftLevel", "giftLevel", reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and missingProperty throws. For example,
        // {"title":"a","description":"b"} fails on giftLevel.
        return LoyaltyGiftDescription(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            giftLevel = giftLevel ?: throw Util.missingProperty("giftLevel", "giftLevel", reader),
        )
    }

    /**
     * A null value is refused, so a caller that needs null output must wrap this adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: LoyaltyGiftDescription?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("description")
        titleAdapter.toJson(writer, value.description)
        writer.name("giftLevel")
        giftLevelAdapter.toJson(writer, value.giftLevel)
        writer.endObject()
    }
}
