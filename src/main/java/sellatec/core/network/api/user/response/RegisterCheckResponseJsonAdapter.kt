/*
 * Reads and writes RegisterCheckResponse: a required responseType enum and an optional
 * responseData object. Each value is handed to a Moshi adapter, one for RegisterCheckType and one
 * for RegisterCheckData. Nested card fields therefore follow RegisterCheckDataJsonAdapter's rules:
 * nulls are allowed and unknown keys are skipped.
 */
package sellatec.core.network.api.user.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegisterCheckResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterCheckResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("responseType", "responseData")

    private val responseTypeAdapter: JsonAdapter<RegisterCheckType> =
        moshi.adapter(RegisterCheckType::class.java, emptySet(), "responseType")

    private val responseDataAdapter: JsonAdapter<RegisterCheckData> =
        moshi.adapter(RegisterCheckData::class.java, emptySet(), "responseData")

    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(").append("RegisterCheckResponse").append(')') }

    override fun fromJson(reader: JsonReader): RegisterCheckResponse {
        reader.beginObject()
        var responseType: RegisterCheckType? = null
        var responseData: RegisterCheckData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null type throws here. A missing type is caught only after the loop, when
                // the object is built.
                0 -> responseType = responseTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("responseType", "responseType", reader)

                // A null or absent responseData both leave the field null. For example,
                // {"responseType":"REGISTER_REQUIRED"} decodes with no card data.
                1 -> responseData = responseDataAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return RegisterCheckResponse(
            responseType = responseType ?: throw Util.missingProperty("responseType", "responseType", reader),
            responseData = responseData,
        )
    }

    override fun toJson(writer: JsonWriter, value: RegisterCheckResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("responseType")
        responseTypeAdapter.toJson(writer, value.responseType)
        writer.name("responseData")
        responseDataAdapter.toJson(writer, value.responseData)
        writer.endObject()
    }
}
