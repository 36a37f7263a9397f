package sellatec.core.network.api.coupons.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SymbolCodeBodyJsonAdapter(moshi: Moshi) : JsonAdapter<SymbolCodeBody>() {
    /**
     * Unlike the other bodies, couponCode is index 0 and sessionId is index 1. The when branches
     * below depend on this order.
     */
    val options: JsonReader.Options = JsonReader.Options.of("couponCode", "sessionId")

    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "couponCode")

    override fun fromJson(reader: JsonReader): SymbolCodeBody? {
        reader.b()
        var couponCode: String? = null
        var sessionId: String? = null
        while (reader.f()) {
            when (reader.q(options)) {
                -1 -> {
                    reader.s()
                    reader.u()
                }
                // A null value throws immediately, and a repeated key keeps its last value.
                0 -> couponCode =
                    stringAdapter.fromJson(reader) ?: throw Util.m("couponCode", "couponCode", reader)
                1 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.m(
                    "sessionId",
                    "sessionId",
                    reader
                )
            }
        }
        reader.e()
        // A missing key throws here, so no body is ever built with a null field.
        return SymbolCodeBody(
            couponCode = couponCode ?: throw Util.g("couponCode", "couponCode", reader),
            sessionId = sessionId ?: throw Util.g("sessionId", "sessionId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SymbolCodeBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written couponCode first, then sessionId, matching the options order.
        writer.b()
        writer.g("couponCode")
        stringAdapter.toJson(writer, value_.couponCode)
        writer.g("sessionId")
        stringAdapter.toJson(writer, value_.sessionId)
        writer.f()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SymbolCodeBody)"
}
