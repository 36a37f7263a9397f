/*
 * Reads and writes CardNumberBody as a one-key JSON object. The key is matched by its index in
 * options and the string goes through an adapter from Moshi. cardNumber is required and may not be
 * null.
 */
package sellatec.core.network.api.cards.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardNumberBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardNumberBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cardNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "cardNumber")

    /**
     * Unknown keys are skipped, and a repeated key keeps its last value. A null cardNumber throws
     * at once, and an object without it throws only after endObject.
     */
    override fun fromJson(reader: JsonReader): CardNumberBody {
        var cardNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cardNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "cardNumber", "cardNumber", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CardNumberBody(
            cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "cardNumber", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CardNumberBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardNumber")
        stringAdapter.toJson(writer, value_.cardNumber)
        writer.endObject()
    }

    /**
     * The capacity of 36 equals the label length: 21 for the prefix, 14 for the class name and 1
     * for ')'.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CardNumberBody").append(')')
    }
}
