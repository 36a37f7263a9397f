/*
 * Maps SpendResponse to and from a JSON object of three string keys, using a single String adapter
 * for all of them. fromJson stores each recognised key by its index in options and builds the
 * result once the object closes. toJson writes the three keys in a fixed order.
 */
package sellatec.core.network.api.dictionary.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpendResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpendResponse>() {

    /**
     * Index 0 is title, 1 is conditionTitle and 2 is condition, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "conditionTitle", "condition")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    /**
     * 35 matches the built length: 21 + 13 + 1.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("SpendResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SpendResponse {
        var title: String? = null
        var conditionTitle: String? = null
        var condition: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch rejects a JSON null at once and names the offending key, so a later
            // duplicate of that key is never reached.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                1 -> conditionTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "conditionTitle", "conditionTitle", reader)
                2 -> condition = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "condition", "condition", reader)
                -1 -> {
                    // Extra keys are consumed whole, so parsing continues with the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The title is checked first, so an object missing both title and condition reports title.
        return SpendResponse(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                conditionTitle = conditionTitle ?: throw Util.missingProperty("conditionTitle",
                    "conditionTitle", reader),
                condition = condition ?: throw Util.missingProperty("condition", "condition",
                    reader)
            )
    }

    override fun toJson(writer: JsonWriter, `value`: SpendResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        // The output order is title, conditionTitle, condition, whatever order the input had.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("conditionTitle")
        stringAdapter.toJson(writer, value.conditionTitle)
        writer.name("condition")
        stringAdapter.toJson(writer, value.condition)
        writer.endObject()
    }
}
