/*
 * Maps TimePeriod to a JSON object with required string keys endDate and startDate. On read the
 * keys may come in either order, and on write endDate always comes first.
 */
package sellatec.core.network.api.cards.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TimePeriodJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TimePeriod>() {
    /**
     * endDate is index 0 and startDate is index 1, matching the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("endDate", "startDate")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "endDate")

    override fun fromJson(`in`: JsonReader): TimePeriod {
        `in`.beginObject()
        var endDate: String? = null
        var startDate: String? = null
        while (`in`.hasNext()) {
            // Input {"startDate":"s","endDate":"e"} selects 1 then 0, so field order in the JSON
            // does not matter.
            when (`in`.selectName(options)) {
                -1 -> {
                    `in`.skipName()
                    `in`.skipValue()
                }

                // The date strings are stored as read, with no format check.
                0 -> endDate = stringAdapter.fromJson(`in`) ?: throw Util.unexpectedNull("endDate", "endDate", `in`)
                1 -> startDate = stringAdapter.fromJson(`in`) ?: throw Util.unexpectedNull("startDate", "startDate", `in`)
            }
        }
        `in`.endObject()
        // If either key is absent after the loop this throws, and endDate is checked first.
        return TimePeriod(
            endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", `in`),
            startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", `in`)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TimePeriod?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        // Fields are written in this fixed order, whatever order they were read in.
        writer.name("endDate")
        stringAdapter.toJson(writer, value_.endDate)
        writer.name("startDate")
        stringAdapter.toJson(writer, value_.startDate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TimePeriod)"
}
