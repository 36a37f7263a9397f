package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardShortInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CardShortInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "cardNumber", "loyaltyType", "virtual", "tempPassword", "clientStatus", "cardStatus",
        "balance", "tariff", "cardLevel",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val loyaltyTypeAdapter: JsonAdapter<LoyaltyType> =
        moshi.adapter(LoyaltyType::class.java, emptySet(), "loyaltyType")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "virtual")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "tempPassword")

    private val nullableClientStatusAdapter: JsonAdapter<ClientStatus?> =
        moshi.adapter(ClientStatus::class.java, emptySet(), "clientStatus")

    private val cardStatusAdapter: JsonAdapter<CardStatus> =
        moshi.adapter(CardStatus::class.java, emptySet(), "cardStatus")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "balance")

    private val nullableTariffInfoAdapter: JsonAdapter<TariffInfo?> =
        moshi.adapter(TariffInfo::class.java, emptySet(), "tariff")

    private val nullableCardLevelAdapter: JsonAdapter<CardLevel?> =
        moshi.adapter(CardLevel::class.java, emptySet(), "cardLevel")

    override fun fromJson(reader: JsonReader): CardShortInfo {
        var id: String? = null
        var cardNumber: String? = null
        var loyaltyType: LoyaltyType? = null
        var virtual: Boolean? = null
        var tempPassword: Boolean? = null
        var clientStatus: ClientStatus? = null
        var cardStatus: CardStatus? = null
        var balance: Long? = null
        var tariff: TariffInfo? = null
        var cardLevel: CardLevel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> cardNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardNumber", "cardNumber", reader)
                2 -> loyaltyType = loyaltyTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loyaltyType", "loyaltyType", reader)
                3 -> virtual = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("virtual", "virtual", reader)
                4 -> tempPassword = nullableBooleanAdapter.fromJson(reader)
                5 -> clientStatus = nullableClientStatusAdapter.fromJson(reader)
                6 -> cardStatus = cardStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardStatus", "cardStatus", reader)
                7 -> balance = nullableLongAdapter.fromJson(reader)
                8 -> tariff = nullableTariffInfoAdapter.fromJson(reader)
                9 -> cardLevel = nullableCardLevelAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CardShortInfo(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "cardNumber", reader),
            loyaltyType = loyaltyType ?: throw Util.missingProperty("loyaltyType", "loyaltyType", reader),
            virtual = virtual ?: throw Util.missingProperty("virtual", "virtual", reader),
            tempPassword = tempPassword,
            clientStatus = clientStatus,
            cardStatus = cardStatus ?: throw Util.missingProperty("cardStatus", "cardStatus", reader),
            balance = balance,
            tariff = tariff,
            cardLevel = cardLevel,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CardShortInfo?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("cardNumber")
        stringAdapter.toJson(writer, value_.cardNumber)
        writer.name("loyaltyType")
        loyaltyTypeAdapter.toJson(writer, value_.loyaltyType)
        writer.name("virtual")
        booleanAdapter.toJson(writer, value_.virtual)
        writer.name("tempPassword")
        nullableBooleanAdapter.toJson(writer, value_.tempPassword)
        writer.name("clientStatus")
        nullableClientStatusAdapter.toJson(writer, value_.clientStatus)
        writer.name("cardStatus")
        cardStatusAdapter.toJson(writer, value_.cardStatus)
        writer.name("balance")
        nullableLongAdapter.toJson(writer, value_.balance)
        writer.name("tariff")
        nullableTariffInfoAdapter.toJson(writer, value_.tariff)
        writer.name("cardLevel")
        nullableCardLevelAdapter.toJson(writer, value_.cardLevel)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CardShortInfo)"
}
