/*
 * Converts AgreementCodeSendBody to and from a JSON object with the keys sessionId, cardId and
 * isAgreement. fromJson reads the object in one pass. It puts each known key into a nullable
 * local, skips the rest, and builds the body only when all three keys were seen. toJson writes the
 * three keys in a fixed order. Both directions reuse the string and boolean adapters, which are
 * taken once from the Moshi instance.
 */
package sellatec.core.network.api.agreement.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AgreementCodeSendBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AgreementCodeSendBody>() {

    /**
     * selectName returns 0, 1 or 2 by position in this list, and the when branches below depend on
     * that order; any other key gives -1.
     */
    private val options = JsonReader.Options.of("sessionId", "cardId", "isAgreement")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "sessionId")
    private val booleanAdapter =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet<Annotation>(), "isAgreement")

    override fun fromJson(reader: JsonReader): AgreementCodeSendBody {
        reader.beginObject()
        var sessionId: String? = null
        var cardId: String? = null
        var isAgreement: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName(); reader.skipValue()
                }

                0 -> sessionId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sessionId", "sessionId", reader)

                1 -> cardId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId", "cardId", reader)

                2 -> isAgreement = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isAgreement", "isAgreement", reader)
            }
        }
        reader.endObject()
        // Presence is checked only after the whole object is read, so
        // {"sessionId":"s","cardId":"c"} fails here on isAgreement rather than in the loop; a key
        // given twice keeps its last value.
        return AgreementCodeSendBody(
            sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
            cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
            isAgreement = isAgreement ?: throw Util.missingProperty("isAgreement", "isAgreement", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AgreementCodeSendBody?) {
        // Only non-null bodies are accepted; nullable values need this adapter wrapped with
        // nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("sessionId"); stringAdapter.toJson(writer, value.sessionId)
        writer.name("cardId"); stringAdapter.toJson(writer, value.cardId)
        writer.name("isAgreement"); booleanAdapter.toJson(writer, value.isAgreement)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AgreementCodeSendBody)"
}
