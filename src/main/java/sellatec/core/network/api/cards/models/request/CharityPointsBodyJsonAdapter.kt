/*
 * Converts CharityPointsBody to and from JSON with Moshi's streaming API. The numeric points field
 * uses a long adapter, and both ids share one string adapter. Keys are matched by their index in
 * options, and every field is required and non-null.
 */
package sellatec.core.network.api.cards.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CharityPointsBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CharityPointsBody>() {
    /**
     * The order sets the branch numbers in fromJson: 0 is points, 1 is cardId and 2 is sessionId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("points", "cardId", "sessionId")

    /**
     * Long::class.java is the primitive long class, so Moshi returns its adapter for primitive
     * longs.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "points")

    /**
     * cardId and sessionId both use this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "cardId")

    /**
     * points is held in a nullable Long so that an unseen key can be told apart from a value of 0.
     * Unknown keys are skipped, and a JSON null throws at once. A missing key throws after
     * endObject.
     */
    override fun fromJson(reader: JsonReader): CharityPointsBody {
        var points: Long? = null
        var cardId: String? = null
        var sessionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> points = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points",
                    "points", reader)
                1 -> cardId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId",
                    "cardId", reader)
                2 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sessionId", "sessionId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CharityPointsBody(
            points = points ?: throw Util.missingProperty("points", "points", reader),
            cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
            sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader)
        )
    }

    /**
     * Writes points first, then cardId and sessionId. A null value throws unless it is wrapped
     * with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: CharityPointsBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("points")
        longAdapter.toJson(writer, value_.points)
        writer.name("cardId")
        stringAdapter.toJson(writer, value_.cardId)
        writer.name("sessionId")
        stringAdapter.toJson(writer, value_.sessionId)
        writer.endObject()
    }

    /**
     * The capacity of 39 is 21 for the prefix, 17 for the class name and 1 for ')'.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CharityPointsBody").append(')')
    }
}
