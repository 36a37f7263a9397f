/*
 * Converts AgreementSessionResponse to and from a one-key JSON object holding "authId". fromJson
 * loops over the object's keys, keeps the string under "authId" and discards other keys together
 * with their values. It builds the response only if authId was present and not null. toJson writes
 * back the single key.
 */
package sellatec.core.network.api.agreement.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AgreementSessionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AgreementSessionResponse>() {
    private val options = JsonReader.Options.of("authId")

    private val authIdAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "authId",
    )

    override fun fromJson(reader: JsonReader): AgreementSessionResponse {
        var authId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "authId" repeats, the last value wins. A JSON null throws at once.
                0 -> authId = authIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authId", "authId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input like {"other":1} the loop ends with authId still null, so a missing-property
        // exception is thrown.
        return AgreementSessionResponse(authId ?: throw Util.missingProperty("authId", "authId", reader))
    }

    override fun toJson(writer: JsonWriter, value: AgreementSessionResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("authId")
        authIdAdapter.toJson(writer, value.authId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AgreementSessionResponse)"
}
