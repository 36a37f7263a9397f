/*
 * Converts OrderCreateResponse to and from a JSON object by handing each field to an adapter that
 * Moshi supplies for its type. fromJson walks the object's keys once and keeps each recognised
 * value in a local variable. It builds the response only after the object closes, so the order of
 * keys in the input does not matter. toJson writes the six keys in a fixed order. The key selector
 * and the three delegate adapters are set up once per instance and shared by every call.
 */
package sellatec.core.network.api.payment_methods.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderCreateResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrderCreateResponse>() {
    /**
     * The position of each name here is the index that fromJson switches on, so reordering or
     * inserting a name must be matched in the when branches.
     */
    val options: JsonReader.Options = JsonReader.Options.of("orderId", "totalAmount", "bonusAmount", "discountAmount", "sumAmount", "creationDate")
    /**
     * This one String adapter reads and writes both orderId and creationDate.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "orderId"
    )
    /**
     * Shared by totalAmount and sumAmount; the boxed adapter below is used for the two optional
     * amounts because it accepts null.
     */
    val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "totalAmount"
    )
    val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "bonusAmount"
    )

    override fun fromJson(reader: JsonReader): OrderCreateResponse {
        var orderId: String? = null
        var totalAmount: Long? = null
        var bonusAmount: Long? = null
        var discountAmount: Long? = null
        var sumAmount: Long? = null
        var creationDate: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and a name not in options gives -1.
            when (reader.selectName(options)) {
                0 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "orderId", "orderId", reader
                )
                1 -> totalAmount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "totalAmount", "totalAmount", reader
                )
                // An absent key and an explicit null both leave these optional amounts null.
                2 -> bonusAmount = nullableLongAdapter.fromJson(reader)
                3 -> discountAmount = nullableLongAdapter.fromJson(reader)
                4 -> sumAmount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sumAmount", "sumAmount", reader
                )
                5 -> creationDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "creationDate", "creationDate", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A required field that never appeared fails here with a missing-property error naming it.
        // For example, {"orderId":"a"} passes the orderId check and fails on totalAmount.
        return OrderCreateResponse(
            orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
            totalAmount = totalAmount ?: throw Util.missingProperty("totalAmount", "totalAmount", reader),
            bonusAmount = bonusAmount,
            discountAmount = discountAmount,
            sumAmount = sumAmount ?: throw Util.missingProperty("sumAmount", "sumAmount", reader),
            creationDate = creationDate ?: throw Util.missingProperty("creationDate", "creationDate", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderCreateResponse?) {
        // A null value is refused rather than written; a caller that needs null must wrap the
        // adapter.
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("orderId")
        stringAdapter.toJson(writer, value.orderId)
        writer.name("totalAmount")
        longAdapter.toJson(writer, value.totalAmount)
        writer.name("bonusAmount")
        nullableLongAdapter.toJson(writer, value.bonusAmount)
        writer.name("discountAmount")
        nullableLongAdapter.toJson(writer, value.discountAmount)
        writer.name("sumAmount")
        longAdapter.toJson(writer, value.sumAmount)
        writer.name("creationDate")
        stringAdapter.toJson(writer, value.creationDate)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OrderCreateResponse)"
    }
}
