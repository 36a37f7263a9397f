/*
 * Maps AgreementRulesResponse to and from a JSON object with the keys "bannerType", "phone" and
 * "url". fromJson dispatches each key by its index in options. It decodes bannerType through
 * Moshi's enum adapter and both strings through one shared String adapter, and skips unknown keys.
 * Parsing fails only when bannerType is absent, null or unknown. toJson writes the three fields in
 * a fixed order.
 */
package sellatec.core.network.api.agreement.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AgreementRulesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AgreementRulesResponse>() {
    private val options = JsonReader.Options.of("bannerType", "phone", "url")

    private val bannerTypeAdapter = moshi.adapter<AgreementBannerType>(
        AgreementBannerType::class.java,
        emptySet(),
        "bannerType",
    )

    /**
     * One String adapter serves both phone and url. The "phone" argument only labels lookup errors
     * and does not tie the adapter to that field.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "phone",
    )

    override fun fromJson(reader: JsonReader): AgreementRulesResponse {
        var bannerType: AgreementBannerType? = null
        var phone: String? = null
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An unknown string such as "hidden" fails inside the enum adapter. A JSON null
                // throws here.
                0 -> bannerType = bannerTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bannerType", "bannerType", reader)
                // Unlike bannerType, a JSON null is accepted and leaves phone null, which is the
                // same result as an absent key.
                1 -> phone = stringAdapter.fromJson(reader)
                2 -> url = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only bannerType is checked for presence, so {"bannerType":"none"} gives NONE with phone
        // and url both null.
        return AgreementRulesResponse(
            bannerType = bannerType ?: throw Util.missingProperty("bannerType", "bannerType", reader),
            phone = phone,
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, value: AgreementRulesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bannerType")
        bannerTypeAdapter.toJson(writer, value.bannerType)
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AgreementRulesResponse)"
}
