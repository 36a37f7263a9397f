/*
 * Reads and writes DeleteCouponBody as a JSON object through Moshi's streaming API. Both fields
 * are required. A null value throws at once inside the read loop, and once the object closes, any
 * field never seen throws a missing-property error. Writing emits sessionId and then couponCode.
 */
package sellatec.core.network.api.coupons.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteCouponBodyJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteCouponBody>() {
    /**
     * Order matters here: selectName returns 0 for sessionId and 1 for couponCode, which match the
     * branches below.
     */
    val options: JsonReader.Options = JsonReader.Options.of("sessionId", "couponCode")

    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "sessionId")

    override fun fromJson(reader: JsonReader): DeleteCouponBody? {
        reader.beginObject()
        var sessionId: String? = null
        var couponCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sessionId",
                    "sessionId",
                    reader
                )
                // If couponCode appears twice, the later value wins, because each match simply
                // overwrites the local.
                1 -> couponCode =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponCode", "couponCode", reader)
            }
        }
        reader.endObject()
        // These checks run only after endObject, so a body such as {"sessionId":"a"} fails here on
        // couponCode.
        return DeleteCouponBody(
            sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
            couponCode = couponCode ?: throw Util.missingProperty("couponCode", "couponCode", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeleteCouponBody?) {
        // A null value throws; a caller that needs nulls must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessionId")
        stringAdapter.toJson(writer, value_.sessionId)
        writer.name("couponCode")
        stringAdapter.toJson(writer, value_.couponCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeleteCouponBody)"
}
