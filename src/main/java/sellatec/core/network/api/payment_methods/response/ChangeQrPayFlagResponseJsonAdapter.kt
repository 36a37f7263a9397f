/*
 * Reads and writes ChangeQrPayFlagResponse, with its optional defaultBindingId string and boxed
 * qrPayFlag Boolean. fromJson clears one mask bit for each key seen and calls the primary
 * constructor only when both keys appeared. Otherwise the mask goes to Kotlin's default-arguments
 * constructor, which is located once by reflection and cached in constructorRef. toJson passes
 * both properties to the writer in a fixed order.
 */
package sellatec.core.network.api.payment_methods.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChangeQrPayFlagResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChangeQrPayFlagResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("defaultBindingId", "qrPayFlag")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "defaultBindingId")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "qrPayFlag")

    /**
     * Volatile so that a constructor cached by one thread is visible to others; concurrent first
     * calls may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ChangeQrPayFlagResponse>? = null

    override fun fromJson(reader: JsonReader): ChangeQrPayFlagResponse {
        var defaultBindingId: String? = null
        var qrPayFlag: Boolean? = null

        // Bit 0 tracks defaultBindingId and bit 1 tracks qrPayFlag; a repeated key just overwrites
        // the value and clears the same bit again.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    defaultBindingId = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    qrPayFlag = booleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // For example, a body with only qrPayFlag gives -1 & 0xfffffffd = 0xfffffffd, not
        // 0xfffffffc, so bit 0 stays set and defaultBindingId falls back to its default.
        if (mask == 0xfffffffc.toInt()) {
            return ChangeQrPayFlagResponse(defaultBindingId, qrPayFlag)
        } else {
            val localConstructor: Constructor<ChangeQrPayFlagResponse> =
                this.constructorRef ?:
                ChangeQrPayFlagResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                defaultBindingId,
                qrPayFlag,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ChangeQrPayFlagResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("defaultBindingId")
        stringAdapter.toJson(writer, value.defaultBindingId)
        writer.name("qrPayFlag")
        booleanAdapter.toJson(writer, value.qrPayFlag)
        writer.endObject()
    }

    /**
     * 45 is 21 prefix characters, 23 for the type name and one parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ChangeQrPayFlagResponse").append(')')
    }
}
