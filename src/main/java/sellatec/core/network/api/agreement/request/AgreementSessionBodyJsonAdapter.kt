/*
 * Serializes AgreementSessionBody to a JSON object with the keys sessionId and cardId, and parses
 * it back. One string adapter from the Moshi instance serves both fields in both directions.
 * Parsing loops over the keys, fills nullable locals and skips unknown entries. It checks that
 * both keys are present only once the object is closed.
 */
package sellatec.core.network.api.agreement.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AgreementSessionBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AgreementSessionBody>() {

    private val options = JsonReader.Options.of("sessionId", "cardId")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "sessionId")

    override fun fromJson(reader: JsonReader): AgreementSessionBody {
        reader.beginObject()
        var sessionId: String? = null
        var cardId: String? = null
        while (reader.hasNext()) {
            // Dispatch is by position in options: 0 is sessionId and 1 is cardId, so reordering
            // options would swap the fields.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName(); reader.skipValue()
                }

                // Duplicate keys overwrite, so {"sessionId":"a","sessionId":"b"} yields b; an
                // explicit null throws unexpectedNull.
                0 -> sessionId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sessionId", "sessionId", reader)

                1 -> cardId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId", "cardId", reader)
            }
        }
        reader.endObject()
        return AgreementSessionBody(
            sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
            cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AgreementSessionBody?) {
        // Null bodies are rejected; callers with nullable values must wrap this adapter with
        // nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("sessionId"); stringAdapter.toJson(writer, value.sessionId)
        writer.name("cardId"); stringAdapter.toJson(writer, value.cardId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AgreementSessionBody)"
}
