/*
 * Serializes PhoneChangeConfirmBody as a four-key JSON object and parses it back with Moshi, using
 * a single String delegate built at construction for every field. fromJson reads keys in whatever
 * order they arrive, stores each in a nullable local and skips unknown keys. Only after endObject
 * does it check that all four were present. toJson writes the keys in declaration order.
 */
package sellatec.core.network.api.cards.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhoneChangeConfirmBodyJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneChangeConfirmBody>() {

    /**
     * The order of these names sets the indexes 0 to 3 used by the when below.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "sessionId",
        "cardId",
        "operationId",
        "confirmationCode")

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "sessionId")

    override fun toString(): String = "GeneratedJsonAdapter(PhoneChangeConfirmBody)"

    override fun fromJson(reader: JsonReader): PhoneChangeConfirmBody {
        reader.beginObject()
        var sessionId: String? = null
        var cardId: String? = null
        var operationId: String? = null
        var confirmationCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sessionId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sessionId", "sessionId", reader)
                1 -> cardId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cardId", "cardId", reader)
                2 -> operationId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("operationId", "operationId", reader)
                // A JSON null here throws at once, naming confirmationCode, before the other
                // fields are checked.
                3 -> confirmationCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("confirmationCode", "confirmationCode", reader)
                -1 -> {
                    reader.skipName()
                    // skipName and skipValue together drop an unrecognised key and its whole
                    // value, even if that value is a nested object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the first absent property in this order is reported, because the throw ends
        // parsing.
        if (sessionId == null) {
            throw Util.missingProperty("sessionId", "sessionId", reader)
        }
        if (cardId == null) {
            throw Util.missingProperty("cardId", "cardId", reader)
        }
        if (operationId == null) {
            throw Util.missingProperty("operationId", "operationId", reader)
        }
        if (confirmationCode == null) {
            throw Util.missingProperty("confirmationCode", "confirmationCode", reader)
        }
        return PhoneChangeConfirmBody(
            sessionId = sessionId,
            cardId = cardId,
            operationId = operationId,
            confirmationCode = confirmationCode,
            )
    }

    override fun toJson(writer: JsonWriter, value: PhoneChangeConfirmBody?) {
        // toJson rejects a null value with a NullPointerException.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessionId")
        stringAdapter.toJson(writer, value.sessionId)
        writer.name("cardId")
        stringAdapter.toJson(writer, value.cardId)
        writer.name("operationId")
        stringAdapter.toJson(writer, value.operationId)
        writer.name("confirmationCode")
        stringAdapter.toJson(writer, value.confirmationCode)
        writer.endObject()
    }
}
