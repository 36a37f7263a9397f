/*
 * Converts PromotionsResponse to and from a JSON object with sectionTitle and a list of promos.
 * Each promo in the list is handled by the adapter Moshi returns for List of Promo, so this class
 * only walks the outer object. A two-bit mask tracks which keys were present. It selects between
 * the plain constructor and a cached reflective defaults constructor.
 */
package sellatec.core.network.api.promo.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromotionsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PromotionsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sectionTitle",
        "promos"
    )

    private val sectionTitleAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "sectionTitle")

    /**
     * Built from a parameterized List type so that Moshi supplies an adapter that reads each
     * element as a Promo.
     */
    private val promosAdapter: JsonAdapter<List<PromotionsResponse.Promo>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PromotionsResponse.Promo::class.java
            ),
            emptySet(),
            "promos"
        )

    @Volatile
    private var cachedConstructor: Constructor<PromotionsResponse>? = null

    override fun fromJson(reader: JsonReader): PromotionsResponse {
        var sectionTitle: String? = null
        var promos: List<PromotionsResponse.Promo>? = null

        // A cleared bit marks a parameter read from JSON; set bits take the default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sectionTitle = sectionTitleAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    // A JSON null for promos yields a null list and an empty array yields an empty
                    // list; both clear bit 1.
                    promos = promosAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared means both keys were present. Example: a body with only promos gives
        // 0xfffffffe, so the defaults constructor runs and sectionTitle gets its default null.
        return if (mask == 0xfffffffc.toInt()) {
            PromotionsResponse(
                sectionTitle = sectionTitle,
                promos = promos,
            )
        } else {
            val localConstructor = cachedConstructor
            // The list parameter is looked up by its erased List class, followed by the int mask
            // and the marker.
            val constructorToUse = localConstructor ?: PromotionsResponse::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it }
            constructorToUse.newInstance(
                sectionTitle,
                promos,
                mask,
                null
            )
        }
    }

    /**
     * A null value throws; otherwise both keys are written, with the list going through
     * promosAdapter.
     */
    override fun toJson(writer: JsonWriter, value: PromotionsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sectionTitle")
        this.sectionTitleAdapter.toJson(writer, value.sectionTitle)
        writer.name("promos")
        this.promosAdapter.toJson(writer, value.promos)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(PromotionsResponse)"
}
