/*
 * Converts RatingCreateNewBody to and from JSON with Moshi. fromJson collects each known key into
 * a nullable local and rejects an explicit null for a required field as soon as it is read. After
 * the object ends, it rejects any required field that never appeared, and only then builds the
 * body. Because no property has a default, no constructor lookup or bit mask is needed. toJson
 * writes all seven keys in a fixed order.
 */
package sellatec.core.network.api.rating.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class RatingCreateNewBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RatingCreateNewBody>() {
    /**
     * The position of each name in this table is the case number matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sessionId", "cardId", "rate", "tags", "comment", "orderNumber", "rrn")

    /**
     * Typed non-null and used for the three required string fields, while comment and rrn use the
     * nullable adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "sessionId")

    /**
     * Int::class.java is the primitive int type, which matches the non-null rate.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "rate")

    private val listAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "tags")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "comment")

    override fun toString(): String = "GeneratedJsonAdapter(RatingCreateNewBody)"

    override fun fromJson(reader: JsonReader): RatingCreateNewBody {
        reader.beginObject()

        // The locals are nullable so that null can mark a key not yet seen. A repeated key
        // overwrites the previous value.
        var sessionId: String? = null
        var cardId: String? = null
        var rate: Int? = null
        var tags: List<String>? = null
        var comment: String? = null
        var orderNumber: String? = null
        var rrn: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required field fails here, naming the field,
                    // before the rest of the object is read.
                    sessionId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "sessionId",
                                "sessionId",
                                reader,
                            )
                }
                1 -> {
                    cardId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "cardId",
                                "cardId",
                                reader,
                            )
                }
                2 -> {
                    rate =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "rate",
                                "rate",
                                reader,
                            )
                }
                3 -> {
                    tags =
                        listAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "tags",
                                "tags",
                                reader,
                            )
                }
                4 -> {
                    // Nullable fields accept null and need no check; if their key is missing they
                    // stay null.
                    comment = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    orderNumber =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "orderNumber",
                                "orderNumber",
                                reader,
                            )
                }
                6 -> {
                    rrn = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // The checks run in property order, so when several keys are missing the error names the
        // first of sessionId, cardId, rate, tags and orderNumber. For example,
        // {"sessionId":"s","cardId":"c","tags":[],"orderNumber":"o"} passes every read but fails
        // here at rate. Adding "rate":5 yields a body with comment and rrn null.
        if (sessionId == null) {
            throw Util.missingProperty("sessionId", "sessionId", reader)
        }
        if (cardId == null) {
            throw Util.missingProperty("cardId", "cardId", reader)
        }
        if (rate == null) {
            throw Util.missingProperty("rate", "rate", reader)
        }
        if (tags == null) {
            throw Util.missingProperty("tags", "tags", reader)
        }
        if (orderNumber == null) {
            throw Util.missingProperty("orderNumber", "orderNumber", reader)
        }
        return RatingCreateNewBody(
            sessionId = sessionId,
            cardId = cardId,
            rate = rate,
            tags = tags,
            comment = comment,
            orderNumber = orderNumber,
            rrn = rrn,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: RatingCreateNewBody?,
    ) {
        // A null value is rejected; a caller that needs to write null must wrap the adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessionId")
        stringAdapter.toJson(writer, value.sessionId)
        writer.name("cardId")
        stringAdapter.toJson(writer, value.cardId)
        writer.name("rate")
        intAdapter.toJson(writer, value.rate)
        writer.name("tags")
        listAdapter.toJson(writer, value.tags)
        // comment and rrn may be null, and whether they are then emitted depends on the writer's
        // serializeNulls setting.
        writer.name("comment")
        nullableStringAdapter.toJson(writer, value.comment)
        writer.name("orderNumber")
        stringAdapter.toJson(writer, value.orderNumber)
        writer.name("rrn")
        nullableStringAdapter.toJson(writer, value.rrn)
        writer.endObject()
    }
}
