/*
 * Converts AuthCardInfo to and from a JSON object with nine keys. fromJson walks the object once
 * and stores each matched value in a nullable local. After endObject it passes them to the
 * constructor, throwing for an absent id, cardNumber, virtual or cardStatus. The per-type adapters
 * are fetched from Moshi once at construction and reused. Nullable adapters accept JSON null,
 * while non-null ones turn it into an error. toJson writes all nine keys in the same order.
 */
package sellatec.core.network.api.user.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import sellatec.core.network.api.cards.models.response.CardLevel
import sellatec.core.network.api.cards.models.response.CardStatus
import sellatec.core.network.api.cards.models.response.ClientStatus
import sellatec.core.network.api.cards.models.response.TariffInfo

internal class AuthCardInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthCardInfo>() {
    /**
     * Indices 0 to 8 here are the branch numbers in fromJson, so reordering the keys means
     * renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "cardNumber",
        "virtual",
        "tempPassword",
        "clientStatus",
        "cardStatus",
        "balance",
        "tariff",
        "cardLevel",
    )

    /**
     * Shared by id and cardNumber, both required strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    /**
     * Boolean::class.java is the primitive boolean type, used for the required virtual key.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "virtual",
    )

    /**
     * javaObjectType selects the boxed Boolean so that tempPassword can be null; longAdapter below
     * does the same for balance.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "tempPassword",
    )

    private val clientStatusAdapter: JsonAdapter<ClientStatus?> = moshi.adapter(
        ClientStatus::class.java,
        emptySet(),
        "clientStatus",
    )

    private val cardStatusAdapter: JsonAdapter<CardStatus> = moshi.adapter(
        CardStatus::class.java,
        emptySet(),
        "cardStatus",
    )

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "balance",
    )

    private val tariffInfoAdapter: JsonAdapter<TariffInfo?> = moshi.adapter(
        TariffInfo::class.java,
        emptySet(),
        "tariff",
    )

    private val cardLevelAdapter: JsonAdapter<CardLevel?> = moshi.adapter(
        CardLevel::class.java,
        emptySet(),
        "cardLevel",
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(AuthCardInfo)"

    override fun fromJson(reader: JsonReader): AuthCardInfo {
        var cardId: String? = null
        var cardNumber: String? = null
        var isVirtual: Boolean? = null
        var tempPassword: Boolean? = null
        var clientStatus: ClientStatus? = null
        var cardStatus: CardStatus? = null
        var balance: Long? = null
        var tariff: TariffInfo? = null
        var cardLevel: CardLevel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A repeated key overwrites the earlier value, and a JSON null throws a
                // JsonDataException naming the property and the reader path.
                0 -> cardId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> cardNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "cardNumber",
                        "cardNumber",
                        reader,
                    )

                2 -> isVirtual = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("virtual", "virtual", reader)

                // Optional keys go through nullable adapters with no check, so both an absent key
                // and an explicit null leave the local at null.
                3 -> tempPassword = nullableBooleanAdapter.fromJson(reader)

                4 -> clientStatus = clientStatusAdapter.fromJson(reader)

                // Unlike clientStatus and cardLevel, cardStatus rejects a JSON null.
                5 -> cardStatus = cardStatusAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "cardStatus",
                        "cardStatus",
                        reader,
                    )

                6 -> balance = longAdapter.fromJson(reader)
                7 -> tariff = tariffInfoAdapter.fromJson(reader)
                8 -> cardLevel = cardLevelAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"id":"7","cardNumber":"1234","virtual":false} plus a cardStatus value, with no
        // other keys, yields an AuthCardInfo whose five optional properties are null. Dropping
        // "virtual" instead throws missingProperty for virtual. The checks run in argument order,
        // so the first absent key among id, cardNumber, virtual and cardStatus is reported.
        return AuthCardInfo(
            id = cardId ?: throw Util.missingProperty("id", "id", reader),
            cardNumber = cardNumber ?: throw Util.missingProperty(
                "cardNumber",
                "cardNumber",
                reader,
            ),
            virtual = isVirtual ?: throw Util.missingProperty("virtual", "virtual", reader),
            tempPassword = tempPassword,
            clientStatus = clientStatus,
            cardStatus = cardStatus
                ?: throw Util.missingProperty("cardStatus", "cardStatus", reader),
            balance = balance,
            tariff = tariff,
            cardLevel = cardLevel,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthCardInfo?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("cardNumber")
        stringAdapter.toJson(writer, value_.cardNumber)
        writer.name("virtual")
        booleanAdapter.toJson(writer, value_.virtual)
        // Optional properties are written with their key even when null; Moshi's writer then drops
        // a null pair unless serializeNulls is enabled.
        writer.name("tempPassword")
        nullableBooleanAdapter.toJson(writer, value_.tempPassword)
        writer.name("clientStatus")
        clientStatusAdapter.toJson(writer, value_.clientStatus)
        writer.name("cardStatus")
        cardStatusAdapter.toJson(writer, value_.cardStatus)
        writer.name("balance")
        longAdapter.toJson(writer, value_.balance)
        writer.name("tariff")
        tariffInfoAdapter.toJson(writer, value_.tariff)
        writer.name("cardLevel")
        cardLevelAdapter.toJson(writer, value_.cardLevel)
        writer.endObject()
    }
}
