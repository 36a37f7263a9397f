/*
 * Converts CardViewInfoResponse to and from JSON with Moshi. fromJson reads the object's fields in
 * any order, matches each name against options by index and hands the value to a nested adapter
 * built once in the constructor. toJson writes all nine fields in a fixed order. A bitmask records
 * which of the two defaulted Int fields were read. If both were present, the primary constructor
 * is called directly; otherwise a reflective constructor taking the mask is looked up, cached in
 * constructorRef and invoked, so Kotlin's defaults fill the absent fields.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CardViewInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CardViewInfoResponse>() {

    /**
     * selectName returns the position of the matched name in this list, and the when branches in
     * fromJson rely on that index, so adding or reordering a name needs matching branch changes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "fuelCard", "burningPoints", "couponsCount", "periodExpirationDate", "firstName",
        "giftDescription", "cashBackDto", "progressBars", "bottomSheet",
    )

    private val fuelCardAdapter: JsonAdapter<FuelCard> = moshi.adapter(FuelCard::class.java, emptySet(), "fuelCard")

    /**
     * Shared by burningPoints and couponsCount; the name argument only labels the adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "burningPoints")

    /**
     * Shared by periodExpirationDate and firstName.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "periodExpirationDate")

    /**
     * Only giftDescription and cashBackDto use nullable adapters, so a JSON null is kept as null
     * for them, while the other fields throw unexpectedNull on null.
     */
    private val nullableGiftDescriptionAdapter: JsonAdapter<GiftDescription?> =
        moshi.adapter(GiftDescription::class.java, emptySet(), "giftDescription")

    private val nullableSuperStatusInfoAdapter: JsonAdapter<SuperStatusInfo?> =
        moshi.adapter(SuperStatusInfo::class.java, emptySet(), "cashBackDto")

    private val progressBarsAdapter: JsonAdapter<ProgressBars> =
        moshi.adapter(ProgressBars::class.java, emptySet(), "progressBars")

    private val cardBottomSheetAdapter: JsonAdapter<CardBottomSheet> =
        moshi.adapter(CardBottomSheet::class.java, emptySet(), "bottomSheet")

    @Volatile
    private var constructorRef: Constructor<CardViewInfoResponse>? = null

    override fun fromJson(reader: JsonReader): CardViewInfoResponse {
        var fuelCard: FuelCard? = null
        // The 0 values are placeholders. When a field is absent, its mask bit stays set and the
        // constructor substitutes the class default instead.
        var burningPoints: Int? = 0
        var couponsCount: Int? = 0
        var periodExpirationDate: String? = null
        var firstName: String? = null
        var giftDescription: GiftDescription? = null
        var cashBackDto: SuperStatusInfo? = null
        var progressBars: ProgressBars? = null
        var bottomSheet: CardBottomSheet? = null
        // Starts as all ones. Reading burningPoints clears bit 1 and reading couponsCount clears
        // bit 2; a bit left set tells the default-argument constructor to use the default for that
        // parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For a required field, an explicit JSON null throws here, while a field that
                // never appears is caught after the loop by missingProperty.
                0 -> fuelCard = fuelCardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fuelCard", "fuelCard", reader)
                1 -> {
                    burningPoints = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("burningPoints", "burningPoints", reader)
                    // -1 and 0xfffffffd clears only bit 1 (value 2).
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    couponsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponsCount", "couponsCount", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> periodExpirationDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("periodExpirationDate", "periodExpirationDate", reader)
                4 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "firstName", reader)
                5 -> giftDescription = nullableGiftDescriptionAdapter.fromJson(reader)
                6 -> cashBackDto = nullableSuperStatusInfoAdapter.fromJson(reader)
                7 -> progressBars = progressBarsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progressBars", "progressBars", reader)
                8 -> bottomSheet = cardBottomSheetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bottomSheet", "bottomSheet", reader)
                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields in the
                    // JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With both bits cleared, -1 & ~2 & ~4 equals 0xfffffff9. If only burningPoints was
        // present, mask0 is 0xfffffffb, and the reflective branch runs.
        if (mask0 == 0xfffffff9.toInt()) {
            return CardViewInfoResponse(
                fuelCard = fuelCard ?: throw Util.missingProperty("fuelCard", "fuelCard", reader),
                burningPoints = burningPoints as Int,
                couponsCount = couponsCount as Int,
                periodExpirationDate = periodExpirationDate
                    ?: throw Util.missingProperty("periodExpirationDate", "periodExpirationDate", reader),
                firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
                giftDescription = giftDescription,
                cashBackDto = cashBackDto,
                progressBars = progressBars ?: throw Util.missingProperty("progressBars", "progressBars", reader),
                bottomSheet = bottomSheet ?: throw Util.missingProperty("bottomSheet", "bottomSheet", reader),
            )
        } else {
            // This list mirrors the primary constructor's parameters, followed by the Int mask and
            // the marker type. Changing the properties of CardViewInfoResponse requires updating
            // this list and the newInstance arguments to match.
            val localConstructor: Constructor<CardViewInfoResponse> = constructorRef
                ?: CardViewInfoResponse::class.java.getDeclaredConstructor(
                    FuelCard::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, GiftDescription::class.java,
                    SuperStatusInfo::class.java, ProgressBars::class.java, CardBottomSheet::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // The required fields are still checked for absence here. The 0 placeholders for
            // missing ints are replaced by defaults according to the mask bits.
            return localConstructor.newInstance(
                fuelCard ?: throw Util.missingProperty("fuelCard", "fuelCard", reader),
                burningPoints,
                couponsCount,
                periodExpirationDate ?: throw Util.missingProperty("periodExpirationDate", "periodExpirationDate", reader),
                firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
                giftDescription,
                cashBackDto,
                progressBars ?: throw Util.missingProperty("progressBars", "progressBars", reader),
                bottomSheet ?: throw Util.missingProperty("bottomSheet", "bottomSheet", reader),
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CardViewInfoResponse?) {
        // A null value cannot be written; callers must wrap the adapter with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every field is written on each call, in the same order as options.
        writer.beginObject()
        writer.name("fuelCard")
        fuelCardAdapter.toJson(writer, value_.fuelCard)
        writer.name("burningPoints")
        intAdapter.toJson(writer, value_.burningPoints)
        writer.name("couponsCount")
        intAdapter.toJson(writer, value_.couponsCount)
        writer.name("periodExpirationDate")
        stringAdapter.toJson(writer, value_.periodExpirationDate)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("giftDescription")
        nullableGiftDescriptionAdapter.toJson(writer, value_.giftDescription)
        writer.name("cashBackDto")
        nullableSuperStatusInfoAdapter.toJson(writer, value_.cashBackDto)
        writer.name("progressBars")
        progressBarsAdapter.toJson(writer, value_.progressBars)
        writer.name("bottomSheet")
        cardBottomSheetAdapter.toJson(writer, value_.bottomSheet)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CardViewInfoResponse)"
}
