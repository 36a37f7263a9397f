/*
 * Maps CardBottomSheet to and from a JSON object with the required keys "scales", an array of
 * ProgressScales, and "caption". The list goes through a parameterized List<ProgressScales>
 * adapter from Moshi, which hands each element to Moshi's adapter for ProgressScales. fromJson
 * gathers both values and verifies they are present after endObject. toJson writes scales before
 * caption.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Эквивалент сгенерированного Moshi JsonAdapter.
 */
class CardBottomSheetJsonAdapter(moshi: Moshi) : JsonAdapter<CardBottomSheet>() {

    private val options: JsonReader.Options = JsonReader.Options.of("scales", "caption")

    /**
     * Types.newParameterizedType keeps the element type, which List::class.java alone would lose
     * to erasure.
     */
    private val scalesAdapter: JsonAdapter<List<ProgressScales>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ProgressScales::class.java),
        emptySet(),
        "scales"
    )

    private val captionAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "caption"
    )

    override fun fromJson(reader: JsonReader): CardBottomSheet {
        reader.beginObject()
        var scales: List<ProgressScales>? = null
        var caption: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An empty array is accepted and yields an empty list; only a null value or an
                // absent key makes parsing fail.
                0 -> scales = scalesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scales", "scales", reader)
                1 -> caption = captionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("caption", "caption", reader)
            }
        }
        reader.endObject()
        return CardBottomSheet(
            scales = scales ?: throw Util.missingProperty("scales", "scales", reader),
            caption = caption ?: throw Util.missingProperty("caption", "caption", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CardBottomSheet?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("scales")
        scalesAdapter.toJson(writer, value_.scales)
        writer.name("caption")
        captionAdapter.toJson(writer, value_.caption)
        writer.endObject()
    }

    /**
     * 37 is the exact length: 21 for the prefix, 15 for CardBottomSheet and 1 for the bracket.
     */
    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("CardBottomSheet").append(')') }
}
