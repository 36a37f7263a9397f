/*
 * Converts CouponsBody to and from JSON by hand with Moshi's streaming reader and writer. fromJson
 * walks the object once and matches each name against a prebuilt options table. It skips unknown
 * keys and rejects both an explicit null and an absent field. toJson writes the two fields in a
 * fixed order, and one shared String adapter serves both of them.
 */
package sellatec.core.network.api.coupons.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CouponsBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CouponsBody>() {
    /**
     * These indices drive the when in fromJson: 0 is sessionId and 1 is cardId.
     */
    val options: JsonReader.Options = JsonReader.Options.of("sessionId", "cardId")

    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "sessionId")

    override fun fromJson(reader: JsonReader): CouponsBody? {
        reader.beginObject()
        var sessionId: String? = null
        var cardId: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options, so an extra key such as "foo" is
            // skipped together with its value instead of failing.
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
                1 -> cardId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId", "cardId", reader)
            }
        }
        reader.endObject()
        return CouponsBody(
            sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
            cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CouponsBody?) {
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

    override fun toString(): String = "GeneratedJsonAdapter(CouponsBody)"
}
