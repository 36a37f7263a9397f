/*
 * Reads and writes CodeConfirmResponse as a JSON object whose one known key, "cardShortInfo", goes
 * through Moshi's adapter for CardShortInfo in both directions. Parsing keeps the nested value in
 * a local until endObject and only then builds the response.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CodeConfirmResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CodeConfirmResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("cardShortInfo")

    private val cardShortInfoAdapter: JsonAdapter<CardShortInfo> =
        moshi.adapter(CardShortInfo::class.java, emptySet(), "cardShortInfo")

    override fun fromJson(reader: JsonReader): CodeConfirmResponse {
        var cardShortInfo: CardShortInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once, naming the field and the reader path. Unknown
                // keys in the next branch have both their name and value skipped, so the loop
                // stays aligned.
                0 -> cardShortInfo = cardShortInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardShortInfo", "cardShortInfo", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-property error is reached only when the key never appeared; for example,
        // {"other":1} fails here.
        return CodeConfirmResponse(
            cardShortInfo = cardShortInfo ?: throw Util.missingProperty("cardShortInfo", "cardShortInfo", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CodeConfirmResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("cardShortInfo")
        cardShortInfoAdapter.toJson(writer, value_.cardShortInfo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CodeConfirmResponse)"
}
