/*
 * Converts between JSON objects and LinkResponse values for Moshi. fromJson walks the object once,
 * holding countryCode and urls in nullable locals and skipping other keys, then builds the result
 * after the closing brace; toJson writes both keys in a fixed order. Both field adapters come from
 * the Moshi instance once, at construction.
 */
package sellatec.core.network.api.dictionary.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LinkResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LinkResponse>() {

    /**
     * Each name's position here is its branch number in fromJson, so reordering these strings
     * would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("countryCode", "urls")
    private val countryCodeAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "countryCode"
    )
    private val urlsAdapter: JsonAdapter<List<UrlResponse>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            UrlResponse::class.java
        ), emptySet(), "urls"
    )

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("LinkResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): LinkResponse {
        var countryCode: String? = null
        var urls: List<UrlResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may come in any order; a repeated key overwrites the earlier value, and an
            // explicit JSON null throws at once.
            when (reader.selectName(options)) {
                0 -> countryCode = countryCodeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "countryCode",
                        "countryCode", reader
                    )
                1 -> urls = urlsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "urls",
                    "urls", reader
                )
                -1 -> {
                    // selectName leaves an unknown name unconsumed, so both the name and its value
                    // are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and fails here, naming that key.
        return LinkResponse(
            countryCode = countryCode ?: throw Util.missingProperty(
                "countryCode",
                "countryCode", reader
            ),
            urls = urls ?: throw Util.missingProperty("urls", "urls", reader)
        )
    }

    override fun toJson(writer: JsonWriter, `value`: LinkResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryCode")
        countryCodeAdapter.toJson(writer, value.countryCode)
        writer.name("urls")
        urlsAdapter.toJson(writer, value.urls)
        writer.endObject()
    }
}
