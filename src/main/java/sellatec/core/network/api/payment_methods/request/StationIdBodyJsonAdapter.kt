/*
 * Converts the StationIdBody request between JSON and objects, accepting the two keys in any order
 * and rejecting input where either key is absent or null. fromJson matches each name against the
 * option table, skips other keys, and builds the body only after the object closes. toJson writes
 * both keys in a fixed order through one shared String adapter.
 */
package sellatec.core.network.api.payment_methods.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapter for [StationIdBody] with two required string fields:
 * fuelSessionId, stationId.
 */
class StationIdBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StationIdBody>() {

    /**
     * Position in this list is the index selectName returns, so 0 means fuelSessionId and 1 means
     * stationId in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("fuelSessionId", "stationId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "fuelSessionId")

    override fun fromJson(reader: JsonReader): StationIdBody {
        reader.beginObject()
        var fuelSessionId: String? = null
        var stationId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here, while a repeated key simply overwrites the
                // earlier value.
                0 -> fuelSessionId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "fuelSessionId",
                        "fuelSessionId",
                        reader
                    )
                1 -> stationId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "stationId",
                        "stationId",
                        reader
                    )
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return StationIdBody(
            fuelSessionId = fuelSessionId
                ?: throw Util.missingProperty(
                    "fuelSessionId",
                    "fuelSessionId",
                    reader
                ),
            stationId = stationId
                ?: throw Util.missingProperty("stationId", "stationId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StationIdBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fuelSessionId")
        stringAdapter.toJson(writer, value.fuelSessionId)
        writer.name("stationId")
        stringAdapter.toJson(writer, value.stationId)
        writer.endObject()
    }

    /**
     * 35 is the exact length: 21 prefix characters, 13 for the type name and one parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("StationIdBody").append(')')
    }
}
