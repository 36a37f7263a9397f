/*
 * Serializes GetFavoritesBody to a JSON object with sessionId and cardId, and parses such an
 * object back. Both fields go through one String adapter; parsing keeps the last value per key,
 * skips unknown keys, and requires both keys with non-null values.
 */
package sellatec.core.network.api.favorites.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetFavoritesBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetFavoritesBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sessionId", "cardId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sessionId")

    public override fun fromJson(reader: JsonReader): GetFavoritesBody? {
        reader.beginObject()

        var sessionId: kotlin.String? = null
        var cardId: kotlin.String? = null
        // hasNext turns false at the closing brace, so the loop ends right after the last field of
        // this object.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId", "sessionId",
                    reader)
                1 -> cardId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId", "cardId", reader)
            }
        }
        reader.endObject()
        // Missing-key checks run in argument order, so an object lacking both keys reports
        // sessionId first.
        return GetFavoritesBody(
            sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
            cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: GetFavoritesBody?) {
        // A null body cannot be written; wrap the adapter with nullSafe to emit JSON null instead.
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

    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("GetFavoritesBody").append(')')
    }
}
