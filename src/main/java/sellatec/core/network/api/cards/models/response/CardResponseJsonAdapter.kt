/*
 * Converts CardResponse to and from JSON with Moshi. fromJson fills nullable locals from matched
 * keys and skips unknown ones. It then calls the constructor directly with every argument, so no
 * defaults are involved. Required keys fail with unexpectedNull when their value is null and with
 * missingProperty when absent. toJson writes all ten keys in constructor order.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardResponse>() {
    /**
     * Branch numbers in fromJson are positions in this list; for example, 3 is virtual and 7 is
     * balance.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "cardNumber", "loyaltyType", "virtual", "tempPassword",
        "clientStatus", "cardStatus", "balance", "cardLevel", "giftDescription"
    )

    /**
     * Shared by id, cardNumber, loyaltyType and cardStatus. clientStatus has its own nullable
     * String adapter below.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * Built for the primitive boolean type to match the non-null virtual property. tempPassword
     * below uses the boxed type so it can hold null.
     */
    private val virtualAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "virtual"
    )

    private val tempPasswordAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "tempPassword"
    )

    private val clientStatusAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "clientStatus"
    )

    /**
     * Boxed Long, so that balance can be null.
     */
    private val balanceAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "balance"
    )

    private val cardLevelAdapter: JsonAdapter<CardLevel?> = moshi.adapter(
        CardLevel::class.java,
        emptySet(),
        "cardLevel"
    )

    private val giftDescriptionAdapter: JsonAdapter<CardGiftDescription?> = moshi.adapter(
        CardGiftDescription::class.java,
        emptySet(),
        "giftDescription"
    )

    @Suppress("LoopWithTooManyJumpStatements")
    override fun fromJson(reader: JsonReader): CardResponse {
        // virtual is held as Boolean? here so that an unread key stays null and can be reported as
        // missing.
        var id: String? = null
        var cardNumber: String? = null
        var loyaltyType: String? = null
        var virtual: Boolean? = null
        var tempPassword: Boolean? = null
        var clientStatus: String? = null
        var cardStatus: String? = null
        var balance: Long? = null
        var cardLevel: CardLevel? = null
        var giftDescription: CardGiftDescription? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    cardNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cardNumber", "cardNumber", reader
                    )
                }

                2 -> {
                    loyaltyType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "loyaltyType", "loyaltyType", reader
                    )
                }

                // {"virtual":null} fails here with unexpectedNull, whereas leaving out virtual
                // fails later with missingProperty.
                3 -> {
                    virtual = virtualAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "virtual", "virtual", reader
                    )
                }

                // tempPassword, clientStatus, balance, cardLevel and giftDescription are optional
                // and have no null check.
                4 -> {
                    tempPassword = tempPasswordAdapter.fromJson(reader)
                }

                5 -> {
                    clientStatus = clientStatusAdapter.fromJson(reader)
                }

                6 -> {
                    cardStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cardStatus", "cardStatus", reader
                    )
                }

                7 -> {
                    balance = balanceAdapter.fromJson(reader)
                }

                8 -> {
                    cardLevel = cardLevelAdapter.fromJson(reader)
                }

                9 -> {
                    giftDescription = giftDescriptionAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Required values are checked in argument order, so if both id and cardStatus are missing
        // the error names id.
        return CardResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "cardNumber", reader),
            loyaltyType = loyaltyType ?: throw Util.missingProperty("loyaltyType", "loyaltyType", reader),
            virtual = virtual ?: throw Util.missingProperty("virtual", "virtual", reader),
            tempPassword = tempPassword,
            clientStatus = clientStatus,
            cardStatus = cardStatus ?: throw Util.missingProperty("cardStatus", "cardStatus", reader),
            balance = balance,
            cardLevel = cardLevel,
            giftDescription = giftDescription
        )
    }

    /**
     * Throws on a null value; wrapping the adapter with nullSafe() writes JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value: CardResponse?) {
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("cardNumber")
        stringAdapter.toJson(writer, value.cardNumber)

        writer.name("loyaltyType")
        stringAdapter.toJson(writer, value.loyaltyType)

        writer.name("virtual")
        virtualAdapter.toJson(writer, value.virtual)

        writer.name("tempPassword")
        tempPasswordAdapter.toJson(writer, value.tempPassword)

        writer.name("clientStatus")
        clientStatusAdapter.toJson(writer, value.clientStatus)

        writer.name("cardStatus")
        stringAdapter.toJson(writer, value.cardStatus)

        writer.name("balance")
        balanceAdapter.toJson(writer, value.balance)

        writer.name("cardLevel")
        cardLevelAdapter.toJson(writer, value.cardLevel)

        writer.name("giftDescription")
        giftDescriptionAdapter.toJson(writer, value.giftDescription)

        writer.endObject()
    }

    /**
     * 34 is the exact length: 21 for the prefix, 12 for "CardResponse" and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CardResponse").append(')')
    }
}
