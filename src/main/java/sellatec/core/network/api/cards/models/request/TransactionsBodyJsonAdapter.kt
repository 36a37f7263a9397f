/*
 * Maps TransactionsBody to a JSON object whose cardId is optional and whose other four keys are
 * required. fromJson collects values by key index and checks the required ones after the object
 * ends. toJson writes all five keys in declaration order and hands timePeriod to Moshi's
 * TimePeriod adapter.
 */
package sellatec.core.network.api.cards.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TransactionsBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TransactionsBody>() {
    /**
     * Indexes 0 to 4 in this list drive the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "cardId",
            "limit",
            "page",
            "timePeriod",
            "sessionId"
        )
    /**
     * Nullable String adapter, so a JSON null for cardId is accepted.
     */
    private val cardIdAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cardId")
    /**
     * Built for primitive int and also used for page.
     */
    private val limitAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "limit")
    private val timePeriodAdapter: JsonAdapter<TimePeriod> =
        moshi.adapter(TimePeriod::class.java, emptySet(), "timePeriod")
    /**
     * Declared nullable; the non-null rule for sessionId is enforced in fromJson instead.
     */
    private val sessionIdAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "sessionId")

    override fun fromJson(`in`: JsonReader): TransactionsBody {
        `in`.beginObject()
        var cardId: String? = null
        var limit: Int? = null
        var page: Int? = null
        var timePeriod: TimePeriod? = null
        var sessionId: String? = null
        while (`in`.hasNext()) {
            when (`in`.selectName(options)) {
                -1 -> {
                    `in`.skipName()
                    `in`.skipValue()
                }
                // There is no null check and no missing-key check here, so an absent or null
                // cardId both yield null.
                0 -> cardId = cardIdAdapter.fromJson(`in`)
                1 -> limit = limitAdapter.fromJson(`in`) ?: throw Util.unexpectedNull(
                    "limit",
                    "limit",
                    `in`
                )
                // "page":2 sets page to 2, while "page":null throws here.
                2 -> page = limitAdapter.fromJson(`in`) ?: throw Util.unexpectedNull(
                    "page",
                    "page",
                    `in`
                )
                // The nested object is parsed by timePeriodAdapter, so a missing or null date
                // inside it throws from there.
                3 -> timePeriod = timePeriodAdapter.fromJson(`in`) ?: throw Util.unexpectedNull(
                    "timePeriod",
                    "timePeriod",
                    `in`
                )
                4 -> sessionId = sessionIdAdapter.fromJson(`in`) ?: throw Util.unexpectedNull(
                    "sessionId",
                    "sessionId",
                    `in`
                )
            }
        }
        `in`.endObject()
        // Required fields missing after the loop throw in argument order: limit, page, timePeriod,
        // then sessionId.
        return TransactionsBody(
            cardId = cardId,
            limit = limit ?: throw Util.missingProperty("limit", "limit", `in`),
            page = page ?: throw Util.missingProperty("page", "page", `in`),
            timePeriod = timePeriod ?: throw Util.missingProperty(
                "timePeriod",
                "timePeriod",
                `in`
            ),
            sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", `in`)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TransactionsBody?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("cardId")
        // A null cardId is handed to the nullable adapter rather than skipped.
        cardIdAdapter.toJson(writer, value_.cardId)
        writer.name("limit")
        limitAdapter.toJson(writer, value_.limit)
        writer.name("page")
        limitAdapter.toJson(writer, value_.page)
        writer.name("timePeriod")
        timePeriodAdapter.toJson(writer, value_.timePeriod)
        writer.name("sessionId")
        sessionIdAdapter.toJson(writer, value_.sessionId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TransactionsBody)"
}
