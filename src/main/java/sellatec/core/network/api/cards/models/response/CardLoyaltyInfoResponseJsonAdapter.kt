/*
 * Converts CardLoyaltyInfoResponse to and from JSON with Moshi, using one delegate adapter per
 * value type, each built once per adapter instance. fromJson walks the object's keys and matches
 * each against options, storing the decoded value in a local. It builds the response once the
 * object ends, and any required value never seen raises a missing-property error. There is no
 * default-value mask, so every constructor argument is passed explicitly. toJson writes all eleven
 * keys in constructor order.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CardLoyaltyInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardLoyaltyInfoResponse>() {
    /**
     * selectName returns the position of the matched name in this list, so 0 is balance and 10 is
     * giftDescription. The branch numbers in fromJson depend on this order, and an unlisted name
     * yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "balance", "cardNumber", "currency", "currentCardLevel",
        "periodExpirationDate", "balanceForecast", "upToNextLevel", "levels",
        "bonuses", "extraBonuses", "giftDescription"
    )

    /**
     * Although it is named for balance, this String adapter also reads and writes cardNumber,
     * currency and periodExpirationDate, so changing its type or qualifiers changes all four.
     */
    private val balanceAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "balance"
    )

    private val currentCardLevelAdapter: JsonAdapter<CurrentCardLevelInfo> = moshi.adapter(
        CurrentCardLevelInfo::class.java,
        emptySet(),
        "currentCardLevel"
    )

    /**
     * The target type is nullable, and fromJson puts no null check on this adapter's result, so a
     * JSON null becomes null in the response.
     */
    private val balanceForecastAdapter: JsonAdapter<BalanceForecastInfo?> = moshi.adapter(
        BalanceForecastInfo::class.java,
        emptySet(),
        "balanceForecast"
    )

    private val upToNextLevelAdapter: JsonAdapter<UpToNextLevel?> = moshi.adapter(
        UpToNextLevel::class.java,
        emptySet(),
        "upToNextLevel"
    )

    private val levelsAdapter: JsonAdapter<List<LevelInfo>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            LevelInfo::class.java
        ),
        emptySet(),
        "levels"
    )

    private val bonusesAdapter: JsonAdapter<List<BonusInfo>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            BonusInfo::class.java
        ),
        emptySet(),
        "bonuses"
    )

    private val extraBonusesAdapter: JsonAdapter<List<ExtraBonusInfo>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ExtraBonusInfo::class.java
        ),
        emptySet(),
        "extraBonuses"
    )

    private val giftDescriptionAdapter: JsonAdapter<LoyaltyGiftDescription?> = moshi.adapter(
        LoyaltyGiftDescription::class.java,
        emptySet(),
        "giftDescription"
    )

    /**
     * Each required value is checked twice. A key present with a JSON null fails at once with
     * unexpectedNull, while a key never seen is reported by missingProperty after the object ends.
     * For example, {"balance":null} fails on a null balance, but {} fails because balance is
     * missing.
     */
    @Suppress("LoopWithTooManyJumpStatements")
    override fun fromJson(reader: JsonReader): CardLoyaltyInfoResponse {
        // All locals start null, which marks a value as not yet read. A repeated key overwrites
        // the earlier value, so the last occurrence wins.
        var balance: String? = null
        var cardNumber: String? = null
        var currency: String? = null
        var currentCardLevel: CurrentCardLevelInfo? = null
        var periodExpirationDate: String? = null
        var balanceForecast: BalanceForecastInfo? = null
        var upToNextLevel: UpToNextLevel? = null
        var levels: List<LevelInfo>? = null
        var bonuses: List<BonusInfo>? = null
        var extraBonuses: List<ExtraBonusInfo>? = null
        var giftDescription: LoyaltyGiftDescription? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped, both name and value, so extra fields in the
                    // object are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    balance = balanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "balance", "balance", reader
                    )
                }

                1 -> {
                    cardNumber = balanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cardNumber", "cardNumber", reader
                    )
                }

                2 -> {
                    currency = balanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currency", "currency", reader
                    )
                }

                3 -> {
                    currentCardLevel =
                        currentCardLevelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "currentCardLevel", "currentCardLevel", reader
                        )
                }

                4 -> {
                    periodExpirationDate =
                        balanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "periodExpirationDate", "periodExpirationDate", reader
                        )
                }

                5 -> {
                    // There is no null check here. balanceForecast, upToNextLevel and
                    // giftDescription are optional and stay null when they are absent or null.
                    balanceForecast = balanceForecastAdapter.fromJson(reader)
                }

                6 -> {
                    upToNextLevel = upToNextLevelAdapter.fromJson(reader)
                }

                7 -> {
                    levels = levelsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "levels", "levels", reader
                    )
                }

                8 -> {
                    bonuses = bonusesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "bonuses", "bonuses", reader
                    )
                }

                9 -> {
                    extraBonuses =
                        extraBonusesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "extraBonuses", "extraBonuses", reader
                        )
                }

                10 -> {
                    giftDescription = giftDescriptionAdapter.fromJson(reader)
                }
            }
        }
        // endObject consumes the closing brace, so the reader sits after this object before the
        // result is built.
        reader.endObject()
        // Required values still null here were never present in the JSON. The first one checked in
        // argument order is the one reported.
        return CardLoyaltyInfoResponse(
            balance = balance ?: throw Util.missingProperty("balance", "balance", reader),
            cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "cardNumber", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            currentCardLevel = currentCardLevel ?: throw Util.missingProperty(
                "currentCardLevel", "currentCardLevel", reader
            ),
            periodExpirationDate = periodExpirationDate ?: throw Util.missingProperty(
                "periodExpirationDate", "periodExpirationDate", reader
            ),
            balanceForecast = balanceForecast,
            upToNextLevel = upToNextLevel,
            levels = levels ?: throw Util.missingProperty("levels", "levels", reader),
            bonuses = bonuses ?: throw Util.missingProperty("bonuses", "bonuses", reader),
            extraBonuses = extraBonuses ?: throw Util.missingProperty(
                "extraBonuses", "extraBonuses", reader
            ),
            giftDescription = giftDescription
        )
    }

    /**
     * A null value is rejected instead of being written as JSON null; wrapping this adapter with
     * nullSafe() handles nulls before this method runs.
     */
    override fun toJson(writer: JsonWriter, value: CardLoyaltyInfoResponse?) {
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("balance")
        balanceAdapter.toJson(writer, value.balance)

        writer.name("cardNumber")
        balanceAdapter.toJson(writer, value.cardNumber)

        writer.name("currency")
        balanceAdapter.toJson(writer, value.currency)

        writer.name("currentCardLevel")
        currentCardLevelAdapter.toJson(writer, value.currentCardLevel)

        writer.name("periodExpirationDate")
        balanceAdapter.toJson(writer, value.periodExpirationDate)

        // Null optional values are passed on to their adapters, and the writer's serializeNulls
        // setting decides whether the key then appears.
        writer.name("balanceForecast")
        balanceForecastAdapter.toJson(writer, value.balanceForecast)

        writer.name("upToNextLevel")
        upToNextLevelAdapter.toJson(writer, value.upToNextLevel)

        writer.name("levels")
        levelsAdapter.toJson(writer, value.levels)

        writer.name("bonuses")
        bonusesAdapter.toJson(writer, value.bonuses)

        writer.name("extraBonuses")
        extraBonusesAdapter.toJson(writer, value.extraBonuses)

        writer.name("giftDescription")
        giftDescriptionAdapter.toJson(writer, value.giftDescription)

        writer.endObject()
    }

    /**
     * Capacity 45 is the exact length: 21 for "GeneratedJsonAdapter(", 23 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("CardLoyaltyInfoResponse").append(')')
    }
}
