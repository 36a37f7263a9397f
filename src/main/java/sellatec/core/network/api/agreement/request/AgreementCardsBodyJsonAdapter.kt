/*
 * Moshi adapter for AgreementCardsBody that maps it to a JSON object with the string fields
 * sessionId and cardId. Reading collects both values by name in any order and constructs the body
 * once the object closes. Writing emits sessionId first, then cardId. A single string adapter
 * serves both fields.
 */
package sellatec.core.network.api.agreement.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AgreementCardsBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AgreementCardsBody>() {
    /**
     * Each name's position is the index that selectName returns and that the when in fromJson
     * switches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sessionId", "cardId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "sessionId"
    )

    override fun toString(): String = "GeneratedJsonAdapter(AgreementCardsBody)"

    override fun fromJson(reader: JsonReader): AgreementCardsBody {
        var sessionId: String? = null
        var cardId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull here, while a missing key throws
                // missingProperty below; for example, {"sessionId":"s"} fails for cardId.
                0 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId", "sessionId", reader)
                1 -> cardId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId", "cardId", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AgreementCardsBody(
            sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
            cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AgreementCardsBody?) {
        // A null body cannot be written as an object, so callers that need to write null must wrap
        // this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessionId")
        stringAdapter.toJson(writer, value.sessionId)
        writer.name("cardId")
        stringAdapter.toJson(writer, value.cardId)
        writer.endObject()
    }
}
