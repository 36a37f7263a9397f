/*
 * Reads and writes QrPaySettingsResponse, whose single field is optional and nullable. fromJson
 * records in a bit mask whether the key appeared. When it did, the constructor is called directly.
 * When it was missing, fromJson uses a default-arguments constructor that it finds by reflection
 * and caches in constructorRef.
 */
package sellatec.core.network.api.payment_methods.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QrPaySettingsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<QrPaySettingsResponse>() {
    val options: JsonReader.Options = JsonReader.Options.of("showQrBlock")
    val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "showQrBlock"
    )
    /**
     * Volatile so that a constructor looked up on one thread is seen by others; concurrent first
     * calls may each look it up, and either result is stored.
     */
    @Volatile
    var constructorRef: Constructor<QrPaySettingsResponse>? = null

    override fun fromJson(reader: JsonReader): QrPaySettingsResponse {
        var showQrBlock: Boolean? = null
        // All bits set means every defaulted parameter takes its default. Bit 0 is cleared once
        // showQrBlock is read, since -1 and -2 gives -2.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    showQrBlock = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -2 means the key was present, even as null. {"showQrBlock":null} returns here, while {}
        // keeps -1 and takes the reflective path.
        if (mask0 == -2) {
            return QrPaySettingsResponse(showQrBlock = showQrBlock)
        }

        // Absent properties are filled in by the synthetic default-arguments constructor.
        val localConstructor = constructorRef ?: QrPaySettingsResponse::class.java.getDeclaredConstructor(
            Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        return localConstructor.newInstance(showQrBlock, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: QrPaySettingsResponse?) {
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("showQrBlock")
        nullableBooleanAdapter.toJson(writer, value.showQrBlock)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(QrPaySettingsResponse)"
    }
}
