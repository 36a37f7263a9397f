/*
 * Converts one promoted partner offer between OfferData and a JSON object with eight optional
 * keys. Five string fields share one nullable string adapter, while viewType and isNew use their
 * own adapters. fromJson reads keys in any order into locals and clears one mask bit per key seen.
 * It calls the plain constructor when all eight keys appeared, and otherwise the synthetic
 * default-argument constructor, which gives the remaining fields their null defaults. toJson emits
 * all eight names in declaration order.
 */
package sellatec.core.network.api.partners.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromotedPartnersNetwork_OfferDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PromotedPartnersNetwork.OfferData>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "viewType",
            "shortDescription",
            "logoUrl",
            "logoDarkUrl",
            "backgroundUrl",
            "isNew",
        )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val viewTypeAdapter: JsonAdapter<PartnersInfoNetwork.ViewType?> =
        moshi.adapter(PartnersInfoNetwork.ViewType::class.java, emptySet(), "viewType")

    /**
     * Uses the boxed Boolean type, so a JSON null for isNew is accepted instead of rejected.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isNew",
        )

    @Volatile
    private var constructorRef: Constructor<PromotedPartnersNetwork.OfferData>? = null

    override fun fromJson(reader: JsonReader): PromotedPartnersNetwork.OfferData {
        var id: String? = null
        var name: String? = null
        var viewType: PartnersInfoNetwork.ViewType? = null
        var shortDescription: String? = null
        var logoUrl: String? = null
        var logoDarkUrl: String? = null
        var backgroundUrl: String? = null
        var isNew: Boolean? = null
        // Bits 0 to 7 follow the order of options, from id to isNew. A cleared bit marks a key
        // that was read, even if its value was null; a repeated key keeps its last value and
        // leaves the mask unchanged.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed as name and then value so that parsing continues
                    // with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    viewType = viewTypeAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    shortDescription = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    logoUrl = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    logoDarkUrl = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    backgroundUrl = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    isNew = booleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }
            }
        }
        reader.endObject()
        // Clearing all eight bits leaves 0xFFFFFF00. For example, {"id":"a","isNew":true} gives -1
        // and ~1 and ~0x80 = 0xFFFFFF7E, so the default constructor runs and bits 1 to 6 give name
        // through backgroundUrl their null defaults.
        return if (mask == 0xFFFFFF00.toInt()) {
            PromotedPartnersNetwork.OfferData(
                id,
                name,
                viewType,
                shortDescription,
                logoUrl,
                logoDarkUrl,
                backgroundUrl,
                isNew,
            )
        } else {
            // Parameter types must match the declared order of OfferData exactly, with Boolean
            // boxed, followed by the Int mask and the marker. With any mismatch,
            // getDeclaredConstructor throws at lookup.
            val cached = constructorRef ?: PromotedPartnersNetwork.OfferData::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                PartnersInfoNetwork.ViewType::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // The trailing null fills the marker parameter, which only makes the synthetic
            // signature distinct.
            cached.newInstance(
                id,
                name,
                viewType,
                shortDescription,
                logoUrl,
                logoDarkUrl,
                backgroundUrl,
                isNew,
                mask,
                null,
            )
        }
    }

    /**
     * Property names equal the JSON keys here, so each value is written under its own name.
     */
    override fun toJson(writer: JsonWriter, value: PromotedPartnersNetwork.OfferData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("viewType")
        viewTypeAdapter.toJson(writer, value.viewType)
        writer.name("shortDescription")
        stringAdapter.toJson(writer, value.shortDescription)
        writer.name("logoUrl")
        stringAdapter.toJson(writer, value.logoUrl)
        writer.name("logoDarkUrl")
        stringAdapter.toJson(writer, value.logoDarkUrl)
        writer.name("backgroundUrl")
        stringAdapter.toJson(writer, value.backgroundUrl)
        writer.name("isNew")
        booleanAdapter.toJson(writer, value.isNew)
        writer.endObject()
    }

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(")
        append("PromotedPartnersNetwork.OfferData")
        append(')')
    }
}
