/*
 * Converts CardNotificationChangeBody to and from a JSON object with Moshi's streaming reader and
 * writer. Keys are matched by their index in options, and values go through string and map
 * adapters taken once from the Moshi instance. Every field is required and non-null. The property
 * notification travels under the key "notifications", so error messages give both names.
 */
package sellatec.core.network.api.cards.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CardNotificationChangeBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardNotificationChangeBody>() {
    /**
     * The index of each name sets its branch in fromJson: 0 is cardId, 1 is sessionId and 2 is
     * notifications.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardId",
        "sessionId", "notifications")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "cardId")

    /**
     * Map values use the boxed Boolean because a Java Map holds objects, not primitives.
     */
    private val mapOfStringBooleanAdapter:
            JsonAdapter<Map<String, Boolean>> =
        moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
            Boolean::class.javaObjectType), emptySet(), "notification")

    /**
     * Keys may arrive in any order, and a repeated key keeps its last value. A JSON null throws at
     * once, while a key that never appears throws only after endObject, so for {"cardId":"a"} the
     * read fails on the missing sessionId.
     */
    override fun fromJson(reader: JsonReader): CardNotificationChangeBody {
        var cardId: String? = null
        var sessionId: String? = null
        var notification: Map<String, Boolean>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cardId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId",
                    "cardId", reader)
                1 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sessionId", "sessionId", reader)
                2 -> notification = mapOfStringBooleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("notification", "notifications", reader)
                -1 -> {
                    // selectName returns -1 for names not in options; skipping both the name and
                    // its value lets unknown keys pass without failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CardNotificationChangeBody(
            cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
            sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
            notification = notification ?: throw Util.missingProperty("notification", "notifications",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CardNotificationChangeBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardId")
        stringAdapter.toJson(writer, value_.cardId)
        writer.name("sessionId")
        stringAdapter.toJson(writer, value_.sessionId)
        writer.name("notifications")
        mapOfStringBooleanAdapter.toJson(writer, value_.notification)
        writer.endObject()
    }

    /**
     * The capacity of 48 is the label length: 21 for the prefix, 26 for the class name and 1 for
     * ')'.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("CardNotificationChangeBody").append(')')
    }
}
