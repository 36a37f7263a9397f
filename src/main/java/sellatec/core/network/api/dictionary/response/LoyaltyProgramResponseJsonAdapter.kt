/*
 * Converts a LoyaltyProgramResponse to and from a JSON object with eight required keys. fromJson
 * reads the keys in whatever order they arrive and sends each through the adapter for its type,
 * which Moshi resolved once in the constructor. It keeps the results in nullable locals and builds
 * the object only after the whole JSON object is consumed, so one missing key fails the entire
 * record. toJson writes the same eight keys in declaration order and hands nested blocks and lists
 * to those same adapters.
 */
package sellatec.core.network.api.dictionary.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LoyaltyProgramResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoyaltyProgramResponse>() {

    /**
     * Positions 0 to 7 here are the branch numbers in fromJson. Adding a key means appending it
     * here and adding a matching branch, a local and a constructor argument.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("countryCode", "languageCode", "welcomeBlock",
            "discounts", "additionalBlock", "spend", "howToLevelUpTitle", "links")
    /**
     * countryCode and languageCode share this adapter; the name passed here labels only the first
     * of them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "countryCode")
    private val welcomeBlockResponseAdapter: JsonAdapter<WelcomeBlockResponse> =
        moshi.adapter(WelcomeBlockResponse::class.java, emptySet(), "welcomeBlock")
    /**
     * Nested types such as DiscountsResponse and LinksResponse are read by whatever adapters Moshi
     * finds for them, so their validation happens inside these calls.
     */
    private val discountsAdapter: JsonAdapter<List<DiscountsResponse>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, DiscountsResponse::class.java),
            emptySet(), "discounts")
    private val additionalBlockAdapter: JsonAdapter<AdditionalBlockResponse> =
        moshi.adapter(AdditionalBlockResponse::class.java, emptySet(), "additionalBlock")
    private val spendAdapter: JsonAdapter<SpendResponse> =
        moshi.adapter(SpendResponse::class.java, emptySet(), "spend")
    private val howToLevelUpTitleAdapter: JsonAdapter<HowToLevelUpTitleResponse> =
        moshi.adapter(HowToLevelUpTitleResponse::class.java, emptySet(), "howToLevelUpTitle")
    private val linksAdapter: JsonAdapter<List<LinksResponse>> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, LinksResponse::class.java), emptySet(),
        "links")

    /**
     * 44 equals 21 prefix characters, plus 22 for LoyaltyProgramResponse, plus the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("LoyaltyProgramResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): LoyaltyProgramResponse {
        var countryCode: String? = null
        var languageCode: String? = null
        var welcomeBlock: WelcomeBlockResponse? = null
        var discounts: List<DiscountsResponse>? = null
        var additionalBlock: AdditionalBlockResponse? = null
        var spend: SpendResponse? = null
        var howToLevelUpTitle: HowToLevelUpTitleResponse? = null
        var links: List<LinksResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"spend": null} throws from branch 5 at once, while an object that
            // lacks spend fails only after endObject.
            when (reader.selectName(options)) {
                0 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "countryCode", "countryCode", reader)
                1 -> languageCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "languageCode", "languageCode", reader)
                2 -> welcomeBlock = welcomeBlockResponseAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("welcomeBlock", "welcomeBlock", reader)
                // An empty discounts array is stored as an empty list. A null array throws here,
                // and an absent one throws later.
                3 -> discounts = discountsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "discounts", "discounts", reader)
                4 -> additionalBlock = additionalBlockAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("additionalBlock", "additionalBlock", reader)
                5 -> spend = spendAdapter.fromJson(reader) ?: throw Util.unexpectedNull("spend",
                        "spend", reader)
                6 -> howToLevelUpTitle = howToLevelUpTitleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("howToLevelUpTitle", "howToLevelUpTitle", reader)
                7 -> links = linksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("links",
                        "links", reader)
                -1 -> {
                    // An unmatched key leaves its name unconsumed, so the name is skipped and then
                    // its value, however deeply nested.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in the order the arguments are written, so when several are
        // absent the error names the first, countryCode before languageCode and so on.
        return LoyaltyProgramResponse(
                countryCode = countryCode ?: throw Util.missingProperty("countryCode",
                    "countryCode",
                    reader),
                languageCode = languageCode ?: throw Util.missingProperty("languageCode",
                    "languageCode", reader),
                welcomeBlock = welcomeBlock ?: throw Util.missingProperty("welcomeBlock",
                    "welcomeBlock", reader),
                discounts = discounts ?: throw Util.missingProperty("discounts", "discounts",
                    reader),
                additionalBlock = additionalBlock ?: throw Util.missingProperty("additionalBlock",
                    "additionalBlock", reader),
                spend = spend ?: throw Util.missingProperty("spend", "spend", reader),
                howToLevelUpTitle = howToLevelUpTitle ?: throw Util.missingProperty(
                    "howToLevelUpTitle", "howToLevelUpTitle", reader),
                links = links ?: throw Util.missingProperty("links", "links", reader)
            )
    }

    override fun toJson(writer: JsonWriter, `value`: LoyaltyProgramResponse?) {
        // Writing a null value throws; wrap the adapter with nullSafe() to emit JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        // Keys are written in a fixed order, countryCode first and links last, whatever order they
        // were read in.
        writer.beginObject()
        writer.name("countryCode")
        stringAdapter.toJson(writer, value.countryCode)
        writer.name("languageCode")
        stringAdapter.toJson(writer, value.languageCode)
        writer.name("welcomeBlock")
        welcomeBlockResponseAdapter.toJson(writer, value.welcomeBlock)
        writer.name("discounts")
        discountsAdapter.toJson(writer, value.discounts)
        writer.name("additionalBlock")
        additionalBlockAdapter.toJson(writer, value.additionalBlock)
        writer.name("spend")
        spendAdapter.toJson(writer, value.spend)
        writer.name("howToLevelUpTitle")
        howToLevelUpTitleAdapter.toJson(writer, value.howToLevelUpTitle)
        writer.name("links")
        linksAdapter.toJson(writer, value.links)
        writer.endObject()
    }
}
