/*
 * Converts between a JSON object with the keys title and points and a
 * PromotionsResponse.ActionRules, where points is an array of strings. fromJson clears one mask
 * bit per key it meets and skips unknown keys. When both keys were read, it builds the object with
 * the plain constructor. When either key is missing, it uses a cached reflective constructor that
 * lets the class apply its defaults. toJson always writes title and then points.
 */
package sellatec.core.network.api.promo.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromotionsResponse_ActionRulesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PromotionsResponse.ActionRules>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "points")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Builds the Java type List<String>, so each element of the points array is read as a string.
     */
    private val pointsAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                String::class.java,
            ),
            emptySet(),
            "points",
        )

    @Volatile
    private var cachedConstructor: Constructor<PromotionsResponse.ActionRules>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PromotionsResponse.ActionRules)"

    override fun fromJson(reader: JsonReader): PromotionsResponse.ActionRules {
        reader.beginObject()

        var title: String? = null
        var points: List<String>? = null
        // Bit 0 tracks title and bit 1 tracks points. Only those two low bits ever change.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    points = pointsAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // Example: an empty object {} leaves mask at -1, which fails this check, so both fields
        // take their defaults in the else branch.
        return if (mask == 0xfffffffc.toInt()) {
            PromotionsResponse.ActionRules(
                title = title,
                points = points,
            )
        } else {
            // The signature must list String, List, the int mask and the marker in that order. A
            // change to the properties makes getDeclaredConstructor throw on the first partial
            // body.
            val localConstructor: Constructor<PromotionsResponse.ActionRules> =
                this.cachedConstructor ?: PromotionsResponse.ActionRules::class.java.getDeclaredConstructor(
                    String::class.java,
                    MutableList::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.cachedConstructor = it }
            // The mask passes along which parameters were never read; the final null fills the
            // marker slot.
            localConstructor.newInstance(
                title,
                points,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: PromotionsResponse.ActionRules?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in this fixed order, whatever order they had when read.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("points")
        pointsAdapter.toJson(writer, value.points)
        writer.endObject()
    }
}
