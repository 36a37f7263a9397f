/*
 * Maps PasswordChangeBody to a four-key JSON object and back. One String delegate, fetched from
 * Moshi when the adapter is built, handles every field. fromJson gathers the four values from keys
 * in any order and checks afterwards that none is missing. toJson always writes newPassword,
 * oldPassword, cardId and sessionId in that order.
 */
package sellatec.core.network.api.cards.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PasswordChangeBodyJsonAdapter(moshi: Moshi) : JsonAdapter<PasswordChangeBody>() {

    /**
     * Each name's position in this list is the index selectName returns, so any reordering here
     * must be matched in the when branches below.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "newPassword",
        "oldPassword",
        "cardId",
        "sessionId")

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "newPassword")

    override fun toString(): String = "GeneratedJsonAdapter(PasswordChangeBody)"

    override fun fromJson(reader: JsonReader): PasswordChangeBody {
        reader.beginObject()
        var newPassword: String? = null
        var oldPassword: String? = null
        var cardId: String? = null
        var sessionId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch rejects a JSON null at once, but a blank string passes, since the
                // content is not checked.
                0 -> newPassword = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("newPassword", "newPassword", reader)
                1 -> oldPassword = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("oldPassword", "oldPassword", reader)
                2 -> cardId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cardId", "cardId", reader)
                3 -> sessionId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sessionId", "sessionId", reader)
                -1 -> {
                    // A key not in options, such as "note", is read along with its value and
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in field order, so an empty object {} is reported as missing newPassword
        // first.
        if (newPassword == null) {
            throw Util.missingProperty("newPassword", "newPassword", reader)
        }
        if (oldPassword == null) {
            throw Util.missingProperty("oldPassword", "oldPassword", reader)
        }
        if (cardId == null) {
            throw Util.missingProperty("cardId", "cardId", reader)
        }
        if (sessionId == null) {
            throw Util.missingProperty("sessionId", "sessionId", reader)
        }
        return PasswordChangeBody(
            newPassword = newPassword,
            oldPassword = oldPassword,
            cardId = cardId,
            sessionId = sessionId,
            )
    }

    override fun toJson(writer: JsonWriter, value: PasswordChangeBody?) {
        // A null value throws NullPointerException instead of writing a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("newPassword")
        stringAdapter.toJson(writer, value.newPassword)
        writer.name("oldPassword")
        stringAdapter.toJson(writer, value.oldPassword)
        writer.name("cardId")
        stringAdapter.toJson(writer, value.cardId)
        writer.name("sessionId")
        stringAdapter.toJson(writer, value.sessionId)
        writer.endObject()
    }
}
