/*
 * Reads and writes CodeConfirmBody as a JSON object with the keys authId and code. Both are
 * required, non-null strings handled by one shared string adapter, and keys are matched by their
 * index in options.
 */
package sellatec.core.network.api.cards.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CodeConfirmBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CodeConfirmBody>() {
    /**
     * Index 0 is authId and index 1 is code, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("authId", "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "authId")

    /**
     * Keys may come in any order, and unknown ones are skipped. A null for a known key throws at
     * once, and a repeated key keeps its last value. A missing key throws after endObject, with
     * authId checked before code.
     */
    override fun fromJson(reader: JsonReader): CodeConfirmBody {
        var authId: String? = null
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> authId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authId",
                    "authId", reader)
                1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                    "code", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CodeConfirmBody(
            authId = authId ?: throw Util.missingProperty("authId", "authId", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CodeConfirmBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("authId")
        stringAdapter.toJson(writer, value_.authId)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    /**
     * The capacity of 37 is 21 for the prefix, 15 for the class name and 1 for ')'.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CodeConfirmBody").append(')')
    }
}
