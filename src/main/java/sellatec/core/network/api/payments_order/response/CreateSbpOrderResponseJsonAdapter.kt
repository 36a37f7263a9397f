/*
 * Reads and writes CreateSbpOrderResponse as a JSON object with the single key payUrl. fromJson
 * clears bit 0 of a mask when the key appears and then uses the plain constructor; if the key
 * never appeared, it uses the defaults constructor cached in constructorRef. toJson writes the
 * payUrl key with its value.
 */
package sellatec.core.network.api.payments_order.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CreateSbpOrderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CreateSbpOrderResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("payUrl")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "payUrl")

    /**
     * Looked up only on the first read that is missing payUrl, then reused.
     */
    @Volatile
    private var constructorRef: Constructor<CreateSbpOrderResponse>? = null

    override fun fromJson(reader: JsonReader): CreateSbpOrderResponse? {
        reader.beginObject()
        // With one field, a present key gives -1 and 1.inv() = -2. An absent key leaves -1 and
        // takes the reflective path, where the class default of null applies.
        var mask = -1
        var payUrl: String? = null
        
        while (reader.hasNext()) {
            val index = reader.selectName(options)

            when (index) {
                -1 -> {
                    // Unknown keys are skipped, name and value alike, so extra fields in the
                    // response do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    payUrl = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        
        if (mask == -2) {
            return CreateSbpOrderResponse(payUrl)
        }
        
        // Field was absent: use the synthetic defaults constructor with the mask
        val constructorToUse = constructorRef ?: CreateSbpOrderResponse::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { ref -> 
            constructorRef = ref 
        }
        
        return constructorToUse.newInstance(payUrl, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: CreateSbpOrderResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("payUrl")
        stringAdapter.toJson(writer, value_.payUrl)
        writer.endObject()
    }

    override fun toString(): String {
        // 44 is the total length of the four appended pieces.
        return buildString(44) {
            append("GeneratedJsonAdapter")
            append('(')
            append("CreateSbpOrderResponse")
            append(')')
        }
    }
}
