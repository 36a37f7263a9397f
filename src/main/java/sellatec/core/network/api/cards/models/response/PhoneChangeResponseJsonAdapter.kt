/*
 * Decodes and encodes PhoneChangeResponse, whose single optional operationId may be absent or
 * null. fromJson records in mask0 whether the key was read. It calls the plain constructor when
 * the key was read, and the cached synthetic default-argument constructor when it was not. toJson
 * always writes the key.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PhoneChangeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneChangeResponse>() {
    private val options = JsonReader.Options.of(
        "operationId",
    )

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "operationId")

    @Volatile
    private var constructorRef: Constructor<PhoneChangeResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PhoneChangeResponse)"

    override fun fromJson(reader: JsonReader): PhoneChangeResponse {
        var operationId: String? = null
        // Bit 0 stays set until the operationId key is read; a JSON null still clears it.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    operationId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, meaning the key was present. An empty object {} leaves
        // mask0 at -1 and takes the reflective path.
        return if (mask0 == -2) {
            PhoneChangeResponse(
                operationId = operationId,
            )
        } else {
            // Missing fields fall back to the defaults of the synthetic constructor
            val constructor = this.constructorRef
                ?: PhoneChangeResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                }
            // The mask tells the synthetic constructor to use the default for operationId; the
            // trailing null fills the marker parameter.
            constructor.newInstance(operationId, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PhoneChangeResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("operationId")
        nullableStringAdapter.toJson(writer, value.operationId)
        writer.endObject()
    }
}
