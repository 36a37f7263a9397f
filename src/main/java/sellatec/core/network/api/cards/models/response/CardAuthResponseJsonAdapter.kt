/*
 * Reads and writes CardAuthResponse as a JSON object with the required string keys "authId" and
 * "phone". Both fields pass through a single String adapter, and a null value for either one fails
 * the parse. fromJson checks for absent keys only after the whole object has been consumed. toJson
 * writes authId first, then phone.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Эквивалент сгенерированного Moshi JsonAdapter.
 */
class CardAuthResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CardAuthResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("authId", "phone")

    /**
     * Requested under the name authId but reused for phone, since both are unqualified Strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "authId"
    )

    override fun fromJson(reader: JsonReader): CardAuthResponse {
        reader.beginObject()
        var authId: String? = null
        var phone: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> authId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authId", "authId", reader)
                1 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
            }
        }
        reader.endObject()
        return CardAuthResponse(
            authId = authId ?: throw Util.missingProperty("authId", "authId", reader),
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CardAuthResponse?) {
        // Null is rejected outright. Callers that write a value which may be null must wrap this
        // adapter with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("authId")
        stringAdapter.toJson(writer, value_.authId)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.endObject()
    }

    /**
     * 38 is the exact length: the 21-character prefix, 16 for CardAuthResponse and 1 for the
     * bracket.
     */
    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("CardAuthResponse").append(')') }
}
