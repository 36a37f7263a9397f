/*
 * Reads and writes LinksResponse as a JSON object with title and url keys. fromJson collects both
 * into nullable locals in a single pass, ignoring other keys, and builds the object only after the
 * closing brace; toJson writes title, then url.
 */
package sellatec.core.network.api.dictionary.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LinksResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LinksResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("title", "url")
    /**
     * Both fields share this one String adapter, even though it is requested under the name title.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "title"
    )

    /**
     * Capacity 35 is the exact built length: 21 prefix characters, 13 for LinksResponse and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("LinksResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): LinksResponse {
        var title: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title", "title",
                    reader
                )
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "url", "url",
                    reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If either field is absent from the object, this throws and names the missing key.
        return LinksResponse(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, `value`: LinksResponse?) {
        // Null values are rejected; callers that need JSON null wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
