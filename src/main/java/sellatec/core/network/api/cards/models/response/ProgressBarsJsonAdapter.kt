/*
 * Decodes and encodes ProgressBars. levelText and scales are required; statusText and statusColor
 * may be null or absent. Keys are read into locals in any order, unknown keys are skipped, and the
 * object is built after endObject. Required values are checked for null both when read and when
 * the object is assembled. The scales list is handled by a Moshi list adapter, which relies on the
 * adapter Moshi supplies for ProgressScales.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProgressBarsJsonAdapter(moshi: Moshi) : JsonAdapter<ProgressBars>() {
    private val options = JsonReader.Options.of(
        "levelText",
        "statusText",
        "statusColor",
        "scales",
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "levelText")

    /**
     * statusText and statusColor share this adapter, which passes a JSON null through instead of
     * throwing.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "statusText")

    /**
     * Types.newParameterizedType builds the List<ProgressScales> type so Moshi can resolve the
     * element adapter. An empty array is accepted; only a null or absent list fails.
     */
    private val listOfProgressScalesAdapter = moshi.adapter<List<ProgressScales>>(Types.newParameterizedType(List::class.java, ProgressScales::class.java), emptySet(), "scales")

    override fun toString(): String = "GeneratedJsonAdapter(ProgressBars)"

    override fun fromJson(reader: JsonReader): ProgressBars {
        var levelText: String? = null
        var statusText: String? = null
        var statusColor: String? = null
        var scales: List<ProgressScales>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> levelText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("levelText", "levelText", reader)
                1 -> statusText = nullableStringAdapter.fromJson(reader)
                2 -> statusColor = nullableStringAdapter.fromJson(reader)
                3 -> scales = listOfProgressScalesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scales", "scales", reader)
            }
        }
        reader.endObject()
        // Absent optional fields stay null, so {"levelText":"a","scales":[]} gives null for both
        // status values.
        return ProgressBars(
            levelText = levelText ?: throw Util.missingProperty("levelText", "levelText", reader),
            statusText = statusText,
            statusColor = statusColor,
            scales = scales ?: throw Util.missingProperty("scales", "scales", reader),
        )
    }

    /**
     * A null ProgressBars is refused; null statusText or statusColor are passed to the writer as
     * nulls.
     */
    override fun toJson(writer: JsonWriter, value: ProgressBars?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("levelText")
        stringAdapter.toJson(writer, value.levelText)
        writer.name("statusText")
        nullableStringAdapter.toJson(writer, value.statusText)
        writer.name("statusColor")
        nullableStringAdapter.toJson(writer, value.statusColor)
        writer.name("scales")
        listOfProgressScalesAdapter.toJson(writer, value.scales)
        writer.endObject()
    }
}
