/*
 * Reads and writes AppLinksResponse as an object holding one required "info" array. The elements
 * go to the adapter Moshi provides for LinkResponse through a parameterized list adapter. Unknown
 * keys are skipped. A null array fails as soon as it is read, and an absent one fails once the
 * object is closed.
 */
package sellatec.core.network.api.dictionary.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AppLinksResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AppLinksResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("info")

    private val infoListAdapter: JsonAdapter<List<LinkResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, LinkResponse::class.java),
            emptySet(),
            "info",
        )

    /**
     * For example, {"info":[],"v":2} yields an empty info list and the "v" pair is skipped, while
     * {"v":2} throws missingProperty for info.
     */
    override fun fromJson(reader: JsonReader): AppLinksResponse {
        var info: List<LinkResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    info =
                        infoListAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("info", "info", reader)
                }
                -1 -> {
                    // The unmatched name is still unread, so it is skipped first; otherwise its
                    // value would be taken as the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return AppLinksResponse(
            info = info
                ?: throw Util.missingProperty("info", "info", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: AppLinksResponse?,
    ) {
        // Null is refused; nullSafe() is how a null value gets written.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("info")
        infoListAdapter.toJson(writer, value.info)
        writer.endObject()
    }

    /**
     * 21 characters of prefix, 16 of "AppLinksResponse" and one parenthesis give exactly 38.
     */
    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(").append("AppLinksResponse").append(')')
        }
}
