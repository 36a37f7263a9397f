/*
 * Converts JSON objects with "language", "country" and "categories" keys to and from
 * HelpInfoResponse.HelpItem. fromJson reads the two strings through a String adapter and
 * categories through a list adapter for CategoryItem elements. It skips other keys and clears mask
 * bits 0, 1 and 2 for the keys it reads. A full mask goes to the named constructor. A partial mask
 * goes to a constructor found by reflection and cached in constructorCache, which fills in
 * defaults for bits still set. toJson writes all three keys in a fixed order.
 */
package sellatec.core.network.api.dictionary.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class HelpInfoResponse_HelpItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HelpInfoResponse.HelpItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("language", "country", "categories")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "language")
    /**
     * Because the adapter is built from a parameterized List type, Moshi resolves an adapter for
     * the element type CategoryItem.
     */
    private val listOfCategoryItemAdapter: JsonAdapter<List<HelpInfoResponse.CategoryItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, HelpInfoResponse.CategoryItem::class.java), emptySet(), "categories")

    override fun toString(): String = "GeneratedJsonAdapter(HelpInfoResponse.HelpItem)"

    // Synthetic constructor that fills in defaults for parameters still flagged in the mask
    @Volatile
    private var constructorCache: Constructor<HelpInfoResponse.HelpItem>? = null

    override fun fromJson(reader: JsonReader): HelpInfoResponse.HelpItem? {
        reader.beginObject()
        // Each read property clears its bit; bits left set mark parameters that take their defaults
        var mask: Int = 0xffffffff.toInt()
        var language: String? = null
        var country: String? = null
        var categories: List<HelpInfoResponse.CategoryItem>? = null
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            if (index != -1) {
                when (index) {
                    0 -> {
                       language = stringAdapter.fromJson(reader)
                       mask = mask and 1.inv()
                    }
                    1 -> {
                       country = stringAdapter.fromJson(reader)
                       mask = mask and 2.inv()
                    }
                    2 -> {
                       categories = listOfCategoryItemAdapter.fromJson(reader)
                       mask = mask and 4.inv()
                    }
                }
            } else {
                reader.skipName().also { reader.skipValue() }
            }
        }
        reader.endObject()
        // 0xfffffff8 has the low three bits cleared. If country is absent, clearing bits 0 and 2
        // leaves 0xfffffffa. Bit 1 stays set, so the reflective path gives country its default.
        if (mask == 0xfffffff8.toInt()) {
            return HelpInfoResponse.HelpItem(
                language = language,
                country = country,
                categories = categories
            )
        }
        val localConstructor: Constructor<HelpInfoResponse.HelpItem> = this.constructorCache
            ?: HelpInfoResponse.HelpItem::class.java.getDeclaredConstructor(String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
        // The trailing null fills the marker parameter of the constructor looked up above.
        return localConstructor.newInstance(language, country, categories, mask, null)
    }

    /**
     * Throws on a null item; writing null values needs the nullSafe wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: HelpInfoResponse.HelpItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("language")
        this.stringAdapter.toJson(writer, value_.language)
        writer.name("country")
        this.stringAdapter.toJson(writer, value_.country)
        writer.name("categories")
        this.listOfCategoryItemAdapter.toJson(writer, value_.categories)
        writer.endObject()
    }
}
