/*
 * Maps CodeVerifyBody to and from a JSON object with the required, non-null keys authId and code.
 * Keys are matched by their index in options, and one string adapter from Moshi handles both
 * values.
 */
package sellatec.core.network.api.cards.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CodeVerifyBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CodeVerifyBody>() {
    /**
     * Index 0 is authId and index 1 is code; the branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("authId", "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "authId")

    /**
     * {"code":"1","authId":"a"} reads fine because key order is free, but {"authId":"a"} throws
     * after endObject for the missing code. A null for either key throws at once, and unknown keys
     * are skipped.
     */
    override fun fromJson(reader: JsonReader): CodeVerifyBody {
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
        return CodeVerifyBody(
            authId = authId ?: throw Util.missingProperty("authId", "authId", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    /**
     * Writes authId before code. A null value throws unless it is wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: CodeVerifyBody?) {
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
     * The capacity of 36 is 21 for the prefix, 14 for the class name and 1 for ')'.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CodeVerifyBody").append(')')
    }
}
