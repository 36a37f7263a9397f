/*
 * Converts AuthCardListResponse to and from a JSON object whose required cards key holds an array.
 * Array handling is delegated to a List adapter that Moshi builds from the parameterized type, and
 * that adapter uses the AuthCardsResponse adapter for each element. This class only handles the
 * surrounding object.
 */
package sellatec.core.network.api.user.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class AuthCardListResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthCardListResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cards")

    /**
     * newParameterizedType builds the type List<AuthCardsResponse>, so Moshi returns a collection
     * adapter rather than one for a raw List.
     */
    private val cardsAdapter: JsonAdapter<List<AuthCardsResponse>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            AuthCardsResponse::class.java,
        ),
        emptySet(),
        "cards",
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(AuthCardListResponse)"

    override fun fromJson(reader: JsonReader): AuthCardListResponse {
        var cards: List<AuthCardsResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An empty array is accepted as an empty list; only a JSON null or a missing key
                // fails.
                0 -> cards = cardsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cards", "cards", reader)
            }
        }
        reader.endObject()
        return AuthCardListResponse(
            cards = cards ?: throw Util.missingProperty("cards", "cards", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthCardListResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("cards")
        cardsAdapter.toJson(writer, value_.cards)
        writer.endObject()
    }
}
