/*
 * Reads and writes AgreementCodeVerifyBody as a JSON object with the string keys authId and code,
 * using one shared string adapter for both fields. fromJson collects the two values in one pass,
 * ignores unknown keys, and builds the body only after the object closes. toJson writes authId and
 * then code.
 */
package sellatec.core.network.api.agreement.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AgreementCodeVerifyBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AgreementCodeVerifyBody>() {

    /**
     * selectName returns 0 for authId and 1 for code, matching the when branches; any other key
     * gives -1.
     */
    private val options = JsonReader.Options.of("authId", "code")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet<Annotation>(),"authId")

    override fun fromJson(reader: JsonReader): AgreementCodeVerifyBody {
        reader.beginObject()
        var authId: String? = null
        var code: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName(); reader.skipValue()
                }

                // An explicit null fails at once through unexpectedNull, which is a separate error
                // from an absent key; absent keys are reported only after the loop.
                0 -> authId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("authId", "authId", reader)

                1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
            }
        }
        reader.endObject()
        // With {"authId":"a"} the loop ends normally and missingProperty is thrown here for code.
        return AgreementCodeVerifyBody(
            authId = authId ?: throw Util.missingProperty("authId", "authId", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AgreementCodeVerifyBody?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("authId"); stringAdapter.toJson(writer, value.authId)
        writer.name("code"); stringAdapter.toJson(writer, value.code)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AgreementCodeVerifyBody)"
}
