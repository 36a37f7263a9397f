/*
 * Converts OrderCreateBody to and from a JSON object with eleven keys. Four shared delegate
 * adapters handle the values: one for non-null strings, one for the boolean, and nullable ones for
 * the optional string and the longs. fromJson collects each value into a local and ignores unknown
 * keys. Only after endObject does it construct the body, throwing for any required key that was
 * never seen. toJson writes all eleven keys in a fixed order and hands nullable values to the
 * nullable adapters.
 */
package sellatec.core.network.api.payment_methods.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * class OrderCreateBody(
 * 	@Json(name = "stationId") val stationId: String,
 * 	@Json(name = "fuelSessionId") val fuelSessionId: String,
 * 	@Json(name = "sessionId") val sessionId: String,
 * 	@Json(name = "postpay") val postpay: Boolean,
 * 	@Json(name = "fuelPointId") val fuelPointId: String,
 * 	@Json(name = "cardId") val cardId: String?,
 * 	@Json(name = "bonusAmount") val bonusAmount: Long?,
 * 	@Json(name = "nozzleId") val nozzleId: String,
 * 	@Json(name = "productId") val productId: String,
 * 	@Json(name = "productQuantity") val productQuantity: Long?,
 * 	@Json(name = "productAmount") val productAmount: Long?
 * )
 * ```
 */
@Suppress(
    "DeprecatedCallableAddReplaceWith",
    "unused",
    "PublicApiImplicitType",
    "RedundantVisibilityModifier",
)
public class OrderCreateBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderCreateBody>() {
    override fun toString(): String = "GeneratedJsonAdapter(${"OrderCreateBody"})"

    /**
     * Positions in this list are the numbers matched in fromJson, so inserting or reordering a
     * name shifts every later branch; productAmount is index 10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "stationId",
        "fuelSessionId",
        "sessionId",
        "postpay",
        "fuelPointId",
        "cardId",
        "bonusAmount",
        "nozzleId",
        "productId",
        "productQuantity",
        "productAmount",
    )

    /**
     * One adapter serves all six non-null String properties; its fromJson result is still
     * nullable, which is why each branch checks for null.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "stationId")

    /**
     * postpay must be a JSON true or false; a JSON null leads to an exception rather than a value.
     */
    private val booleanAdapter =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "postpay")

    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "cardId")

    /**
     * javaObjectType selects the boxed Long, so a JSON null reads as null instead of failing;
     * bonusAmount, productQuantity and productAmount all share this adapter.
     */
    private val nullableLongAdapter =
        moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "bonusAmount")

    /**
     * Each local starts as null to mean "not yet seen". For example,
     * {"stationId":"7","postpay":false} fills stationId and postpay and then fails at
     * construction, because fuelSessionId is still null.
     */
    public override fun fromJson(reader: JsonReader): OrderCreateBody {
        var stationId: String? = null
        var fuelSessionId: String? = null
        var sessionId: String? = null
        var postpay: Boolean? = null
        var fuelPointId: String? = null
        var cardId: String? = null
        var bonusAmount: Long? = null
        var nozzleId: String? = null
        var productId: String? = null
        var productQuantity: Long? = null
        var productAmount: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the list index of a matching key or -1, so branch 5 receives
            // cardId and branch 9 receives productQuantity; a repeated key overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                0 -> {
                    stationId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "stationId",
                            "stationId",
                            reader,
                        )
                }
                1 -> {
                    fuelSessionId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "fuelSessionId",
                            "fuelSessionId",
                            reader,
                        )
                }
                2 -> {
                    sessionId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "sessionId",
                            "sessionId",
                            reader,
                        )
                }
                3 -> {
                    postpay =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "postpay",
                            "postpay",
                            reader,
                        )
                }
                4 -> {
                    fuelPointId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "fuelPointId",
                            "fuelPointId",
                            reader,
                        )
                }
                5 -> {
                    // An absent key and an explicit null both leave cardId null, so the two cannot
                    // be told apart after reading.
                    cardId = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    bonusAmount = nullableLongAdapter.fromJson(reader)
                }
                7 -> {
                    nozzleId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "nozzleId",
                            "nozzleId",
                            reader,
                        )
                }
                8 -> {
                    productId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "productId",
                            "productId",
                            reader,
                        )
                }
                9 -> {
                    productQuantity = nullableLongAdapter.fromJson(reader)
                }
                10 -> {
                    productAmount = nullableLongAdapter.fromJson(reader)
                }
                -1 -> {
                    // An unknown key is skipped together with its whole value, nested objects
                    // included, so extra fields do not break reading.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required values that were never read become exceptions naming the key, while the four
        // nullable ones pass through as read.
        return OrderCreateBody(
            stationId = stationId ?: throw Util.missingProperty(
                "stationId",
                "stationId",
                reader,
            ),
            fuelSessionId = fuelSessionId ?: throw Util.missingProperty(
                "fuelSessionId",
                "fuelSessionId",
                reader,
            ),
            sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
            postpay = postpay ?: throw Util.missingProperty("postpay", "postpay", reader),
            fuelPointId = fuelPointId ?: throw Util.missingProperty(
                "fuelPointId",
                "fuelPointId",
                reader,
            ),
            cardId = cardId,
            bonusAmount = bonusAmount,
            nozzleId = nozzleId ?: throw Util.missingProperty("nozzleId", "nozzleId", reader),
            productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
            productQuantity = productQuantity,
            productAmount = productAmount,
        )
    }

    /**
     * Every key name is written, but whether a null optional appears as null or is dropped depends
     * on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: OrderCreateBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stationId")
        stringAdapter.toJson(writer, value_.stationId)
        writer.name("fuelSessionId")
        stringAdapter.toJson(writer, value_.fuelSessionId)
        writer.name("sessionId")
        stringAdapter.toJson(writer, value_.sessionId)
        writer.name("postpay")
        booleanAdapter.toJson(writer, value_.postpay)
        writer.name("fuelPointId")
        stringAdapter.toJson(writer, value_.fuelPointId)
        writer.name("cardId")
        nullableStringAdapter.toJson(writer, value_.cardId)
        writer.name("bonusAmount")
        nullableLongAdapter.toJson(writer, value_.bonusAmount)
        writer.name("nozzleId")
        stringAdapter.toJson(writer, value_.nozzleId)
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("productQuantity")
        nullableLongAdapter.toJson(writer, value_.productQuantity)
        writer.name("productAmount")
        nullableLongAdapter.toJson(writer, value_.productAmount)
        // The written order follows the options list, but fromJson accepts the keys in any order.
        writer.endObject()
    }
}
