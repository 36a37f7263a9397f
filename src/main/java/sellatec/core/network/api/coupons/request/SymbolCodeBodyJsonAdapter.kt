/*
 * Serializes SymbolCodeBody to JSON and parses it back using Moshi's streaming JsonReader and
 * JsonWriter. Unlike the other bodies here, couponCode comes first, both in the options table and
 * in the written output. Parsing collects both strings into nullable locals and skips unknown
 * keys. It fails on any null or missing value.
 */
package sellatec.core.network.api.coupons.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SymbolCodeBodyJsonAdapter(moshi: Moshi) : JsonAdapter<SymbolCodeBody>() {
    /**
     * Index 0 is couponCode and 1 is sessionId; reordering this list would swap the branches in
     * fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of("couponCode", "sessionId")

    /**
     * One String adapter, looked up under the couponCode name, also serves sessionId.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "couponCode")

    override fun fromJson(reader: JsonReader): SymbolCodeBody? {
        reader.beginObject()
        var couponCode: String? = null
        var sessionId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> couponCode =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponCode", "couponCode", reader)
                1 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sessionId",
                    "sessionId",
                    reader
                )
            }
        }
        reader.endObject()
        // Given {"couponCode":"x","sessionId":null}, the loop has already thrown unexpectedNull;
        // missingProperty here covers only keys that never appeared.
        return SymbolCodeBody(
            couponCode = couponCode ?: throw Util.missingProperty("couponCode", "couponCode", reader),
            sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SymbolCodeBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("couponCode")
        stringAdapter.toJson(writer, value_.couponCode)
        writer.name("sessionId")
        stringAdapter.toJson(writer, value_.sessionId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SymbolCodeBody)"
}
