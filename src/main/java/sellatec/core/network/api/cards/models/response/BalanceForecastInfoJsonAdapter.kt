/*
 * Reads and writes BalanceForecastInfo as a JSON object whose keys "balanceChange" and "date" are
 * both required. fromJson walks the object's keys and keeps each recognised value in a nullable
 * local. Only after endObject does it check for absent keys and build the instance, so the order
 * of keys in the input does not matter. toJson writes both keys in a fixed order through the same
 * per-field adapters held as fields.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Эквивалент сгенерированного Moshi JsonAdapter.
 */
class BalanceForecastInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BalanceForecastInfo>() {

    /**
     * The order of keys here sets the indexes that selectName returns: 0 for balanceChange and 1
     * for date.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("balanceChange", "date")

    private val balanceChangeAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "balanceChange"
    )

    private val dateAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "date"
    )

    override fun fromJson(reader: JsonReader): BalanceForecastInfo {
        reader.beginObject()
        var balanceChange: Long? = null
        var date: String? = null
        while (reader.hasNext()) {
            // -1 means an unknown key. selectName leaves that name unconsumed, so both the name
            // and its value are skipped to keep the reader in place. A repeated known key
            // overwrites its earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> balanceChange = balanceChangeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("balanceChange", "balanceChange", reader)
                1 -> date = dateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("date", "date", reader)
            }
        }
        reader.endObject()
        return BalanceForecastInfo(
            balanceChange = balanceChange ?: throw Util.missingProperty("balanceChange", "balanceChange", reader),
            date = date ?: throw Util.missingProperty("date", "date", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BalanceForecastInfo?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("balanceChange")
        balanceChangeAdapter.toJson(writer, value_.balanceChange)
        writer.name("date")
        dateAdapter.toJson(writer, value_.date)
        writer.endObject()
    }

    /**
     * Capacity 41 is the exact result length: 21 for the prefix, 19 for BalanceForecastInfo and 1
     * for the closing bracket.
     */
    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("BalanceForecastInfo").append(')') }
}
