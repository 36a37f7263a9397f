/*
 * Converts AuthCardConnectResponse to and from a JSON object with the single required key
 * cardShortInfo. fromJson hands the nested value to the adapter Moshi supplies for CardShortInfo
 * and skips every other key. It throws if the key is absent or null. toJson writes the one key
 * back through the same adapter.
 */
package sellatec.core.network.api.user.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import sellatec.core.network.api.cards.models.response.CardShortInfo

internal class AuthCardConnectResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthCardConnectResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cardShortInfo")

    private val cardShortInfoAdapter: JsonAdapter<CardShortInfo> =
        moshi.adapter(
            CardShortInfo::class.java, emptySet(), "cardShortInfo"
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(AuthCardConnectResponse)"

    override fun fromJson(reader: JsonReader): AuthCardConnectResponse {
        var cardShortInfo: CardShortInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name is still unread after selectName, so it is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> cardShortInfo = cardShortInfoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "cardShortInfo",
                        "cardShortInfo",
                        reader,
                    )
            }
        }
        reader.endObject()
        // Runs after endObject, so a missing key is reported only once the whole object has been
        // consumed.
        return AuthCardConnectResponse(
            cardShortInfo = cardShortInfo
                ?: throw Util.missingProperty("cardShortInfo", "cardShortInfo", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthCardConnectResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("cardShortInfo")
        cardShortInfoAdapter.toJson(writer, value_.cardShortInfo)
        writer.endObject()
    }
}
