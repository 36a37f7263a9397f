/*
 * Reads and writes FeatureFlagListBody as a JSON object with two required integer keys. fromJson
 * walks the object once, matches each key against the options, skips keys it does not know, and
 * builds the body only after both ids have been seen. toJson always writes countryId first and
 * platformId second.
 */
package sellatec.core.network.api.feature.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeatureFlagListBodyJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureFlagListBody>() {

    /**
     * selectName returns the index into this list: 0 for countryId, 1 for platformId, and -1 for
     * any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("countryId", "platformId")

    /**
     * One primitive-int adapter serves both ids, and the name argument only labels error messages.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "countryId")

    override fun fromJson(reader: JsonReader): FeatureFlagListBody {
        reader.beginObject()

        var countryId: Int? = null
        var platformId: Int? = null

        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    countryId = intAdapter.fromJson(reader)
                    if (countryId == null) {
                        throw Util.unexpectedNull("countryId", "countryId", reader)
                    }
                }

                1 -> {
                    platformId = intAdapter.fromJson(reader)
                    if (platformId == null) {
                        throw Util.unexpectedNull("platformId", "platformId", reader)
                    }
                }
            }
        }

        reader.endObject()

        // A key that never appeared leaves its variable null. For example, {"countryId":1} passes
        // this check but then fails with a missing-property error for platformId.
        if (countryId == null) {
            throw Util.missingProperty("countryId", "countryId", reader)
        }
        if (platformId == null) {
            throw Util.missingProperty("platformId", "platformId", reader)
        }

        return FeatureFlagListBody(countryId, platformId)
    }

    override fun toJson(writer: JsonWriter, value_: FeatureFlagListBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryId")
        intAdapter.toJson(writer, value_.countryId)
        writer.name("platformId")
        intAdapter.toJson(writer, value_.platformId)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(FeatureFlagListBody)"
}
