/*
 * Reads and writes UrlResponse as a JSON object with key, title and url, all three sharing one
 * String adapter. fromJson walks the object's fields, fills the matching local variable, and
 * constructs the value after endObject; toJson writes the three fields back in a fixed order.
 */
package sellatec.core.network.api.dictionary.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UrlResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UrlResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key", "title", "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

    public override fun fromJson(reader: JsonReader): UrlResponse? {
        reader.beginObject()

        var key: kotlin.String? = null
        var title: kotlin.String? = null
        var url: kotlin.String? = null
        while (reader.hasNext()) {
            // Index -1 means the name is not in options, so both the name and its whole value,
            // nested or not, are skipped and the loop goes on.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
            }
        }
        reader.endObject()
        // Each required field that stayed null because its key never appeared throws a
        // JsonDataException naming it, so a partial object is never returned.
        return UrlResponse(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: UrlResponse?) {
        // Nulls are refused rather than written as JSON null; callers that need null output must
        // wrap this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("UrlResponse").append(')')
    }
}
