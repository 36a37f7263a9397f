/*
 * Converts CouponsResponse to and from JSON by handing the coupons array to a List adapter whose
 * elements use the adapter Moshi finds for CouponResponse; a missing or null coupons key fails.
 */
package sellatec.core.network.api.coupons.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CouponsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CouponsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("coupons")

    /**
     * Types.newParameterizedType builds the List<CouponResponse> type at runtime, because a class
     * literal cannot carry the element type; an element that breaks CouponResponse's rules fails
     * the whole read.
     */
    private val couponListAdapter: JsonAdapter<List<CouponResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CouponResponse::class.java),
            emptySet(), "coupons")

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("CouponsResponse").append(')') }

    override fun fromJson(reader: JsonReader): CouponsResponse {
        var coupons: List<CouponResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // JSON null for coupons throws here; an empty array is accepted and yields an
                    // empty list.
                    coupons = this.couponListAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("coupons", "coupons", reader)
                }
            }
        }
        reader.endObject()
        // Reached only after the object ends; an absent coupons key throws Util.missingProperty.
        return CouponsResponse(
            coupons = coupons ?: throw Util.missingProperty("coupons", "coupons", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CouponsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("coupons")
        this.couponListAdapter.toJson(writer, value.coupons)
        writer.endObject()
    }
}
