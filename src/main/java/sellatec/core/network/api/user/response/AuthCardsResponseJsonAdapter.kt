/*
 * Converts AuthCardsResponse to and from a JSON object with the keys id, number and cardLevel, all
 * required. fromJson reads the object into three nullable locals and throws as soon as any of them
 * is JSON null. After endObject it throws for the first absent key in the order id, number,
 * cardLevel. toJson writes the three keys in that order.
 */
package sellatec.core.network.api.user.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AuthCardsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthCardsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "number", "cardLevel")

    /**
     * Shared by id and number; the local that holds number is named cardNumber in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    /**
     * Nested cardLevel objects are parsed by whatever adapter Moshi supplies for
     * CardLevelResponse.
     */
    private val cardLevelResponseAdapter: JsonAdapter<CardLevelResponse> =
        moshi.adapter(CardLevelResponse::class.java, emptySet(), "cardLevel")

    override fun toString(): String =
        "GeneratedJsonAdapter(AuthCardsResponse)"

    override fun fromJson(reader: JsonReader): AuthCardsResponse {
        var cardId: String? = null
        var cardNumber: String? = null
        var cardLevel: CardLevelResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed name first, then value, because selectName does
                    // not consume an unmatched name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> cardId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> cardNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "number",
                        "number",
                        reader,
                    )

                2 -> cardLevel = cardLevelResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cardLevel", "cardLevel", reader)
            }
        }
        reader.endObject()
        // Example: {"id":"1","number":"42"} with no cardLevel passes the loop but throws
        // missingProperty for cardLevel here.
        return AuthCardsResponse(
            id = cardId ?: throw Util.missingProperty("id", "id", reader),
            number = cardNumber ?: throw Util.missingProperty(
                "number",
                "number",
                reader,
            ),
            cardLevel = cardLevel
                ?: throw Util.missingProperty("cardLevel", "cardLevel", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthCardsResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("number")
        stringAdapter.toJson(writer, value_.number)
        writer.name("cardLevel")
        cardLevelResponseAdapter.toJson(writer, value_.cardLevel)
        writer.endObject()
    }
}
