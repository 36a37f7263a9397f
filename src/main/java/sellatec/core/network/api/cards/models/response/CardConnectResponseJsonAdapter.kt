/*
 * Reads and writes CardConnectResponse, a JSON object holding one required key "cardShortInfo".
 * The value of that key is handed to Moshi's adapter for CardShortInfo. fromJson skips any other
 * keys and, after closing the object, either builds the response or throws a missing-property
 * error. toJson wraps the nested value in a one-key object.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Эквивалент сгенерированного Moshi JsonAdapter.
 */
class CardConnectResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CardConnectResponse>() {

    /**
     * With a single option, selectName returns only 0 or -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardShortInfo")

    private val cardShortInfoAdapter: JsonAdapter<CardShortInfo> = moshi.adapter(
        CardShortInfo::class.java,
        emptySet(),
        "cardShortInfo"
    )

    override fun fromJson(reader: JsonReader): CardConnectResponse {
        reader.beginObject()
        var cardShortInfo: CardShortInfo? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> cardShortInfo = cardShortInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardShortInfo", "cardShortInfo", reader)
            }
        }
        reader.endObject()
        // Null here means the key never appeared, because a JSON null value already failed at the
        // assignment above.
        if (cardShortInfo != null) {
            return CardConnectResponse(
                cardShortInfo = cardShortInfo
            )
        } else {
            throw Util.missingProperty("cardShortInfo", "cardShortInfo", reader)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CardConnectResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("cardShortInfo")
        cardShortInfoAdapter.toJson(writer, value_.cardShortInfo)
        writer.endObject()
    }

    /**
     * 41 is the exact length: 21 for the prefix, 19 for CardConnectResponse and 1 for the bracket.
     */
    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("CardConnectResponse").append(')') }
}
