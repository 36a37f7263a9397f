/*
 * Reads and writes FuelStatisticsResponse JSON with Moshi. fromJson walks the object once and
 * hands the fuelStatistics value to a list adapter obtained from the Moshi instance. It records in
 * a bit mask whether that key appeared: if it did, the plain constructor is called, and if not, a
 * reflective default-argument constructor, looked up once and cached, lets the class apply its own
 * default. toJson always writes the key, including a null value.
 */
package sellatec.core.network.api.payment_methods.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FuelStatisticsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FuelStatisticsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fuelStatistics")

    private val nullableListOfFuelTypeStatisticAdapter:
            JsonAdapter<List<FuelStatisticsResponse.FuelTypeStatistic>?> =
        moshi.adapter<List<FuelStatisticsResponse.FuelTypeStatistic>?>(
            Types.newParameterizedType(List::class.java, FuelStatisticsResponse.FuelTypeStatistic::class.java),
            emptySet(),
            "fuelStatistics",
        )

    @Volatile
    private var constructorCache: Constructor<FuelStatisticsResponse>? = null

    override fun fromJson(reader: JsonReader): FuelStatisticsResponse {
        var fuelStatistics: List<FuelStatisticsResponse.FuelTypeStatistic>? = null
        // Every bit starts set, meaning use the default; clearing bit 0 marks fuelStatistics as
        // supplied, even when its JSON value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    fuelStatistics = nullableListOfFuelTypeStatisticAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so both the name
                    // and its value are skipped and unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return FuelStatisticsResponse(
                fuelStatistics = fuelStatistics,
            )
        } else {
            // Kotlin's synthetic constructor takes the arguments, then the mask and a marker; with
            // bit 0 still set it substitutes the declared default for the passed null. The
            // volatile cache lets later calls skip the reflective lookup.
            val localConstructor = constructorCache
            val constructor = localConstructor
                ?: FuelStatisticsResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                    .also { constructorCache = it }
            return constructor.newInstance(
                fuelStatistics,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: FuelStatisticsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fuelStatistics")
        nullableListOfFuelTypeStatisticAdapter.toJson(writer, value.fuelStatistics)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("FuelStatisticsResponse").append(')')
    }
}
