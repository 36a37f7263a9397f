/*
 * Maps AgreementRulesBody to and from a JSON object with the keys sessionId and cardNumber.
 * fromJson scans the object once. It stores each recognised key in a nullable local, discards
 * unrecognised keys together with their values, and then builds the body after endObject. toJson
 * requires a non-null body and writes both keys in that order.
 */
package sellatec.core.network.api.agreement.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AgreementRulesBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AgreementRulesBody>() {

    private val options = JsonReader.Options.of("sessionId", "cardNumber")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "sessionId")

    override fun fromJson(reader: JsonReader): AgreementRulesBody {
        reader.beginObject()
        var sessionId: String? = null
        var cardNumber: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value are consumed, so the loop resumes at the next
                    // key; for {"extra":[1,2]} the whole array is skipped.
                    reader.skipName(); reader.skipValue()
                }

                0 -> sessionId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sessionId", "sessionId", reader)

                1 -> cardNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cardNumber", "cardNumber", reader)
            }
        }
        reader.endObject()
        // A key missing from the input, such as cardNumber in {"sessionId":"s"}, throws
        // missingProperty here.
        return AgreementRulesBody(
            sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
            cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "cardNumber", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AgreementRulesBody?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("sessionId"); stringAdapter.toJson(writer, value.sessionId)
        writer.name("cardNumber"); stringAdapter.toJson(writer, value.cardNumber)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AgreementRulesBody)"
}
