/*
 * Reads and writes LinksByLangEntity as a JSON object with a countryCode string and an appUrls
 * array. The nested list goes through an adapter Moshi builds for a List of AppUrlEntity, so each
 * element's format depends on whatever adapter Moshi resolves for that type. Parsing requires both
 * keys with non-null values and ignores any other keys.
 */
package sellatec.core.data_store.api.db.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LinksByLangEntityJsonAdapter(moshi: Moshi) : JsonAdapter<LinksByLangEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("countryCode", "appUrls")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "countryCode"
    )

    /**
     * Types.newParameterizedType keeps the element type, which List::class.java alone would lose,
     * so elements decode as AppUrlEntity.
     */
    private val appUrlsAdapter: JsonAdapter<List<AppUrlEntity>> = moshi.adapter<List<AppUrlEntity>>(
        Types.newParameterizedType(List::class.java, AppUrlEntity::class.java), emptySet(), "appUrls"
    )

    override fun fromJson(reader: JsonReader): LinksByLangEntity {
        var countryCode: String? = null
        var appUrls: List<AppUrlEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "countryCode", "countryCode", reader
                )

                // An empty JSON array is accepted and gives an empty list, while a JSON null
                // throws.
                1 -> appUrls = appUrlsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "appUrls", "appUrls", reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both checks run after the object is fully read, so an empty object {} fails on
        // countryCode first.
        return LinksByLangEntity(
            countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
            appUrls = appUrls ?: throw Util.missingProperty("appUrls", "appUrls", reader)
        )
    }

    @Suppress("SpellCheckingInspection")
    override fun toJson(writer: JsonWriter, value_: LinksByLangEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("appUrls")
        appUrlsAdapter.toJson(writer, value_.appUrls)
        writer.endObject()
    }

    override fun toString(): String {
        // 39 = 21 prefix characters + 17 for LinksByLangEntity + 1 parenthesis.
        return buildString(capacity = 39) { append("GeneratedJsonAdapter(").append("LinksByLangEntity").append(')') }
    }

}
