/*
 * Converts PartnersInfoNetwork.TimePeriod to and from a JSON object that holds startDate and
 * endDate. Both keys are required. fromJson collects them in temporaries, skips unknown keys and
 * builds the object only after the closing brace. toJson writes both strings in the same order.
 */
package sellatec.core.network.api.partners.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PartnersInfoNetwork_TimePeriodJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PartnersInfoNetwork.TimePeriod>() {
    private val options: JsonReader.Options = JsonReader.Options.of("startDate", "endDate")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet<Annotation>(),
        "startDate"
    )

    /**
     * This throws instead of using a default. An explicit null fails at once through
     * unexpectedNull, while a key that never appears fails after endObject through
     * missingProperty. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): PartnersInfoNetwork.TimePeriod {
        reader.beginObject()
        var tmpStartDate: String? = null
        var tmpEndDate: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value are consumed, so that the loop continues at the
                    // following key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> tmpStartDate =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate", "startDate", reader)

                1 -> tmpEndDate =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate", "endDate", reader)
            }
        }
        reader.endObject()
        return PartnersInfoNetwork.TimePeriod(
            startDate = tmpStartDate ?: throw Util.missingProperty("startDate", "startDate", reader),
            endDate = tmpEndDate ?: throw Util.missingProperty("endDate", "endDate", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PartnersInfoNetwork.TimePeriod?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startDate")
        stringAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        stringAdapter.toJson(writer, value_.endDate)
        writer.endObject()
    }

    /**
     * 52 is the exact length of GeneratedJsonAdapter(PartnersInfoNetwork.TimePeriod).
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(")
        append("PartnersInfoNetwork.TimePeriod")
        append(')')
    }
}
