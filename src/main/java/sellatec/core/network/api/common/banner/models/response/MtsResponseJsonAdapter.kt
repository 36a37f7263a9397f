/*
 * Converts MtsResponse to and from JSON using the wire key names, not the Kotlin property names.
 * Every field is a nullable string handled by one shared string adapter. Absent keys therefore
 * become null, and there is no required-field check. Keys that are not recognized are skipped, and
 * output always lists the four keys in the same order.
 */
package sellatec.core.network.api.common.banner.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MtsResponseJsonAdapter internal constructor(
    moshi: Moshi,
) : JsonAdapter<MtsResponse>() {
    /**
     * Index 0 maps to bannerUrl, 1 to sheetBannerUrl, 2 to blockTitle and 3 to browserUrl. The
     * branches in fromJson rely on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "mainBannerUrl",
            "bottomSheetBannerUrl",
            "bannerBlockTitle",
            "browserUrl",
        )

    /**
     * One nullable String adapter is shared by all four properties.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "bannerUrl",
        )

    override fun toString(): String = "GeneratedJsonAdapter(MtsResponse)"

    override fun fromJson(reader: JsonReader): MtsResponse {
        var bannerUrl: String? = null
        var sheetBannerUrl: String? = null
        var blockTitle: String? = null
        var browserUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> bannerUrl = stringAdapter.fromJson(reader)
                1 -> sheetBannerUrl = stringAdapter.fromJson(reader)
                2 -> blockTitle = stringAdapter.fromJson(reader)
                3 -> browserUrl = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MtsResponse(
            bannerUrl = bannerUrl,
            sheetBannerUrl = sheetBannerUrl,
            blockTitle = blockTitle,
            browserUrl = browserUrl,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MtsResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The wire names written here must match the options list so that a written object reads
        // back the same way.
        writer.beginObject()
        writer.name("mainBannerUrl")
        stringAdapter.toJson(writer, value_.bannerUrl)
        writer.name("bottomSheetBannerUrl")
        stringAdapter.toJson(writer, value_.sheetBannerUrl)
        writer.name("bannerBlockTitle")
        stringAdapter.toJson(writer, value_.blockTitle)
        writer.name("browserUrl")
        stringAdapter.toJson(writer, value_.browserUrl)
        writer.endObject()
    }
}
