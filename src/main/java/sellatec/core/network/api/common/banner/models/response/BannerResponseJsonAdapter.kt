/*
 * Reads and writes BannerResponse as a JSON object with one optional "banner" key. A missing key
 * and an explicit null both produce a null banner, and keys that are not recognized are skipped.
 * The adapter never throws for a missing field.
 */
package sellatec.core.network.api.common.banner.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BannerResponseJsonAdapter internal constructor(
    moshi: Moshi,
) : JsonAdapter<BannerResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("banner")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "banner",
        )

    override fun toString(): String = "GeneratedJsonAdapter(BannerResponse)"

    override fun fromJson(reader: JsonReader): BannerResponse {
        var banner: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check is made here, because banner is nullable.
                0 -> banner = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BannerResponse(
            banner = banner,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: BannerResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("banner")
        // A null banner is passed on as a JSON null. Whether the key then shows up in the output
        // depends on the writer's serializeNulls setting.
        stringAdapter.toJson(writer, value_.banner)
        writer.endObject()
    }
}
