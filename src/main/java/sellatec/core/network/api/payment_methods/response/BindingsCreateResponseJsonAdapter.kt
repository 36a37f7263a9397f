/*
 * Reads and writes BindingsCreateResponse, whose single formUrl property is optional. fromJson
 * records in a bitmask whether the key appeared. It calls the constructor directly when the key
 * did appear, and otherwise goes through Kotlin's default-arguments constructor, which is found
 * once by reflection and cached. toJson writes the one key.
 */
package sellatec.core.network.api.payment_methods.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BindingsCreateResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BindingsCreateResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("formUrl")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "formUrl")

    /**
     * Cached after the first reflective lookup and volatile so that other threads see the stored
     * reference.
     */
    @Volatile
    private var constructorRef: Constructor<BindingsCreateResponse>? = null

    override fun fromJson(reader: JsonReader): BindingsCreateResponse {
        var formUrl: String? = null

        // All bits start set, and a set bit means use the default; reading formUrl clears bit 0,
        // giving 0xfffffffe, even when its value is JSON null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    formUrl = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Equality holds only when formUrl was seen; an object such as {} keeps mask -1 and takes
        // the reflective branch.
        if (mask == 0xfffffffe.toInt()) {
            return BindingsCreateResponse(formUrl)
        } else {
            val localConstructor: Constructor<BindingsCreateResponse> =
                this.constructorRef ?:
                BindingsCreateResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Because bit 0 is still set in mask, the constructor uses formUrl's default instead
            // of the passed value.
            return localConstructor.newInstance(
                formUrl,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: BindingsCreateResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("formUrl")
        stringAdapter.toJson(writer, value.formUrl)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("BindingsCreateResponse").append(')')
    }
}
