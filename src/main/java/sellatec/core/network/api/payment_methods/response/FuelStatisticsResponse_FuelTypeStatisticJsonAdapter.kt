/*
 * Converts FuelStatisticsResponse.FuelTypeStatistic to and from JSON, delegating fuelType to an
 * enum adapter and quantity to a boxed Long adapter, both from the given Moshi. fromJson tracks in
 * a two-bit mask which of the two keys appeared. It calls the direct constructor when both
 * appeared and a cached default-argument constructor otherwise. toJson writes both keys every
 * time, null values included.
 */
package sellatec.core.network.api.payment_methods.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FuelStatisticsResponse_FuelTypeStatisticJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FuelStatisticsResponse.FuelTypeStatistic>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fuelType", "quantity")

    private val nullableFuelTypeAdapter: JsonAdapter<FuelStatisticsResponse.FuelType?> =
        moshi.adapter<FuelStatisticsResponse.FuelType?>(
            FuelStatisticsResponse.FuelType::class.java,
            emptySet(),
            "fuelType",
        )

    /**
     * javaObjectType requests the boxed Long adapter, which accepts JSON null, matching the
     * nullable quantity property.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(
        Long::class.javaObjectType,
        emptySet(),
        "quantity",
    )

    @Volatile
    private var constructorCache: Constructor<FuelStatisticsResponse.FuelTypeStatistic>? = null

    override fun fromJson(reader: JsonReader): FuelStatisticsResponse.FuelTypeStatistic {
        var fuelType: FuelStatisticsResponse.FuelType? = null
        var quantity: Long? = null
        // Bit 0 stands for fuelType and bit 1 for quantity. If only quantity is read, -1 and
        // 0xfffffffd leaves 0xfffffffd, which differs from 0xfffffffc, so the reflective path
        // supplies the fuelType default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    fuelType = nullableFuelTypeAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    quantity = nullableLongAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal to 0xfffffffc only when both low bits were cleared, meaning both keys were
        // present, so no default is needed.
        if (mask0 == 0xfffffffc.toInt()) {
            return FuelStatisticsResponse.FuelTypeStatistic(
                fuelType = fuelType,
                quantity = quantity,
            )
        } else {
            val localConstructor = constructorCache
            // Parameter types must match the synthetic constructor exactly: the nullable Long is
            // java.lang.Long, followed by the int mask and the marker class.
            val constructor = localConstructor
                ?: FuelStatisticsResponse.FuelTypeStatistic::class.java.getDeclaredConstructor(
                    FuelStatisticsResponse.FuelType::class.java,
                    Long::class.javaObjectType,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                    .also { constructorCache = it }
            return constructor.newInstance(
                fuelType,
                quantity,
                mask0,
                null,
            )
        }
    }

    override
    fun toJson(writer: JsonWriter, value: FuelStatisticsResponse.FuelTypeStatistic?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fuelType")
        nullableFuelTypeAdapter.toJson(writer, value.fuelType)
        writer.name("quantity")
        nullableLongAdapter.toJson(writer, value.quantity)
        writer.endObject()
    }

    override
    fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(")
        append("FuelStatisticsResponse.FuelTypeStatistic")
        append(')')
    }
}
