/*
 * Moshi adapter for AgreementCodeBody, using a string adapter for authId and a primitive boolean
 * adapter for pushAvailable. fromJson gathers the two values by name in any order and skips
 * unknown keys. It builds the body only after the object ends, so both values must be present.
 * toJson writes authId first, then pushAvailable.
 */
package sellatec.core.network.api.agreement.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AgreementCodeBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AgreementCodeBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("authId", "pushAvailable")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "authId"
    )

    /**
     * javaPrimitiveType is never null for Boolean; this adapter reads JSON true or false, so a
     * quoted "true" fails to parse.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "pushAvailable"
    )

    override fun toString(): String = "GeneratedJsonAdapter(AgreementCodeBody)"

    override fun fromJson(reader: JsonReader): AgreementCodeBody {
        var authId: String? = null
        // Using a nullable Boolean lets a missing pushAvailable be told apart from an explicit
        // false.
        var pushAvailable: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> authId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authId", "authId", reader)
                1 -> pushAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pushAvailable", "pushAvailable", reader)
                else -> {
                    // Unmatched names are skipped along with their values, so extra fields from
                    // the server do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AgreementCodeBody(
            authId = authId ?: throw Util.missingProperty("authId", "authId", reader),
            pushAvailable = pushAvailable ?: throw Util.missingProperty("pushAvailable", "pushAvailable", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AgreementCodeBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("authId")
        stringAdapter.toJson(writer, value.authId)
        writer.name("pushAvailable")
        booleanAdapter.toJson(writer, value.pushAvailable)
        writer.endObject()
    }
}
