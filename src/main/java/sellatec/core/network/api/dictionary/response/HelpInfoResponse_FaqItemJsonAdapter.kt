/*
 * Converts JSON objects with six string keys, from "question" to "phoneTitle", to and from
 * HelpInfoResponse.FaqItem. fromJson reads the keys in any order through one shared String adapter
 * and skips unknown keys. It clears one mask bit for each key it reads, from bit 0 for question up
 * to bit 5 for phoneTitle. When all six were read, it builds the item through its named
 * constructor. Otherwise it passes the values, the mask and a null marker to a constructor that
 * fills in defaults, found by reflection and cached. toJson always writes all six keys.
 */
package sellatec.core.network.api.dictionary.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class HelpInfoResponse_FaqItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HelpInfoResponse.FaqItem>() {
    /**
     * The index order here fixes both the when branches and which mask bit each key clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("question", "answer", "link", "linkTitle", "phone", "phoneTitle")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "question")

    override fun toString(): String = "GeneratedJsonAdapter(HelpInfoResponse.FaqItem)"

    // Synthetic constructor that fills in defaults for parameters still flagged in the mask
    @Volatile
    private var constructorCache: Constructor<HelpInfoResponse.FaqItem>? = null

    override fun fromJson(reader: JsonReader): HelpInfoResponse.FaqItem? {
        reader.beginObject()
        // Each read property clears its bit; bits left set mark parameters that take their defaults
        var mask: Int = 0xffffffff.toInt()
        var question: String? = null
        var answer: String? = null
        var link: String? = null
        var linkTitle: String? = null
        var phone: String? = null
        var phoneTitle: String? = null
        while (reader.hasNext()) {
            // Index -1 means the key is not in options, and its value is thrown away.
            when (reader.selectName(options)) {
                -1 -> reader.skipName().also { reader.skipValue() }
                0 -> {
                   question = stringAdapter.fromJson(reader)
                   mask = mask and 1.inv()
                }
                1 -> {
                   answer = stringAdapter.fromJson(reader)
                   mask = mask and 2.inv()
                }
                2 -> {
                   link = stringAdapter.fromJson(reader)
                   mask = mask and 4.inv()
                }
                3 -> {
                   linkTitle = stringAdapter.fromJson(reader)
                   mask = mask and 8.inv()
                }
                4 -> {
                   phone = stringAdapter.fromJson(reader)
                   mask = mask and 16.inv()
                }
                5 -> {
                   phoneTitle = stringAdapter.fromJson(reader)
                   mask = mask and 32.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 has exactly the low six bits cleared, one for each key. For JSON holding only
        // question and answer, the mask ends as 0xfffffffc. Bits 2 to 5 stay set, so link,
        // linkTitle, phone and phoneTitle take their defaults on the reflective path.
        if (mask == 0xffffffc0.toInt()) {
            return HelpInfoResponse.FaqItem(
                question = question,
                answer = answer,
                link = link,
                linkTitle = linkTitle,
                phone = phone,
                phoneTitle = phoneTitle
            )
        }
        // The looked-up signature is six Strings, the mask as a primitive int, and the marker
        // type. The lookup runs only while constructorCache is still null.
        val localConstructor: Constructor<HelpInfoResponse.FaqItem> = this.constructorCache
            ?: HelpInfoResponse.FaqItem::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
        return localConstructor.newInstance(question, answer, link, linkTitle, phone, phoneTitle, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: HelpInfoResponse.FaqItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("question")
        this.stringAdapter.toJson(writer, value_.question)
        writer.name("answer")
        this.stringAdapter.toJson(writer, value_.answer)
        writer.name("link")
        this.stringAdapter.toJson(writer, value_.link)
        writer.name("linkTitle")
        this.stringAdapter.toJson(writer, value_.linkTitle)
        writer.name("phone")
        this.stringAdapter.toJson(writer, value_.phone)
        writer.name("phoneTitle")
        this.stringAdapter.toJson(writer, value_.phoneTitle)
        writer.endObject()
    }
}
