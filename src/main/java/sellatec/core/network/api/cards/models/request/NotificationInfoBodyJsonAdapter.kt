/*
 * Reads and writes NotificationInfoBody as a two-key JSON object through Moshi, using one String
 * delegate for both fields. fromJson stores values in nullable locals while reading keys in any
 * order, then throws if either was never set. toJson writes sessionId before cardId.
 */
package sellatec.core.network.api.cards.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationInfoBodyJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationInfoBody>() {

    val options: JsonReader.Options = JsonReader.Options.of(
        "sessionId",
        "cardId")

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "sessionId")

    override fun toString(): String = "GeneratedJsonAdapter(NotificationInfoBody)"

    override fun fromJson(reader: JsonReader): NotificationInfoBody {
        reader.beginObject()
        var sessionId: String? = null
        var cardId: String? = null
        while (reader.hasNext()) {
            // selectName returns the matching index in options: 0 is sessionId, 1 is cardId, and
            // -1 is any other key.
            when (reader.selectName(options)) {
                0 -> sessionId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sessionId", "sessionId", reader)
                // An explicit null, as in {"cardId":null}, throws here instead of being treated as
                // an absent key.
                1 -> cardId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cardId", "cardId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each key must appear at least once. If a key appears twice, the later value wins, since
        // each branch just reassigns.
        if (sessionId == null) {
            throw Util.missingProperty("sessionId", "sessionId", reader)
        }
        if (cardId == null) {
            throw Util.missingProperty("cardId", "cardId", reader)
        }
        return NotificationInfoBody(
            sessionId = sessionId,
            cardId = cardId,
            )
    }

    override fun toJson(writer: JsonWriter, value: NotificationInfoBody?) {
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
