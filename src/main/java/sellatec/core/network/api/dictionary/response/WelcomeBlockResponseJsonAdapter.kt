/*
 * Turns a JSON object with title, description and discountsTitle into a WelcomeBlockResponse and
 * back, using one shared String adapter for all three values. fromJson loops over the fields,
 * accepting any order and extra keys, then checks after endObject that each field was set before
 * calling the constructor.
 */
package sellatec.core.network.api.dictionary.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class WelcomeBlockResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WelcomeBlockResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "discountsTitle")

    /**
     * Looked up once when the adapter is built and reused for all three fields in both directions.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    public override fun fromJson(reader: JsonReader): WelcomeBlockResponse? {
        reader.beginObject()

        var title: kotlin.String? = null
        var description: kotlin.String? = null
        var discountsTitle: kotlin.String? = null
        // If a key appears twice, the later value overwrites the earlier one; no duplicate check
        // is made.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // For example, {"title":"A","description":null} reads title, then fails here on
                // description before discountsTitle is ever checked.
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                    "description", reader)
                2 -> discountsTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountsTitle",
                    "discountsTitle", reader)
            }
        }
        reader.endObject()
        return WelcomeBlockResponse(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            discountsTitle = discountsTitle ?: throw Util.missingProperty("discountsTitle", "discountsTitle", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: WelcomeBlockResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are always written in the order title, description, discountsTitle, whatever
        // order they were read in.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("discountsTitle")
        stringAdapter.toJson(writer, value.discountsTitle)
        writer.endObject()
    }

    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("WelcomeBlockResponse").append(')')
    }
}
