/*
 * Reads and writes RecoveryCardPasswordBody as a JSON object with cardNumber and phoneNumber keys,
 * using one String delegate for both. Unlike the other request bodies here, it has no session id
 * field. fromJson accepts the keys in any order and throws if either is never set. toJson writes
 * cardNumber first.
 */
package sellatec.core.network.api.cards.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecoveryCardPasswordBodyJsonAdapter(moshi: Moshi) : JsonAdapter<RecoveryCardPasswordBody>() {

    /**
     * selectName returns 0 for cardNumber and 1 for phoneNumber.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "cardNumber",
        "phoneNumber")

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "cardNumber")

    override fun toString(): String = "GeneratedJsonAdapter(RecoveryCardPasswordBody)"

    override fun fromJson(reader: JsonReader): RecoveryCardPasswordBody {
        reader.beginObject()
        var cardNumber: String? = null
        var phoneNumber: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cardNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cardNumber", "cardNumber", reader)
                // Given {"cardNumber":"c","phoneNumber":null}, this throws even though the key is
                // present.
                1 -> phoneNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Input such as {"cardNumber":"c"} reaches this point with phoneNumber unset, and the next
        // check fails.
        if (cardNumber == null) {
            throw Util.missingProperty("cardNumber", "cardNumber", reader)
        }
        if (phoneNumber == null) {
            throw Util.missingProperty("phoneNumber", "phoneNumber", reader)
        }
        return RecoveryCardPasswordBody(
            cardNumber = cardNumber,
            phoneNumber = phoneNumber,
            )
    }

    override fun toJson(writer: JsonWriter, value: RecoveryCardPasswordBody?) {
        // A null input throws a NullPointerException.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardNumber")
        stringAdapter.toJson(writer, value.cardNumber)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.endObject()
    }
}
