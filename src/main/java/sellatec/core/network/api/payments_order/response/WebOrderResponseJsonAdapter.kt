/*
 * Converts WebOrderResponse to and from a JSON object holding only formUrl. Reading records in bit
 * 0 of an int mask whether formUrl was seen. If it was, the object is built through the normal
 * constructor; if not, through the defaults constructor, found by reflection on first need and
 * kept in constructorRef. Writing emits formUrl with its current value.
 */
package sellatec.core.network.api.payments_order.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class WebOrderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WebOrderResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("formUrl")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "formUrl")

    @Volatile
    private var constructorRef: Constructor<WebOrderResponse>? = null

    override fun fromJson(reader: JsonReader): WebOrderResponse? {
        reader.beginObject()
        // Example: {"formUrl":"x"} ends with mask -2, while {} ends with -1, and formUrl then
        // falls back to its declared default of null.
        var mask = -1
        var formUrl: String? = null
        
        while (reader.hasNext()) {
            val index = reader.selectName(options)

            when (index) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    formUrl = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        
        // Any other value means formUrl never appeared, so bit 0 is still set.
        if (mask == -2) {
            return WebOrderResponse(formUrl)
        }
        
        // Field was absent: use the synthetic defaults constructor with the mask
        val constructorToUse = constructorRef ?: WebOrderResponse::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { ref -> 
            constructorRef = ref 
        }
        
        return constructorToUse.newInstance(formUrl, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: WebOrderResponse?) {
        // A null value must be handled by a nullSafe wrapper; this adapter only writes an object
        // that is present.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("formUrl")
        stringAdapter.toJson(writer, value_.formUrl)
        writer.endObject()
    }

    override fun toString(): String {
        // 38 matches the length of GeneratedJsonAdapter(WebOrderResponse).
        return buildString(38) {
            append("GeneratedJsonAdapter")
            append('(')
            append("WebOrderResponse")
            append(')')
        }
    }
}
