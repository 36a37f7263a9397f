/*
 * Converts CodeSendBody to and from a one-key JSON object. authId is read by its index in options
 * through a string adapter from Moshi, and it is required and may not be null.
 */
package sellatec.core.network.api.cards.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CodeSendBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CodeSendBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("authId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "authId")

    /**
     * Unknown keys are skipped. A null authId throws at once, and a missing one throws after
     * endObject, so {"x":1} fails as a missing authId.
     */
    override fun fromJson(reader: JsonReader): CodeSendBody {
        var authId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> authId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authId",
                    "authId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CodeSendBody(
            authId = authId ?: throw Util.missingProperty("authId", "authId", reader)
        )
    }

    /**
     * Throws on a null value unless the caller wraps the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: CodeSendBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("authId")
        stringAdapter.toJson(writer, value_.authId)
        writer.endObject()
    }

    /**
     * The capacity of 34 is 21 for the prefix, 12 for the class name and 1 for ')'.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CodeSendBody").append(')')
    }
}
