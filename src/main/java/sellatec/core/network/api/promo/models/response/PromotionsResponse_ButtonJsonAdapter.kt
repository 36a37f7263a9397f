/*
 * Converts between a JSON object with the keys title and url and a PromotionsResponse.Button,
 * reading both keys with one String adapter. fromJson records in a two-bit mask which keys
 * appeared. It calls the plain constructor only when both were read. Otherwise it calls a cached
 * reflective constructor that gives the missing ones their defaults. toJson writes title and then
 * url.
 */
package sellatec.core.network.api.promo.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromotionsResponse_ButtonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PromotionsResponse.Button>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    @Volatile
    private var cachedConstructor: Constructor<PromotionsResponse.Button>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PromotionsResponse.Button)"

    override fun fromJson(reader: JsonReader): PromotionsResponse.Button {
        reader.beginObject()

        var title: String? = null
        var url: String? = null
        // Bit 0 is cleared by title and bit 1 by url. A repeated key overwrites the earlier value
        // without changing the mask further.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    url = stringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // Example: only url present leaves 0xfffffffe, so title falls back to its default through
        // the else branch.
        return if (mask == 0xfffffffc.toInt()) {
            PromotionsResponse.Button(
                title = title,
                url = url,
            )
        } else {
            // The reflective lookup runs only until a constructor is cached. Its parameter list of
            // String, String, int mask and marker must follow the class's properties.
            val localConstructor: Constructor<PromotionsResponse.Button> =
                this.cachedConstructor ?: PromotionsResponse.Button::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.cachedConstructor = it }
            localConstructor.newInstance(
                title,
                url,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: PromotionsResponse.Button?,
    ) {
        // Refusing null here means callers must use nullSafe() to write nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
