/*
 * Decodes and encodes a single CardsResponse, the element type of AgreementCardsResponse's list.
 * fromJson reads the keys in any order and matches each against options by index. The index picks
 * the String, primitive long or CardLevel adapter, and unknown keys are skipped. After the object
 * closes, fromJson requires all three fields. toJson writes cardNumber, balance and cardLevel in
 * that fixed order.
 */
package sellatec.core.network.api.agreement.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import sellatec.core.network.api.cards.models.response.CardLevel

class CardsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CardsResponse>() {
    private val options = JsonReader.Options.of("cardNumber", "balance", "cardLevel")

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "cardNumber",
    )
    /**
     * The primitive long adapter rejects fractional numbers like 10.5 and numbers beyond the Long
     * range.
     */
    private val longAdapter = moshi.adapter<Long>(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "balance",
    )
    /**
     * CardLevel's JSON form is handled by whatever adapter Moshi resolves for that type, not by
     * this class.
     */
    private val cardLevelAdapter = moshi.adapter<CardLevel>(
        CardLevel::class.java,
        emptySet(),
        "cardLevel",
    )

    override fun fromJson(reader: JsonReader): CardsResponse {
        var cardNumber: String? = null
        // These locals are nullable so the final check can tell a missing key apart from a balance
        // of 0 or an empty card number.
        var balance: Long? = null
        var cardLevel: CardLevel? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cardNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardNumber", "cardNumber", reader)
                // Each field rejects a JSON null at the moment it is read, before the object is
                // finished.
                1 -> balance = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balance", "balance", reader)
                2 -> cardLevel = cardLevelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardLevel", "cardLevel", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The checks run in argument order, so an object missing both balance and cardLevel
        // reports balance first.
        return CardsResponse(
            cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "cardNumber", reader),
            balance = balance ?: throw Util.missingProperty("balance", "balance", reader),
            cardLevel = cardLevel ?: throw Util.missingProperty("cardLevel", "cardLevel", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CardsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardNumber")
        stringAdapter.toJson(writer, value.cardNumber)
        writer.name("balance")
        longAdapter.toJson(writer, value.balance)
        writer.name("cardLevel")
        cardLevelAdapter.toJson(writer, value.cardLevel)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CardsResponse)"
}
