/*
 * Converts BurningPointsResponse to and from a JSON object whose keys "points" and "date" are both
 * required; any other keys are ignored. Parsing holds each value in a nullable local until
 * endObject. It then throws a missing-property error for whichever value is still null, so the
 * order of keys in the input does not matter. Writing emits points, then date.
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
class BurningPointsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BurningPointsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("points", "date")

    private val pointsAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "points"
    )

    private val dateAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "date"
    )

    override fun fromJson(reader: JsonReader): BurningPointsResponse {
        reader.beginObject()
        var points: Int? = null
        var date: String? = null
        while (reader.hasNext()) {
            // Indexes 0 and 1 follow the order of options. -1 is an unknown name, which must be
            // skipped along with its value to keep the reader positioned on the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> points = pointsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points", "points", reader)
                1 -> date = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
            }
        }
        reader.endObject()
        return BurningPointsResponse(
            points = points ?: throw Util.missingProperty("points", "points", reader),
            date = date ?: throw Util.missingProperty("date", "date", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BurningPointsResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("points")
        pointsAdapter.toJson(writer, value_.points)
        writer.name("date")
        dateAdapter.toJson(writer, value_.date)
        writer.endObject()
    }

    /**
     * 43 is the exact result length: 21 for the prefix, 21 for BurningPointsResponse and 1 for the
     * bracket.
     */
    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(").append("BurningPointsResponse").append(')') }
}
