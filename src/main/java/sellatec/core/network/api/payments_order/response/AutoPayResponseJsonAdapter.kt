/*
 * Converts AutoPayResponse to and from a JSON object with one optional "info" key. fromJson reads
 * the object, skips unknown keys and records in a bit mask whether "info" was seen. If it was,
 * fromJson calls the plain constructor. Otherwise it calls, through a cached reflective lookup,
 * the Kotlin constructor that fills in defaults for set bits. toJson writes the one key back.
 */
package sellatec.core.network.api.payments_order.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AutoPayResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AutoPayResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("info")

    @Volatile
    @Suppress("NO_REFLECTION_IN_CLASS_PATH")
    private var constructorRef: Constructor<AutoPayResponse>? = null

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "info"
    )

    override fun fromJson(reader: JsonReader): AutoPayResponse? {
        reader.beginObject()
        var info: String? = null
        // All bits start set, meaning every parameter uses its default. Reading a key clears its
        // bit, so an explicit JSON null still counts as given.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    info = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0x00000001.inv()) {
            return AutoPayResponse(info)
        } else {
            val localConstructor: Constructor<AutoPayResponse>? = this.constructorRef
            val constructor = localConstructor ?: AutoPayResponse::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            return constructor.newInstance(
                info,
                mask0,
                /* DefaultConstructorMarker = */ null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AutoPayResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("info")
        stringAdapter.toJson(writer, value.info)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("AutoPayResponse")
        append(')')
    }
}
