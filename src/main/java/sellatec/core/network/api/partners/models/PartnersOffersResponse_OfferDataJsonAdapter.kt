/*
 * Reads and writes PartnersOffersResponse.OfferData as a JSON object with six keys, using the same
 * scheme as the outer response adapter. Each recognised key clears one bit of a mask that starts
 * at -1. A full set of keys leads to the primary constructor; any gap leads to the cached
 * synthetic default-arguments constructor, so missing properties keep their declared defaults. One
 * String adapter serves all five text properties, and a boxed Boolean adapter serves isNew.
 */
package sellatec.core.network.api.partners.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PartnersOffersResponse_OfferDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<PartnersOffersResponse.OfferData>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "shortDescription", "logoUrl", "backgroundUrl", "isNew")

    /**
     * Shared by id, name, shortDescription, logoUrl and backgroundUrl; the "id" passed here does
     * not limit it to that key.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Boolean::class.javaObjectType requests java.lang.Boolean, so isNew can hold null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isNew")

    @Volatile
    private var constructorCache: Constructor<PartnersOffersResponse.OfferData>? = null

    override fun fromJson(reader: JsonReader): PartnersOffersResponse.OfferData? {
        reader.beginObject()

        var id: String? = null
        var name: String? = null
        var shortDescription: String? = null
        var logoUrl: String? = null
        var backgroundUrl: String? = null
        var isNew: Boolean? = null
        // Bit n matches index n in options, and reading a key clears its bit. A repeated key
        // simply overwrites the earlier value, because its bit is already clear.
        var mask = -1

        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume unknown keys, so both the name and its value are
                    // skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> { id = stringAdapter.fromJson(reader)
                    mask = mask and ((1 shl 0).inv()) }
                1 -> { name = stringAdapter.fromJson(reader)
                    mask = mask and ((1 shl 1).inv()) }
                2 -> { shortDescription = stringAdapter.fromJson(reader)
                    mask = mask and ((1 shl 2).inv()) }
                3 -> { logoUrl = stringAdapter.fromJson(reader)
                    mask = mask and ((1 shl 3).inv()) }
                4 -> { backgroundUrl = stringAdapter.fromJson(reader)
                    mask = mask and ((1 shl 4).inv()) }
                5 -> { isNew = booleanAdapter.fromJson(reader)
                    mask = mask and ((1 shl 5).inv()) }
            }
        }

        reader.endObject()

        // -1 with bits 0 to 5 cleared is -64. If only "id" and "name" arrive, the mask is -4 and
        // bits 2 to 5 remain set, so the synthetic constructor substitutes defaults for
        // shortDescription, logoUrl, backgroundUrl and isNew.
        return if (mask == -64) {
            PartnersOffersResponse.OfferData(
                id = id,
                name = name,
                shortDescription = shortDescription,
                logoUrl = logoUrl,
                backgroundUrl = backgroundUrl,
                isNew = isNew,
            )
        } else {
            // Some properties were absent: use the synthetic default-arguments constructor
            val ctor = constructorCache ?: run {
                // The parameter list mirrors the six properties in order, then adds the int mask
                // and the DefaultConstructorMarker that Kotlin appends to the default-arguments
                // constructor; newInstance passes null for the marker.
                val c = PartnersOffersResponse.OfferData::class.java.getDeclaredConstructor(
                    String::class.java,       // id
                    String::class.java,       // name
                    String::class.java,       // shortDescription
                    String::class.java,       // logoUrl
                    String::class.java,       // backgroundUrl
                    Boolean::class.javaObjectType, // isNew
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorCache = c
                c
            }

            ctor.newInstance(
                id,
                name,
                shortDescription,
                logoUrl,
                backgroundUrl,
                isNew,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PartnersOffersResponse.OfferData?) {
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        // A null property is still passed to its adapter after its name, so the output for it
        // depends on how the writer handles nulls.
        writer.beginObject()

        writer.name("id"); stringAdapter.toJson(writer, value.id)
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        writer.name("shortDescription"); stringAdapter.toJson(writer, value.shortDescription)
        writer.name("logoUrl"); stringAdapter.toJson(writer, value.logoUrl)
        writer.name("backgroundUrl"); stringAdapter.toJson(writer, value.backgroundUrl)
        writer.name("isNew"); booleanAdapter.toJson(writer, value.isNew)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PartnersOffersResponse.OfferData)"
}
