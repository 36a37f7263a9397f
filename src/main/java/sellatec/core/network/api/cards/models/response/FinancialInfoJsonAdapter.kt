/*
 * Converts FinancialInfo to and from a JSON object of thirteen required properties. Adapters are
 * grouped by value type rather than by field: one String adapter serves six fields, one Long
 * adapter serves paidByPoints and stationId, and one Double adapter serves latitude and longitude.
 * Only the two lists and ratingStatus have their own adapters. fromJson reads keys in any order
 * into nullable locals and validates them all after endObject. toJson writes them back in the
 * order of options, using BottomSheetUtils.writeLongField for two of the Long values and the name
 * that follows each.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import sellatec.core.common.presentation.bottomsheet.BottomSheetUtils

public class FinancialInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FinancialInfo>() {
    /**
     * Each name's position is the index selectName returns, so the when cases 0 through 12 depend
     * on this exact order. Inserting a name shifts every later case.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "paidTotal",
            "paidByMoney",
            "paidByPoints",
            "transactionPromo",
            "positions",
            "stationId",
            "stationNumber",
            "stationAddress",
            "rrn",
            "ratingStatus",
            "currency",
            "latitude",
            "longitude",
        )

    /**
     * Named after paidTotal but shared by all six string properties, including rrn and currency.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "paidTotal")

    /**
     * Shared by paidByPoints and stationId.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "paidByPoints")

    /**
     * The list adapters are built with Types.newParameterizedType so that Moshi resolves the
     * element type, TransactionPromo or Position, for each entry.
     */
    private val transactionPromoListAdapter: JsonAdapter<List<TransactionPromo>> =
        moshi.adapter<List<TransactionPromo>>(
            Types.newParameterizedType(List::class.java, TransactionPromo::class.java),
            emptySet(),
            "transactionPromo",
        )

    private val positionsListAdapter: JsonAdapter<List<Position>> =
        moshi.adapter<List<Position>>(Types.newParameterizedType(List::class.java, Position::class.java), emptySet(), "positions")

    private val ratingStatusAdapter: JsonAdapter<RatingStatusType> =
        moshi.adapter<RatingStatusType>(RatingStatusType::class.java, emptySet(), "ratingStatus")

    /**
     * Shared by latitude and longitude.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java, emptySet(), "latitude")

    /**
     * Expects the reader to be positioned at an object, since beginObject throws on any other
     * token. The whole object, unknown keys included, is consumed before any field is validated.
     */
    public override fun fromJson(reader: JsonReader): FinancialInfo {
        reader.beginObject()

        var paidTotal: String? = null
        var paidByMoney: String? = null
        var paidByPoints: Long? = null
        var transactionPromo: List<TransactionPromo>? = null
        var positions: List<Position>? = null
        var stationId: Long? = null
        var stationNumber: String? = null
        var stationAddress: String? = null
        var rrn: String? = null
        var ratingStatus: RatingStatusType? = null
        var currency: String? = null
        var latitude: Double? = null
        var longitude: Double? = null

        // A key listed twice overwrites its earlier value. An unknown key such as "extra" returns
        // -1 and is skipped with its value, including nested arrays and objects.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    paidTotal =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paidTotal", "paidTotal", reader)
                }

                1 -> {
                    paidByMoney =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paidByMoney", "paidByMoney", reader)
                }

                // paidByPoints is read as a Long, so a number with a fractional part such as 1.5
                // cannot be read and fails.
                2 -> {
                    paidByPoints =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paidByPoints", "paidByPoints", reader)
                }

                // An empty array is accepted as an empty list. Only a JSON null or a missing key
                // is rejected.
                3 -> {
                    transactionPromo =
                        transactionPromoListAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("transactionPromo", "transactionPromo", reader)
                }

                4 -> {
                    positions =
                        positionsListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("positions", "positions", reader)
                }

                5 -> {
                    stationId =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stationId", "stationId", reader)
                }

                6 -> {
                    stationNumber =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stationNumber", "stationNumber", reader)
                }

                7 -> {
                    stationAddress =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stationAddress", "stationAddress", reader)
                }

                8 -> {
                    rrn =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rrn", "rrn", reader)
                }

                // ratingStatus is decoded by whatever adapter Moshi supplies for RatingStatusType,
                // and a JSON null is rejected here.
                9 -> {
                    ratingStatus =
                        ratingStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ratingStatus", "ratingStatus", reader)
                }

                10 -> {
                    currency =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
                }

                11 -> {
                    latitude =
                        doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                }

                12 -> {
                    longitude =
                        doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                }
            }
        }

        reader.endObject()

        // The checks run in declaration order, so an object missing both rrn and currency reports
        // rrn.
        return FinancialInfo(
            paidTotal = paidTotal ?: throw Util.missingProperty("paidTotal", "paidTotal", reader),
            paidByMoney = paidByMoney ?: throw Util.missingProperty("paidByMoney", "paidByMoney", reader),
            paidByPoints = paidByPoints ?: throw Util.missingProperty("paidByPoints", "paidByPoints", reader),
            transactionPromo = transactionPromo ?: throw Util.missingProperty("transactionPromo", "transactionPromo", reader),
            positions = positions ?: throw Util.missingProperty("positions", "positions", reader),
            stationId = stationId ?: throw Util.missingProperty("stationId", "stationId", reader),
            stationNumber = stationNumber ?: throw Util.missingProperty("stationNumber", "stationNumber", reader),
            stationAddress = stationAddress ?: throw Util.missingProperty("stationAddress", "stationAddress", reader),
            rrn = rrn ?: throw Util.missingProperty("rrn", "rrn", reader),
            ratingStatus = ratingStatus ?: throw Util.missingProperty("ratingStatus", "ratingStatus", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
        )
    }

    /**
     * Every property is written and none is omitted, so the output carries all thirteen keys.
     */
    public override fun toJson(
        writer: JsonWriter,
        value_: FinancialInfo?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("paidTotal")
        stringAdapter.toJson(writer, value_.paidTotal)

        writer.name("paidByMoney")
        stringAdapter.toJson(writer, value_.paidByMoney)

        // After this call the writer already holds the "transactionPromo" name, so the list value
        // follows directly.
        writer.name("paidByPoints")
        // Writes the value, then the name of the next property
        BottomSheetUtils.writeLongField(value_.paidByPoints, longAdapter, writer, "transactionPromo")
        transactionPromoListAdapter.toJson(writer, value_.transactionPromo)

        // No helper runs before positions, so its name is written explicitly.
        writer.name("positions")
        positionsListAdapter.toJson(writer, value_.positions)

        writer.name("stationId")
        // Follows the same pattern as paidByPoints: stationId's value is written, then the
        // "stationNumber" name, so the next line writes only the value.
        BottomSheetUtils.writeLongField(value_.stationId, longAdapter, writer, "stationNumber")
        stringAdapter.toJson(writer, value_.stationNumber)

        writer.name("stationAddress")
        stringAdapter.toJson(writer, value_.stationAddress)

        writer.name("rrn")
        stringAdapter.toJson(writer, value_.rrn)

        writer.name("ratingStatus")
        ratingStatusAdapter.toJson(writer, value_.ratingStatus)

        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)

        // Output order follows options and ends with latitude then longitude. Reading does not
        // depend on this order.
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)

        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)

        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(FinancialInfo)"
}
