/*
 * Reads and writes RegisterCreateResponse as a JSON object with one required key, registrationId.
 * Unknown keys are skipped with their values.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegisterCreateResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegisterCreateResponse>() {
    /**
     * Position 0 is the branch in fromJson that stores registrationId.
     */
    private val options = JsonReader.Options.of("registrationId")
    private val registrationIdAdapter = moshi.adapter<String>(
        String::class.java, emptySet(), "registrationId"
    )

    override fun fromJson(reader: JsonReader): RegisterCreateResponse {
        reader.beginObject()
        var registrationId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null here fails immediately with unexpectedNull, and a repeated key keeps
                // its last value.
                0 -> registrationId = registrationIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("registrationId", "registrationId", reader)
            }
        }
        reader.endObject()
        // If registrationId never appeared, for example in {"other":1}, this throws
        // missingProperty.
        return RegisterCreateResponse(
            registrationId = registrationId ?: throw Util.missingProperty(
                "registrationId", "registrationId", reader
            )
        )
    }

    /**
     * A null value throws, so callers with nullable values must use a nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: RegisterCreateResponse?) {
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("registrationId")
        registrationIdAdapter.toJson(writer, value.registrationId)
        writer.endObject()
    }

    /**
     * 21 + 22 + 1 gives the exact capacity of 44.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("RegisterCreateResponse").append(')')
    }
}
