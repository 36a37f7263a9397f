/*
 * Reads and writes HelpInfoEntity.Category as a JSON object with the keys id, title and faq.
 * fromJson collects values while looping over the keys, skips unknown ones, and requires only id.
 * It throws on an explicit null id and on an absent id. The faq list is handed to a List<Faq>
 * adapter from Moshi, which decodes each element with the adapter Moshi resolves for Faq.
 */
package sellatec.core.data_store.api.db.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class HelpInfoEntity_CategoryJsonAdapter(moshi: Moshi) :
    JsonAdapter<HelpInfoEntity.Category>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "faq")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Built from a parameterized List<Faq> type so that Moshi supplies a collection adapter; a
     * JSON null yields a null list.
     */
    private val faqListAdapter: JsonAdapter<List<HelpInfoEntity.Faq>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                HelpInfoEntity.Faq::class.java
            ), emptySet(), "faq"
        )

    override fun fromJson(reader: JsonReader): HelpInfoEntity.Category {
        reader.beginObject()
        var id: String? = null
        var title: String? = null
        var faq: List<HelpInfoEntity.Faq>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // id is the only required key: a JSON null throws here, and an absent key throws
                // when the Category is built below.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                // title and faq are stored as read, so a null or absent value leaves them null.
                1 -> title = stringAdapter.fromJson(reader)
                2 -> faq = faqListAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return HelpInfoEntity.Category(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title,
            faq = faq
        )
    }

    override fun toJson(writer: JsonWriter, value_: HelpInfoEntity.Category?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writes the keys id, title and faq in that fixed order on each call.
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("faq")
        faqListAdapter.toJson(writer, value_.faq)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(45) { append("GeneratedJsonAdapter(HelpInfoEntity.Category)") }
    }
}
