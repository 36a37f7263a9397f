/*
 * Reads and writes ResetCardBody as a JSON object with one required string key, cardNumber, and
 * skips any other keys on read.
 */
package sellatec.core.network.api.cards.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResetCardBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResetCardBody>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("cardNumber")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "cardNumber")

    override fun fromJson(`in`: JsonReader): ResetCardBody {
        `in`.beginObject()
        var cardNumber: String? = null
        while (`in`.hasNext()) {
            // Index 0 is cardNumber, the only entry in options, so any other key yields -1.
            when (`in`.selectName(options)) {
                -1 -> {
                    `in`.skipName()
                    `in`.skipValue()
                }

                // A JSON null throws at this point, while a missing key is caught only after
                // endObject.
                0 -> cardNumber = stringAdapter.fromJson(`in`) ?: throw Util.unexpectedNull("cardNumber", "cardNumber", `in`)
            }
        }
        `in`.endObject()
        return ResetCardBody(
            cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "cardNumber", `in`)
        )
    }

    /**
     * Rejects a null body outright, so callers that need null must use nullSafe() on this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: ResetCardBody?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("cardNumber")
        stringAdapter.toJson(writer, value_.cardNumber)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResetCardBody)"
}
