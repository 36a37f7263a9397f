/*
 * Parses and writes FuelingPoint JSON in a single pass with no default-argument handling, since
 * the class declares no defaults. fromJson fills five local holders from per-type adapters and
 * rejects a JSON null for id, pointNumber or status as soon as it is read. After the object
 * closes, it throws if any of those three keys never appeared. unpaid and nozzleInfo stay null
 * when absent. toJson emits all five keys in declaration order.
 */
package sellatec.core.network.api.payment_methods.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FuelingPointJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FuelingPoint>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "pointNumber",
        "status",
        "unpaid",
        "nozzleInfo",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "id",
    )

    /**
     * Requested as primitive long, matching the non-null pointNumber property; intAdapter below
     * follows the same rule for status.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.java,
        emptySet(),
        "pointNumber",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java,
        emptySet(),
        "status",
    )

    private val nullableUnpaidFuelAdapter: JsonAdapter<UnpaidFuel?> =
        moshi.adapter<UnpaidFuel?>(UnpaidFuel::class.java, emptySet(), "unpaid")

    private val nullableNozzleInfoAdapter: JsonAdapter<NozzleInfo?> =
        moshi.adapter<NozzleInfo?>(NozzleInfo::class.java, emptySet(), "nozzleInfo")

    override fun fromJson(reader: JsonReader): FuelingPoint {
        var id: String? = null
        var pointNumber: Long? = null
        var status: Int? = null
        var unpaid: UnpaidFuel? = null
        var nozzleInfo: NozzleInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one; a null for a
            // required key throws immediately even if a valid value came before.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    pointNumber = longAdapter.fromJson(reader)
                    if (pointNumber == null) {
                        throw Util.unexpectedNull("pointNumber", "pointNumber", reader)
                    }
                }
                2 -> {
                    status = intAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                // The nested adapters may return null, so a JSON null and a missing key both leave
                // unpaid or nozzleInfo null.
                3 -> unpaid = nullableUnpaidFuelAdapter.fromJson(reader)

                4 -> nozzleInfo = nullableNozzleInfoAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each elvis throws missingProperty for the first required key never seen, checked in
        // argument order id, pointNumber, status; for example, an object with only id and unpaid
        // fails on pointNumber.
        return FuelingPoint(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            pointNumber = pointNumber ?: throw Util.missingProperty("pointNumber", "pointNumber", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            unpaid = unpaid,
            nozzleInfo = nozzleInfo,
        )
    }

    override fun toJson(writer: JsonWriter, value: FuelingPoint?) {
        // A null top-level value is refused; nullable values inside are handled by the nullable
        // adapters below, which can write JSON null for unpaid and nozzleInfo.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("pointNumber")
        longAdapter.toJson(writer, value.pointNumber)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("unpaid")
        nullableUnpaidFuelAdapter.toJson(writer, value.unpaid)
        writer.name("nozzleInfo")
        nullableNozzleInfoAdapter.toJson(writer, value.nozzleInfo)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("FuelingPoint").append(')')
    }
}
