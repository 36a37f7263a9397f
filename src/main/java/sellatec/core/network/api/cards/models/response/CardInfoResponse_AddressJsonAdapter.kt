/*
 * Reads and writes the nested CardInfoResponse.Address with Moshi. All nine properties are
 * optional strings read through one shared String adapter. fromJson records each key it meets by
 * clearing a bit in mask. With all nine present it calls the normal constructor. Otherwise the
 * cached reflective defaults constructor receives the mask and gives the remaining properties
 * their null defaults. toJson emits every key in options order.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CardInfoResponse_AddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardInfoResponse.Address>() {

    /**
     * Index in this list equals the bit position in mask: postalCode is 1 and flat is 256.
     */
    val options = JsonReader.Options.of(
        "postalCode", "country", "region", "city", "district",
        "street", "house", "building", "flat"
    )

    val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "postalCode")

    @Volatile var cachedConstructor: Constructor<CardInfoResponse.Address>? = null

    override fun fromJson(reader: JsonReader): CardInfoResponse.Address {
        reader.beginObject()

        var mask = -1
        var postalCode: String? = null
        var country: String? = null
        var region: String? = null
        var city: String? = null
        var district: String? = null
        var street: String? = null
        var house: String? = null
        var building: String? = null
        var flat: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A repeated key overwrites the earlier value, and clearing the same bit again has
                // no further effect.
                0 -> { postalCode = stringAdapter.fromJson(reader); mask = mask and 1.inv() }
                1 -> { country = stringAdapter.fromJson(reader); mask = mask and 2.inv() }
                2 -> { region = stringAdapter.fromJson(reader); mask = mask and 4.inv() }
                3 -> { city = stringAdapter.fromJson(reader); mask = mask and 8.inv() }
                4 -> { district = stringAdapter.fromJson(reader); mask = mask and 16.inv() }
                5 -> { street = stringAdapter.fromJson(reader); mask = mask and 32.inv() }
                6 -> { house = stringAdapter.fromJson(reader); mask = mask and 64.inv() }
                7 -> { building = stringAdapter.fromJson(reader); mask = mask and 128.inv() }
                8 -> { flat = stringAdapter.fromJson(reader); mask = mask and 256.inv() }
            }
        }
        reader.endObject()

        // For example, {"city":"X","street":"Y"} clears bits 8 and 32, giving -41 rather than
        // -512. The reflective path then runs, with every other part defaulted to null.
        if (mask == -512) {
            return CardInfoResponse.Address(
                postalCode, country, region, city, district, street, house, building, flat
            )
        }

        // Parameter types must match the defaults constructor exactly: nine Strings, then the Int
        // mask, then the marker type.
        val ctor = cachedConstructor ?: CardInfoResponse.Address::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).apply { cachedConstructor = this }

        // The last argument fills the marker slot with null.
        return ctor.newInstance(
            postalCode, country, region, city, district, street, house, building, flat, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value: CardInfoResponse.Address?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every property is passed on, null values included; the writer's serializeNulls setting
        // decides whether keys with null values are written.
        writer.beginObject()
        writer.name("postalCode"); stringAdapter.toJson(writer, value.postalCode)
        writer.name("country"); stringAdapter.toJson(writer, value.country)
        writer.name("region"); stringAdapter.toJson(writer, value.region)
        writer.name("city"); stringAdapter.toJson(writer, value.city)
        writer.name("district"); stringAdapter.toJson(writer, value.district)
        writer.name("street"); stringAdapter.toJson(writer, value.street)
        writer.name("house"); stringAdapter.toJson(writer, value.house)
        writer.name("building"); stringAdapter.toJson(writer, value.building)
        writer.name("flat"); stringAdapter.toJson(writer, value.flat)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CardInfoResponse.Address)"
}
