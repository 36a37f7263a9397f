/*
 * Maps a JSON object that holds a single list key to LoyaltyProgramInfoResponse and back. Each
 * element goes to the LoyaltyProgramResponse adapter resolved through Moshi, so the rules for
 * parsing elements live there.
 */
package sellatec.core.network.api.dictionary.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LoyaltyProgramInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoyaltyProgramInfoResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("list")
    /**
     * Types.newParameterizedType builds the List<LoyaltyProgramResponse> type, so Moshi returns an
     * adapter for that element type rather than for a raw list.
     */
    private val listAdapter: JsonAdapter<List<LoyaltyProgramResponse>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            LoyaltyProgramResponse::class.java
        ), emptySet(), "list"
    )

    /**
     * 48 is the exact built length: 21 prefix characters, 26 for the class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("LoyaltyProgramInfoResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): LoyaltyProgramInfoResponse {
        var list: List<LoyaltyProgramResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and yields an empty list; only a JSON null or a
                // missing key is rejected.
                0 -> list = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "list",
                    "list", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoyaltyProgramInfoResponse(
            list = list ?: throw Util.missingProperty("list", "list", reader)
        )
    }

    override fun toJson(writer: JsonWriter, `value`: LoyaltyProgramInfoResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        listAdapter.toJson(writer, value.list)
        writer.endObject()
    }
}
