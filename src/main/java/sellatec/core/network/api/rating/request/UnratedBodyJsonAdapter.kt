/*
 * Converts UnratedBody to and from JSON with Moshi, using one non-null string adapter for both
 * fields. fromJson skips unknown keys and fails at once on an explicit null. After the object
 * closes, it fails if either key never appeared. toJson writes cardId and then sessionId.
 */
package sellatec.core.network.api.rating.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UnratedBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UnratedBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cardId", "sessionId")

    /**
     * One adapter instance serves both cardId and sessionId.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "cardId")

    override fun toString(): String = "GeneratedJsonAdapter(UnratedBody)"

    override fun fromJson(reader: JsonReader): UnratedBody {
        reader.beginObject()

        var cardId: String? = null
        var sessionId: String? = null
        while (reader.hasNext()) {
            // selectName does not consume an unmatched name, so skipName and skipValue drop it. A
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cardId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "cardId",
                                "cardId",
                                reader,
                            )
                }
                1 -> {
                    sessionId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "sessionId",
                                "sessionId",
                                reader,
                            )
                }
            }
        }
        reader.endObject()
        // cardId is checked first, so an object missing both keys reports cardId. For example,
        // {"cardId":"c"} reads cleanly but fails here on sessionId.
        if (cardId == null) {
            throw Util.missingProperty("cardId", "cardId", reader)
        }
        if (sessionId == null) {
            throw Util.missingProperty("sessionId", "sessionId", reader)
        }
        return UnratedBody(
            cardId = cardId,
            sessionId = sessionId,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: UnratedBody?,
    ) {
        // Null is rejected rather than written; wrap the adapter with nullSafe to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardId")
        stringAdapter.toJson(writer, value.cardId)
        writer.name("sessionId")
        stringAdapter.toJson(writer, value.sessionId)
        writer.endObject()
    }
}
