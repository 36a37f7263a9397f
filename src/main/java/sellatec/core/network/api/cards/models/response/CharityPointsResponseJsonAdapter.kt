/*
 * Converts between a JSON object and CharityPointsResponse with Moshi. It reads only the
 * "operationId" key through a String adapter and writes that same key back. fromJson keeps the
 * value in a local and builds the response only after the object closes, so a missing or null
 * operationId fails instead of producing a response.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CharityPointsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CharityPointsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("operationId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "operationId")

    override fun fromJson(reader: JsonReader): CharityPointsResponse {
        var operationId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "operationId" and -1 for any other key; if the key appears
            // twice, the later value wins.
            when (reader.selectName(options)) {
                0 -> operationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operationId", "operationId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CharityPointsResponse(
            operationId = operationId ?: throw Util.missingProperty("operationId", "operationId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CharityPointsResponse?) {
        // toJson refuses a null response rather than writing JSON null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("operationId")
        stringAdapter.toJson(writer, value_.operationId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CharityPointsResponse)"
}
