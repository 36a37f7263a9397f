/*
 * Maps PromoCodesBody to and from a one-field JSON object using Moshi's streaming reader and
 * writer. fromJson loops over every name, keeps sessionId and discards the rest. It builds the
 * body only after the object is closed.
 */
package sellatec.core.network.api.coupons.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PromoCodesBodyJsonAdapter(moshi: Moshi) : JsonAdapter<PromoCodesBody>() {
    /**
     * This is a single-entry table, so selectName yields only 0 or -1.
     */
    val options: JsonReader.Options = JsonReader.Options.of("sessionId")

    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "sessionId")

    override fun fromJson(reader: JsonReader): PromoCodesBody? {
        reader.beginObject()
        var sessionId: String? = null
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
            }
        }
        reader.endObject()
        // An empty object {} reaches this point with sessionId still null, so it throws a
        // missing-property error.
        return PromoCodesBody(
            sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PromoCodesBody?) {
        // toJson rejects null input rather than writing a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessionId")
        stringAdapter.toJson(writer, value_.sessionId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PromoCodesBody)"
}
