/*
 * Converts between a JSON object with the keys address and location and a PromotionsResponse.Map.
 * The nested location object is handled by the adapter Moshi supplies for
 * PromotionsResponse.Location. fromJson marks each key it reads by clearing a mask bit. When both
 * keys were present, it constructs the object directly. When either is absent, it uses a cached
 * reflective constructor that lets the class supply defaults. toJson writes both keys back in a
 * fixed order.
 */
package sellatec.core.network.api.promo.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromotionsResponse_MapJsonAdapter(moshi: Moshi) : JsonAdapter<PromotionsResponse.Map>() {
    private val options: JsonReader.Options = JsonReader.Options.of("address", "location")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "address")

    /**
     * Obtained once per adapter instance and reused for every location value read or written.
     */
    private val locationAdapter: JsonAdapter<PromotionsResponse.Location> =
        moshi.adapter(PromotionsResponse.Location::class.java, emptySet(), "location")

    @Volatile
    private var cachedConstructor: Constructor<PromotionsResponse.Map>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PromotionsResponse.Map)"

    override fun fromJson(reader: JsonReader): PromotionsResponse.Map {
        reader.beginObject()

        var address: String? = null
        var location: PromotionsResponse.Location? = null
        // Bit 0 tracks address and bit 1 tracks location. All higher bits stay set throughout.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    address = stringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    location = locationAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // Example: a body with only address leaves 0xfffffffe, which fails this check, so location
        // takes its default.
        return if (mask == 0xfffffffc.toInt()) {
            PromotionsResponse.Map(
                address = address,
                location = location,
            )
        } else {
            // The parameter list must match the defaults constructor: String, Location, the int
            // mask, then the marker.
            val localConstructor: Constructor<PromotionsResponse.Map> =
                this.cachedConstructor ?: PromotionsResponse.Map::class.java.getDeclaredConstructor(
                    String::class.java,
                    PromotionsResponse.Location::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.cachedConstructor = it }
            localConstructor.newInstance(
                address,
                location,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: PromotionsResponse.Map?,
    ) {
        // Writing a null throws; wrap the adapter in nullSafe() for nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("location")
        locationAdapter.toJson(writer, value.location)
        writer.endObject()
    }
}
