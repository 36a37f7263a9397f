/*
 * Converts DisconnectAllBody to and from a JSON object with Moshi. fromJson matches each key
 * against options, reads its value through one of two delegate adapters, and builds the object
 * only once both fields have been seen. toJson writes the two keys in a fixed order. Both
 * delegates are fetched from the Moshi instance once, when the adapter is built, and reused on
 * every call.
 */
package sellatec.core.network.api.cards.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DisconnectAllBodyJsonAdapter(moshi: Moshi) : JsonAdapter<DisconnectAllBody>() {

    /**
     * The order of names here sets the indexes selectName returns: 0 is sessionId and 1 is
     * cardIds.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "sessionId",
        "cardIds")

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "sessionId")

    val stringListAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "cardIds")

    override fun toString(): String = "GeneratedJsonAdapter(DisconnectAllBody)"

    override fun fromJson(reader: JsonReader): DisconnectAllBody {
        reader.beginObject()
        var sessionId: String? = null
        var cardIds: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sessionId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sessionId", "sessionId", reader)
                // Any JSON array of strings is accepted here, so an empty array gives an empty
                // list rather than a missing-property error.
                1 -> cardIds = stringListAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cardIds", "cardIds", reader)
                -1 -> {
                    // Unknown keys are skipped along with their values, so
                    // {"sessionId":"s","extra":1,"cardIds":[]} still parses.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run after endObject, so a missing key is reported only after the whole
        // object has been read. If a key repeats, its last value is kept, because each branch
        // simply reassigns.
        if (sessionId == null) {
            throw Util.missingProperty("sessionId", "sessionId", reader)
        }
        if (cardIds == null) {
            throw Util.missingProperty("cardIds", "cardIds", reader)
        }
        return DisconnectAllBody(
            sessionId = sessionId,
            cardIds = cardIds,
            )
    }

    override fun toJson(writer: JsonWriter, value: DisconnectAllBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessionId")
        stringAdapter.toJson(writer, value.sessionId)
        writer.name("cardIds")
        stringListAdapter.toJson(writer, value.cardIds)
        writer.endObject()
    }
}
