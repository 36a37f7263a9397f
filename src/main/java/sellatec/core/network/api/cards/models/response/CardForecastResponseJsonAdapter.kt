/*
 * Converts CardForecastResponse to and from JSON with the keys "burningPoints", a required list of
 * BurningPointsResponse, and "burningSoon", an optional Int. fromJson records in a bit mask
 * whether burningSoon appeared. If it did, the public constructor is called. If it did not,
 * Kotlin's synthetic default-argument constructor is found by reflection, cached in constructorRef
 * and called with the mask, so the declared default applies. toJson always writes both keys,
 * including a defaulted burningSoon.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Эквивалент сгенерированного Moshi JsonAdapter.
 *
 * Значение по умолчанию для burningSoon обрабатывается через битовую маску:
 * - когда burningSoon задан в JSON → вызывается основной конструктор;
 * - когда burningSoon не задан в JSON → вызывается синтетический конструктор
 *   с маской значений по умолчанию и DefaultConstructorMarker.
 */
class CardForecastResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CardForecastResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("burningPoints", "burningSoon")

    private val burningPointsAdapter: JsonAdapter<List<BurningPointsResponse>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, BurningPointsResponse::class.java),
        emptySet(),
        "burningPoints"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "burningSoon"
    )

    @Volatile
    private var constructorRef: Constructor<CardForecastResponse>? = null

    override fun fromJson(reader: JsonReader): CardForecastResponse {
        reader.beginObject()
        var burningPoints: List<BurningPointsResponse>? = null
        var burningSoon = 0
        // Starts with all bits set. Bit 1 (value 2) stands for burningSoon, parameter index 1, and
        // is cleared once that key is read.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> burningPoints = burningPointsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("burningPoints", "burningPoints", reader)
                1 -> {
                    val value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("burningSoon", "burningSoon", reader)
                    burningSoon = value
                    // -1 and 2.inv() gives -3. A repeated key clears the bit again, so the mask
                    // stays -3.
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()

        // -3 means burningSoon was supplied. The only other value possible here is -1, meaning the
        // key was absent.
        if (mask == -3) {
            // burningSoon был передан в JSON — вызываем основной конструктор напрямую
            return CardForecastResponse(
                burningPoints = burningPoints ?: throw Util.missingProperty("burningPoints", "burningPoints", reader),
                burningSoon = burningSoon
            )
        }

        // burningSoon не передан — вызываем синтетический конструктор с маской значений по умолчанию
        val localConstructor = constructorRef ?: CardForecastResponse::class.java.getDeclaredConstructor(
            List::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // With mask -1 the synthetic constructor replaces the 0 passed here with burningSoon's
        // declared default, which is also 0. The set bit for burningPoints is ignored because that
        // parameter has no default.
        return localConstructor.newInstance(
            burningPoints ?: throw Util.missingProperty("burningPoints", "burningPoints", reader),
            0,       // значение по умолчанию для burningSoon
            mask,
            null     // DefaultConstructorMarker
        )
    }

    override fun toJson(writer: JsonWriter, value_: CardForecastResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("burningPoints")
        burningPointsAdapter.toJson(writer, value_.burningPoints)
        writer.name("burningSoon")
        intAdapter.toJson(writer, value_.burningSoon)
        writer.endObject()
    }

    /**
     * 42 is the exact length: 21 for the prefix, 20 for CardForecastResponse and 1 for the
     * bracket.
     */
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("CardForecastResponse").append(')') }
}
