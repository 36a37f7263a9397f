/*
 * Converts AgreementCardsResponse to and from a JSON object whose key "list" holds an array of
 * card objects. fromJson walks the object's keys and passes the array to a list adapter from
 * Moshi, which decodes each element as a CardsResponse. Any other key is skipped. toJson writes
 * the same one-key shape back.
 */
package sellatec.core.network.api.agreement.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AgreementCardsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AgreementCardsResponse>() {
    /**
     * selectName returns 0 when the next key is "list" and -1 for any other key.
     */
    private val options = JsonReader.Options.of("list")

    private val listAdapter = moshi.adapter<List<CardsResponse>>(
        Types.newParameterizedType(List::class.java, CardsResponse::class.java),
        emptySet(),
        "list",
    )

    override fun fromJson(reader: JsonReader): AgreementCardsResponse {
        var cards: List<CardsResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once. A repeated "list" key overwrites the earlier
                // value.
                0 -> cards = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list", "list", reader)
                -1 -> {
                    // The name and its value are both consumed, so the next loop pass starts on a
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input like {} the loop never sets cards, so a missing-property exception is thrown.
        return AgreementCardsResponse(cards ?: throw Util.missingProperty("list", "list", reader))
    }

    override fun toJson(writer: JsonWriter, value: AgreementCardsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        listAdapter.toJson(writer, value.cards)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AgreementCardsResponse)"
}
