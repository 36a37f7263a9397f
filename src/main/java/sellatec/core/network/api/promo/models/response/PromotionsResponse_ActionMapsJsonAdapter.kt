/*
 * Converts between a JSON object with the keys title and maps and a PromotionsResponse.ActionMaps.
 * fromJson records in a bit mask which of the two keys appeared. If both did, it calls the
 * constructor directly; otherwise it calls a cached, reflectively found constructor that supplies
 * defaults for the absent ones. The maps array is decoded element by element by the adapter Moshi
 * supplies for PromotionsResponse.Map, and toJson writes both keys back in a fixed order.
 */
package sellatec.core.network.api.promo.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromotionsResponse_ActionMapsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PromotionsResponse.ActionMaps>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "maps")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Builds the Java type List<PromotionsResponse.Map>, so Moshi returns a list adapter that
     * delegates each element to the Map adapter.
     */
    private val mapsAdapter: JsonAdapter<List<PromotionsResponse.Map>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                PromotionsResponse.Map::class.java,
            ),
            emptySet(),
            "maps",
        )

    @Volatile
    private var cachedConstructor: Constructor<PromotionsResponse.ActionMaps>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PromotionsResponse.ActionMaps)"

    override fun fromJson(reader: JsonReader): PromotionsResponse.ActionMaps {
        reader.beginObject()

        var title: String? = null
        var maps: List<PromotionsResponse.Map>? = null
        // Bit 0 stands for title and bit 1 for maps. A bit is cleared once its key has been read,
        // and a duplicate key replaces the earlier value.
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
                    maps = mapsAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared. Example: a body with only maps leaves
        // 0xfffffffd, so title takes its default through the else branch.
        return if (mask == 0xfffffffc.toInt()) {
            PromotionsResponse.ActionMaps(
                title = title,
                maps = maps,
            )
        } else {
            // Kotlin List parameters erase to java.util.List, which MutableList::class.java names,
            // so this signature matches the defaults constructor. The constructor is looked up
            // once and then reused.
            val localConstructor: Constructor<PromotionsResponse.ActionMaps> =
                this.cachedConstructor ?: PromotionsResponse.ActionMaps::class.java.getDeclaredConstructor(
                    String::class.java,
                    MutableList::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.cachedConstructor = it }
            localConstructor.newInstance(
                title,
                maps,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: PromotionsResponse.ActionMaps?,
    ) {
        // Writing a null here throws instead of emitting JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("maps")
        mapsAdapter.toJson(writer, value.maps)
        writer.endObject()
    }
}
