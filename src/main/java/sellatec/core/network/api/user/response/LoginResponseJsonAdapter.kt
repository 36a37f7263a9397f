/*
 * Reads and writes LoginResponse as a JSON object with one required sessionId string. fromJson
 * walks the object once and skips unknown keys. It rejects both a JSON null and an absent
 * sessionId. toJson always writes that single field.
 */
package sellatec.core.network.api.user.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoginResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sessionId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sessionId")

    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("LoginResponse").append(')') }

    override fun fromJson(reader: JsonReader): LoginResponse {
        reader.beginObject()
        var sessionId: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key; for example
            // {"sessionId":"a","ttl":5} skips ttl and yields sessionId "a".
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> sessionId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sessionId", "sessionId", reader)
            }
        }
        reader.endObject()
        // For {} the loop ends with sessionId still null, so missingProperty is thrown here. For
        // {"sessionId":null}, unexpectedNull was already thrown inside the loop.
        return LoginResponse(sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader))
    }

    override fun toJson(writer: JsonWriter, value: LoginResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessionId")
        stringAdapter.toJson(writer, value.sessionId)
        writer.endObject()
    }
}
