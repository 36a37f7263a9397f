/*
 * Converts CardCodeVerifyBody to and from a JSON object with the two string keys authId and code,
 * using one Moshi String adapter for both. fromJson collects each key into a nullable local while
 * scanning the object and skips unknown keys. It builds the body only after the closing brace, so
 * a missing key fails there rather than mid-stream. toJson writes both keys in a fixed order.
 */
package sellatec.core.network.api.user.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardCodeVerifyBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CardCodeVerifyBody>() {
    /**
     * selectName returns an index into this list, 0 for authId and 1 for code, and the when
     * branches in fromJson rely on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("authId", "code")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "authId")

    /**
     * Capacity 40 is the exact result length: 21 characters for the prefix and opening bracket, 18
     * for the type name, 1 for the closing bracket.
     */
    override fun toString(): String = buildString(capacity = 40) {
        append("GeneratedJsonAdapter")
        append('(')
        append("CardCodeVerifyBody")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CardCodeVerifyBody {
        var authId: String? = null
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws at once, while a repeated key simply
                // overwrites the earlier value.
                0 -> authId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authId", "authId", reader)
                1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CardCodeVerifyBody(
            authId = authId ?: throw Util.missingProperty("authId", "authId", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CardCodeVerifyBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("authId")
        stringAdapter.toJson(writer, value.authId)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.endObject()
    }
}
