/*
 * Reads and writes FuelSessionResponse, whose two string properties are both required. Because
 * there are no defaults to apply, fromJson needs no bitmask or reflective constructor. It collects
 * the values and then throws JsonDataException if either key was absent or held null.
 */
package sellatec.core.network.api.payment_methods.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FuelSessionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FuelSessionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fuelSessionId", "expiresAt")

    /**
     * Declared nullable so that fromJson can detect JSON null itself; one adapter serves both
     * keys.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "fuelSessionId")

    override fun fromJson(reader: JsonReader): FuelSessionResponse {
        var fuelSessionId: String? = null
        var expiresAt: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed name and value together, since selectName leaves
                    // an unmatched name unread.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> fuelSessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fuelSessionId", "fuelSessionId", reader)
                1 -> expiresAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresAt", "expiresAt", reader)
            }
        }
        reader.endObject()
        // Absent keys are detected only here, after the whole object has been read.
        return FuelSessionResponse(
            fuelSessionId = fuelSessionId ?: throw Util.missingProperty("fuelSessionId", "fuelSessionId", reader),
            expiresAt = expiresAt ?: throw Util.missingProperty("expiresAt", "expiresAt", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: FuelSessionResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fuelSessionId")
        stringAdapter.toJson(writer, value.fuelSessionId)
        writer.name("expiresAt")
        stringAdapter.toJson(writer, value.expiresAt)
        writer.endObject()
    }

    /**
     * 41 is 21 prefix characters, 19 for the type name and one parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("FuelSessionResponse").append(')')
    }
}
