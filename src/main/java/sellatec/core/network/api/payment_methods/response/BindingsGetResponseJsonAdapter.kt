/*
 * Reads and writes BindingsGetResponse, delegating the list to a Binding list adapter and the flag
 * to a boxed Boolean adapter. fromJson tracks in a bitmask which of the two keys appeared and
 * calls the primary constructor when both did. Otherwise it passes the mask to Kotlin's
 * default-arguments constructor so that missing properties take their defaults. toJson writes both
 * keys in a fixed order.
 */
package sellatec.core.network.api.payment_methods.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BindingsGetResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BindingsGetResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bindings", "qrPayFlag")

    /**
     * Built from a parameterized List<Binding> type so that each element goes through the Binding
     * adapter that Moshi resolves.
     */
    private val listOfBindingAdapter: JsonAdapter<List<BindingsGetResponse.Binding>?> = moshi.adapter<List<BindingsGetResponse.Binding>?>(Types.newParameterizedType(List::class.java, BindingsGetResponse.Binding::class.java), emptySet(), "bindings")

    /**
     * javaObjectType requests the boxed Boolean, whose adapter accepts JSON null for the nullable
     * property.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "qrPayFlag")

    @Volatile
    private var constructorRef: Constructor<BindingsGetResponse>? = null

    override fun fromJson(reader: JsonReader): BindingsGetResponse {
        var bindings: List<BindingsGetResponse.Binding>? = null
        var qrPayFlag: Boolean? = null

        // Bit 0 stands for bindings and bit 1 for qrPayFlag; a set bit means that key was not
        // seen.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    bindings = listOfBindingAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    qrPayFlag = booleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with both low bits cleared. For example, {"bindings":[]} leaves
        // 0xfffffffe, so the reflective path runs with bit 1 set and qrPayFlag takes its default.
        if (mask == 0xfffffffc.toInt()) {
            return BindingsGetResponse(bindings, qrPayFlag)
        } else {
            val localConstructor: Constructor<BindingsGetResponse> =
                this.constructorRef ?:
                BindingsGetResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                bindings,
                qrPayFlag,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: BindingsGetResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bindings")
        listOfBindingAdapter.toJson(writer, value.bindings)
        writer.name("qrPayFlag")
        booleanAdapter.toJson(writer, value.qrPayFlag)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("BindingsGetResponse").append(')')
    }
}
