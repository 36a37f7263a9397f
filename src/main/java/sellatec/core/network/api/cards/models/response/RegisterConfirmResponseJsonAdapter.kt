/*
 * Reads and writes RegisterConfirmResponse as a JSON object whose only required key is cardNumber.
 * Other keys are skipped.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegisterConfirmResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegisterConfirmResponse>() {
    /**
     * Position 0 here is the branch number that handles cardNumber in fromJson.
     */
    private val options = JsonReader.Options.of("cardNumber")
    private val cardNumberAdapter = moshi.adapter<String>(String::class.java, emptySet(), "cardNumber")

    override fun fromJson(reader: JsonReader): RegisterConfirmResponse {
        reader.beginObject()
        var cardNumber: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Here a JSON null fails at once with unexpectedNull.
                0 -> cardNumber = cardNumberAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cardNumber", "cardNumber", reader)
            }
        }
        reader.endObject()
        // An empty object {} reaches this point with cardNumber null and throws missingProperty.
        return RegisterConfirmResponse(
            cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "cardNumber", reader)
        )
    }

    /**
     * Writing null throws instead of emitting JSON null.
     */
    override fun toJson(writer: JsonWriter, value: RegisterConfirmResponse?) {
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("cardNumber")
        cardNumberAdapter.toJson(writer, value.cardNumber)
        writer.endObject()
    }

    /**
     * 21 + 23 + 1 gives the exact capacity of 45.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("RegisterConfirmResponse").append(')')
    }
}
