/*
 * Converts StationConfigResponse to and from a JSON object. fromJson collects the five values in
 * nullable locals while reading keys in any order and skipping names it does not know. It builds
 * the response only after the object closes and throws if any value is missing. A JSON null in any
 * field is rejected too. toJson writes all five keys in constructor order. The delegate adapters
 * are fetched from Moshi once per instance and reused.
 */
package sellatec.core.network.api.payment_methods.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StationConfigResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StationConfigResponse>() {
    /**
     * The order of these names must match the indices of the when branches in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "fuelingPoints", "amountStep", "quantityStep", "npoKey", "sbpAvailable"
    )
    /**
     * A parameterized List<FuelingPoint> type makes Moshi return a list adapter that reads each
     * element with whatever adapter it has for FuelingPoint; an empty array is accepted.
     */
    val fuelingPointsAdapter: JsonAdapter<List<FuelingPoint>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, FuelingPoint::class.java),
        emptySet(),
        "fuelingPoints"
    )
    /**
     * Used for both amountStep and quantityStep.
     */
    val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "amountStep"
    )
    /**
     * Reads through JsonReader.nextInt, so a number that cannot be exactly represented as an Int,
     * such as one outside Int range or with a fraction, makes the reader throw.
     */
    val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "npoKey"
    )
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "sbpAvailable"
    )

    override fun fromJson(reader: JsonReader): StationConfigResponse {
        var fuelingPoints: List<FuelingPoint>? = null
        var amountStep: Long? = null
        var quantityStep: Long? = null
        var npoKey: Int? = null
        var sbpAvailable: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A later duplicate of any key replaces the earlier value.
                0 -> fuelingPoints = fuelingPointsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "fuelingPoints", "fuelingPoints", reader
                )
                1 -> amountStep = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "amountStep", "amountStep", reader
                )
                2 -> quantityStep = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "quantityStep", "quantityStep", reader
                )
                3 -> npoKey = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "npoKey", "npoKey", reader
                )
                4 -> sbpAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sbpAvailable", "sbpAvailable", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The checks run in field order, so the first missing field is the one reported; for
        // example, an object holding only npoKey fails on fuelingPoints.
        return StationConfigResponse(
            fuelingPoints = fuelingPoints ?: throw Util.missingProperty("fuelingPoints", "fuelingPoints", reader),
            amountStep = amountStep ?: throw Util.missingProperty("amountStep", "amountStep", reader),
            quantityStep = quantityStep ?: throw Util.missingProperty("quantityStep", "quantityStep", reader),
            npoKey = npoKey ?: throw Util.missingProperty("npoKey", "npoKey", reader),
            sbpAvailable = sbpAvailable ?: throw Util.missingProperty("sbpAvailable", "sbpAvailable", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: StationConfigResponse?) {
        // A null value throws here instead of being written as JSON null.
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("fuelingPoints")
        fuelingPointsAdapter.toJson(writer, value.fuelingPoints)
        writer.name("amountStep")
        longAdapter.toJson(writer, value.amountStep)
        writer.name("quantityStep")
        longAdapter.toJson(writer, value.quantityStep)
        writer.name("npoKey")
        intAdapter.toJson(writer, value.npoKey)
        writer.name("sbpAvailable")
        booleanAdapter.toJson(writer, value.sbpAvailable)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the adapted type, shown when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(StationConfigResponse)"
    }
}
