/*
 * Converts JSON objects with "title" and "faq" keys to and from HelpInfoResponse.CategoryItem.
 * fromJson takes the keys in any order. It hands title to a String adapter and faq to a list
 * adapter for FaqItem elements, skips any other key, and records in a bit mask which of the two
 * keys appeared. If both appeared, it calls the constructor directly. Otherwise it calls a
 * constructor that also takes the mask, which is found by reflection and kept in constructorCache.
 * toJson writes both keys in a fixed order.
 */
package sellatec.core.network.api.dictionary.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class HelpInfoResponse_CategoryItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HelpInfoResponse.CategoryItem>() {
    /**
     * selectName returns an index into this list, so title is 0 and faq is 1; the when branches
     * and the mask bits depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "faq")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")
    private val listOfFaqItemAdapter: JsonAdapter<List<HelpInfoResponse.FaqItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, HelpInfoResponse.FaqItem::class.java), emptySet(), "faq")

    override fun toString(): String = "GeneratedJsonAdapter(HelpInfoResponse.CategoryItem)"

    // Synthetic constructor that fills in defaults for parameters still flagged in the mask
    @Volatile
    private var constructorCache: Constructor<HelpInfoResponse.CategoryItem>? = null

    override fun fromJson(reader: JsonReader): HelpInfoResponse.CategoryItem? {
        reader.beginObject()
        // Each read property clears its bit; bits left set mark parameters that take their defaults
        var mask: Int = 0xffffffff.toInt()
        var title: String? = null
        var faq: List<HelpInfoResponse.FaqItem>? = null
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            if (index != -1) {
                when (index) {
                    0 -> {
                        title = stringAdapter.fromJson(reader)
                        mask = mask and 1.inv()
                    }
                    1 -> {
                        faq = listOfFaqItemAdapter.fromJson(reader)
                        mask = mask and 2.inv()
                    }
                }
            } else {
                // Skipping both the name and the value leaves the reader on the next key.
                reader.skipName().also { reader.skipValue() }
            }
        }
        reader.endObject()
        // When bits 0 and 1 are both cleared, both keys were read. With only title present the
        // mask is 0xfffffffe, so control goes to the reflective path and faq takes its default.
        if (mask == 0xfffffffc.toInt()) {
           return HelpInfoResponse.CategoryItem(title, faq)
        }
        val localConstructor: Constructor<HelpInfoResponse.CategoryItem> = this.constructorCache
            ?: HelpInfoResponse.CategoryItem::class.java.getDeclaredConstructor(String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
        return localConstructor.newInstance(title, faq, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: HelpInfoResponse.CategoryItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("faq")
        this.listOfFaqItemAdapter.toJson(writer, value_.faq)
        writer.endObject()
    }
}
