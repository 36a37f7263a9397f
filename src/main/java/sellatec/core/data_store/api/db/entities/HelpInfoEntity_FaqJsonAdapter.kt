/*
 * Reads and writes HelpInfoEntity.Faq, a flat object of six optional strings, through a single
 * String adapter. fromJson matches each key against the options table, skips unknown keys together
 * with their values, and builds the Faq after the object closes, so no key is required. toJson
 * writes all six keys in the same fixed order, so the output always holds the full set of names.
 */
package sellatec.core.data_store.api.db.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class HelpInfoEntity_FaqJsonAdapter(moshi: Moshi) : JsonAdapter<HelpInfoEntity.Faq>() {
    /**
     * Key positions map to the selectName indexes 0 to 5 used in fromJson; reordering one list
     * without the other would put values into the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "question", "answer", "link", "linkTitle", "phone",
        "phoneTitle"
    )
    /**
     * One adapter serves all six properties, because they all share the String type.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "question")
    override fun fromJson(reader: JsonReader): HelpInfoEntity.Faq {
        reader.beginObject()
        // Every field is nullable, so a JSON null or an absent key leaves it null.
        var question: String? = null
        var answer: String? = null
        var link: String? = null
        var linkTitle: String? = null
        var phone: String? = null
        var phoneTitle: String? = null
        while (reader.hasNext()) {
            // Example: {"question":"Q","extra":1} sets question to Q, skips extra through the -1
            // branch, and leaves the other five properties null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Unlike the Category adapter, no branch here throws on null, so an explicit null
                // simply overwrites any earlier value for that key.
                0 -> question = stringAdapter.fromJson(reader)
                1 -> answer = stringAdapter.fromJson(reader)
                2 -> link = stringAdapter.fromJson(reader)
                3 -> linkTitle = stringAdapter.fromJson(reader)
                4 -> phone = stringAdapter.fromJson(reader)
                5 -> phoneTitle = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return HelpInfoEntity.Faq(
            question = question, answer = answer,
            link = link,
            linkTitle = linkTitle,
            phone = phone,
            phoneTitle = phoneTitle
        )
    }

    override fun toJson(writer: JsonWriter, value_: HelpInfoEntity.Faq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key order in the output matches the options table, though readers do not depend on the
        // order.
        writer.beginObject()
        writer.name("question")
        stringAdapter.toJson(writer, value_.question)
        writer.name("answer")
        stringAdapter.toJson(writer, value_.answer)
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.name("linkTitle")
        stringAdapter.toJson(writer, value_.linkTitle)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("phoneTitle")
        stringAdapter.toJson(writer, value_.phoneTitle)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(40) { append("GeneratedJsonAdapter(HelpInfoEntity.Faq)") }
    }
}
