/*
 * Maps CharityConfirmBody to and from a four-key JSON object. All four fields are strings, so one
 * string adapter from Moshi serves every field. Keys are matched by their index in options, and
 * each field is required and non-null.
 */
package sellatec.core.network.api.cards.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CharityConfirmBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CharityConfirmBody>() {
    /**
     * The index of each name here must match its branch in fromJson: 0 is confirmationCode, 1 is
     * operationId, 2 is cardId and 3 is sessionId. Reordering one side without the other swaps
     * values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("confirmationCode",
        "operationId", "cardId", "sessionId")

    /**
     * Although it is labelled with confirmationCode, this adapter also reads and writes the other
     * three fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "confirmationCode")

    /**
     * Values wait in nullable locals while keys arrive in any order. A JSON null for a known key
     * throws at once, and a repeated key keeps its last value. Absent keys are checked after
     * endObject in constructor order, so the first missing one is the one reported.
     */
    override fun fromJson(reader: JsonReader): CharityConfirmBody {
        var confirmationCode: String? = null
        var operationId: String? = null
        var cardId: String? = null
        var sessionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> confirmationCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "confirmationCode", "confirmationCode", reader)
                1 -> operationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "operationId", "operationId", reader)
                2 -> cardId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId",
                    "cardId", reader)
                3 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sessionId", "sessionId", reader)
                -1 -> {
                    // Unknown names come back as -1 and are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CharityConfirmBody(
            confirmationCode = confirmationCode ?: throw Util.missingProperty("confirmationCode",
                "confirmationCode", reader),
            operationId = operationId ?: throw Util.missingProperty("operationId", "operationId",
                reader),
            cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
            sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader)
        )
    }

    /**
     * Keys are always written in the same order. A null value throws unless the caller wraps this
     * adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: CharityConfirmBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("confirmationCode")
        stringAdapter.toJson(writer, value_.confirmationCode)
        writer.name("operationId")
        stringAdapter.toJson(writer, value_.operationId)
        writer.name("cardId")
        stringAdapter.toJson(writer, value_.cardId)
        writer.name("sessionId")
        stringAdapter.toJson(writer, value_.sessionId)
        writer.endObject()
    }

    /**
     * The capacity of 40 is 21 for the prefix, 18 for the class name and 1 for ')'.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CharityConfirmBody").append(')')
    }
}
