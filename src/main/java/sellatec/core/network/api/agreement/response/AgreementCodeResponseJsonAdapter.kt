/*
 * Reads and writes AgreementCodeResponse as a JSON object with one numeric key, "lifetime".
 * fromJson scans the keys, parses "lifetime" with Moshi's primitive int adapter and skips the
 * rest. It then requires that the key appeared. toJson emits the same single-key object.
 */
package sellatec.core.network.api.agreement.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AgreementCodeResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AgreementCodeResponse>() {
    private val options = JsonReader.Options.of("lifetime")

    /**
     * The primitive int type makes the adapter reject fractional numbers such as 1.5 and numbers
     * outside the Int range.
     */
    private val lifetimeAdapter = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "lifetime",
    )

    override fun fromJson(reader: JsonReader): AgreementCodeResponse {
        // This is nullable so that an absent key can be told apart from a real 0.
        var lifetime: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "lifetime" throws here instead of leaving the field unset.
                0 -> lifetime = lifetimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lifetime", "lifetime", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "lifetime" never appeared, lifetime is still null and a missing-property exception is
        // thrown.
        return AgreementCodeResponse(lifetime ?: throw Util.missingProperty("lifetime", "lifetime", reader))
    }

    override fun toJson(writer: JsonWriter, value: AgreementCodeResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lifetime")
        lifetimeAdapter.toJson(writer, value.lifetime)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AgreementCodeResponse)"
}
