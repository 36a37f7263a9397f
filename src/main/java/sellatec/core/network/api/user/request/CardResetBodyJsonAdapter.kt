/*
 * Reads and writes CardResetBody as a JSON object with the string keys authId and cardId. Both
 * keys share one String adapter. fromJson loops over the keys, dispatching on the index returned
 * by selectName, and only checks for missing keys after endObject. toJson emits authId then cardId
 * and rejects a null body, so nullable use needs nullSafe().
 */
package sellatec.core.network.api.user.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardResetBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CardResetBody>() {
    /**
     * Index 0 is authId and index 1 is cardId; reordering this list without changing the when
     * branches would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("authId", "cardId")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "authId")

    /**
     * The length is 21 + 13 + 1 = 35 characters, matching the capacity.
     */
    override fun toString(): String = buildString(capacity = 35) {
        append("GeneratedJsonAdapter")
        append('(')
        append("CardResetBody")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CardResetBody {
        var authId: String? = null
        var cardId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key whose value is JSON null throws immediately, unlike an absent key, which
                // is only detected below.
                0 -> authId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authId", "authId", reader)
                1 -> cardId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId", "cardId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object must be fully consumed before validation, so missingProperty reports against
        // the reader position after the closing brace.
        reader.endObject()
        return CardResetBody(
            authId = authId ?: throw Util.missingProperty("authId", "authId", reader),
            cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CardResetBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("authId")
        stringAdapter.toJson(writer, value.authId)
        writer.name("cardId")
        stringAdapter.toJson(writer, value.cardId)
        writer.endObject()
    }
}
