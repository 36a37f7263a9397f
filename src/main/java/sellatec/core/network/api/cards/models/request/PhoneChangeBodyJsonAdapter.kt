/*
 * Converts PhoneChangeBody to and from a three-key JSON object through Moshi, with all three
 * fields sharing one String delegate. fromJson fills nullable locals as keys arrive in any order,
 * and after the object closes it throws for any key that never appeared. toJson writes sessionId,
 * cardId and phone in that order.
 */
package sellatec.core.network.api.cards.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhoneChangeBodyJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneChangeBody>() {

    /**
     * selectName returns 0, 1 or 2 for these names, in the order listed here.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "sessionId",
        "cardId",
        "phone")

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "sessionId")

    override fun toString(): String = "GeneratedJsonAdapter(PhoneChangeBody)"

    override fun fromJson(reader: JsonReader): PhoneChangeBody {
        reader.beginObject()
        var sessionId: String? = null
        var cardId: String? = null
        var phone: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sessionId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sessionId", "sessionId", reader)
                1 -> cardId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cardId", "cardId", reader)
                // The phone value gets no format check; any JSON string is accepted as it is.
                2 -> phone = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("phone", "phone", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"sessionId":"s","phone":"p"} this check passes, and the cardId check below throws.
        if (sessionId == null) {
            throw Util.missingProperty("sessionId", "sessionId", reader)
        }
        if (cardId == null) {
            throw Util.missingProperty("cardId", "cardId", reader)
        }
        if (phone == null) {
            throw Util.missingProperty("phone", "phone", reader)
        }
        return PhoneChangeBody(
            sessionId = sessionId,
            cardId = cardId,
            phone = phone,
            )
    }

    override fun toJson(writer: JsonWriter, value: PhoneChangeBody?) {
        // A null input throws instead of producing a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessionId")
        stringAdapter.toJson(writer, value.sessionId)
        writer.name("cardId")
        stringAdapter.toJson(writer, value.cardId)
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.endObject()
    }
}
