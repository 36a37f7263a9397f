/*
 * Reads and writes PartnersSubcategoriesNetwork.PartnerData using the JSON keys "id", "name",
 * "shortDescription", "logoUrl", "backgroundUrl" and "isNew"; the first two map to partnerId and
 * partnerName. fromJson records each seen key in a six-bit mask. A complete object goes to the
 * primary constructor, and an incomplete one goes to the cached synthetic default-arguments
 * constructor, which leaves missing properties at their default null. toJson writes all six keys
 * back in the same order under the same names.
 */
package sellatec.core.network.api.partners.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PartnersSubcategoriesNetwork_PartnerDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<PartnersSubcategoriesNetwork.PartnerData>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "shortDescription", "logoUrl", "backgroundUrl", "isNew")

    /**
     * One nullable String adapter serves all five text properties; the "id" argument does not tie
     * it to that key.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * The boxed Boolean type lets isNew be null both when reading and when writing.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isNew")

    @Volatile
    private var constructorCache: Constructor<PartnersSubcategoriesNetwork.PartnerData>? = null

    override fun fromJson(reader: JsonReader): PartnersSubcategoriesNetwork.PartnerData? {
        reader.beginObject()

        var partnerId: String? = null
        var partnerName: String? = null
        var shortDescription: String? = null
        var logoUrl: String? = null
        var backgroundUrl: String? = null
        var isNew: Boolean? = null
        // Bit n matches index n in options. All bits start set and each key that is read clears
        // its own bit, whatever the value; a repeated key only overwrites the earlier value.
        var mask = -1

        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves unknown names unconsumed, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    partnerId = stringAdapter.fromJson(reader)
                    mask = mask and ((1 shl 0).inv())
                }

                1 -> {
                    partnerName = stringAdapter.fromJson(reader)
                    mask = mask and ((1 shl 1).inv())
                }

                2 -> {
                    shortDescription = stringAdapter.fromJson(reader)
                    mask = mask and ((1 shl 2).inv())
                }

                3 -> {
                    logoUrl = stringAdapter.fromJson(reader)
                    mask = mask and ((1 shl 3).inv())
                }

                4 -> {
                    backgroundUrl = stringAdapter.fromJson(reader)
                    mask = mask and ((1 shl 4).inv())
                }

                5 -> {
                    isNew = booleanAdapter.fromJson(reader)
                    mask = mask and ((1 shl 5).inv())
                }
            }
        }

        reader.endObject()

        // -1 with bits 0 to 5 cleared is -64. An object with just "id" and "isNew" leaves the mask
        // at -34 with bits 1 to 4 set, so partnerName, shortDescription, logoUrl and backgroundUrl
        // get their default null.
        return if (mask == -64) {
            PartnersSubcategoriesNetwork.PartnerData(
                partnerId = partnerId,
                partnerName = partnerName,
                shortDescription = shortDescription,
                logoUrl = logoUrl,
                backgroundUrl = backgroundUrl,
                isNew = isNew,
            )
        } else {
            // Some properties were absent: use the synthetic default-arguments constructor
            val ctor = constructorCache ?: run {
                // The parameter types must match the synthetic constructor exactly: the six
                // properties, the int mask, then DefaultConstructorMarker, which newInstance
                // receives as null.
                val c = PartnersSubcategoriesNetwork.PartnerData::class.java.getDeclaredConstructor(
                    String::class.java,           // id
                    String::class.java,           // name
                    String::class.java,           // shortDescription
                    String::class.java,           // logoUrl
                    String::class.java,           // backgroundUrl
                    Boolean::class.javaObjectType,// isNew
                    Int::class.javaPrimitiveType, // mask
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorCache = c
                c
            }

            ctor.newInstance(
                partnerId,
                partnerName,
                shortDescription,
                logoUrl,
                backgroundUrl,
                isNew,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PartnersSubcategoriesNetwork.PartnerData?) {
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()

        // The JSON key is "id" although the property is partnerId; reading uses the same key, so a
        // round trip keeps the value.
        writer.name("id")
        stringAdapter.toJson(writer, value.partnerId)

        writer.name("name")
        stringAdapter.toJson(writer, value.partnerName)

        writer.name("shortDescription")
        stringAdapter.toJson(writer, value.shortDescription)

        writer.name("logoUrl")
        stringAdapter.toJson(writer, value.logoUrl)

        writer.name("backgroundUrl")
        stringAdapter.toJson(writer, value.backgroundUrl)

        writer.name("isNew")
        booleanAdapter.toJson(writer, value.isNew)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PartnersSubcategoriesNetwork.PartnerData)"
}
