/*
 * Converts FuelStatisticsBody to and from a JSON object with the string keys sessionId and cardId.
 * Reading matches each key against a fixed option list and skips unknown keys. The body is built
 * only after the object closes, so both keys are required and neither may be null. Writing emits
 * both keys in declaration order and rejects a null body.
 */
package sellatec.core.network.api.payment_methods.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * class FuelStatisticsBody(
 * 	@Json(name = "sessionId") val sessionId: String,
 * 	@Json(name = "cardId") val cardId: String
 * )
 * ```
 */
@Suppress(
    "DeprecatedCallableAddReplaceWith",
    "unused",
    "PublicApiImplicitType",
    "RedundantVisibilityModifier",
)
public class FuelStatisticsBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FuelStatisticsBody>() {
    override fun toString(): String = "GeneratedJsonAdapter(${"FuelStatisticsBody"})"

    /**
     * Index order here must match the when branches in fromJson: 0 is sessionId, 1 is cardId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sessionId", "cardId")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "sessionId")

    public override fun fromJson(reader: JsonReader): FuelStatisticsBody {
        var sessionId: String? = null
        var cardId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"sessionId":"s","x":1,"cardId":"c"} this returns 0, then -1 for x, then 1; a
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    sessionId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "sessionId",
                            "sessionId",
                            reader,
                        )
                }
                1 -> {
                    cardId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "cardId",
                            "cardId",
                            reader,
                        )
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped first and
                    // then its value, nested content included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FuelStatisticsBody(
            sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
            cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value_: FuelStatisticsBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessionId")
        stringAdapter.toJson(writer, value_.sessionId)
        writer.name("cardId")
        stringAdapter.toJson(writer, value_.cardId)
        writer.endObject()
    }
}
