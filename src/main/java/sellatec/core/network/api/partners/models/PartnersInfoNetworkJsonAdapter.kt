/*
 * Reads and writes PartnersInfoNetwork objects as JSON through Moshi, handing each property to an
 * adapter for its type that is looked up once in the constructor. fromJson walks the object's keys
 * through the options table and records in a bitmask which of the 17 properties were seen. If all
 * of them were seen, it calls the constructor directly. Otherwise it calls Kotlin's synthetic
 * defaults constructor, cached in constructorRef, so absent properties take their declared
 * defaults. toJson writes every property in declaration order.
 */
package sellatec.core.network.api.partners.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PartnersInfoNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<PartnersInfoNetwork>() {
    /**
     * The order of this table is what selectName relies on: name n must match branch n in fromJson
     * and bit 2^n in the mask, so inserting or reordering a name shifts every mapping after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "viewType",
        "description",
        "offerUrl",
        "websiteButtonTitle",
        "websiteUrl",
        "categoryName",
        "partnerName",
        "partnerFilterItemId",
        "logoImageUrl",
        "backgroundImageUrl",
        "timePeriod",
        "points",
        "pointsText",
        "specialOffer",
        "ratePoints",
        "isNew",
    )
    /**
     * This one String adapter serves all eleven string properties; the trailing name only labels
     * the lookup.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet<Annotation>(),
        "id"
    )
    private val viewTypeAdapter: JsonAdapter<PartnersInfoNetwork.ViewType?> =
        moshi.adapter(
            PartnersInfoNetwork.ViewType::class.java,
            emptySet<Annotation>(), "viewType"
        )
    private val timePeriodAdapter: JsonAdapter<PartnersInfoNetwork.TimePeriod?> =
        moshi.adapter(
            PartnersInfoNetwork.TimePeriod::class.java,
            emptySet<Annotation>(), "timePeriod"
        )
    /**
     * javaObjectType requests the boxed Integer adapter, so the value read for the nullable points
     * and ratePoints can be null.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet<Annotation>(),
        "points"
    )
    /**
     * The boxed Boolean adapter is shared by the nullable specialOffer and isNew.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet<Annotation>(), "specialOffer"
    )

    @Volatile
    private var constructorRef: Constructor<PartnersInfoNetwork>? = null

    /**
     * This method never returns null despite the nullable return type: it either builds an object
     * or throws from the reader or a delegate adapter.
     */
    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): PartnersInfoNetwork? {
        reader.beginObject()
        // Bit n stays set while property n is unseen, so the starting value -1 treats every
        // property as absent. An explicit JSON null still clears the bit, so that property is
        // passed as null rather than defaulted; since every default here is null, the result is
        // the same.
        var mask = -1
        var id: String? = null
        var viewType: PartnersInfoNetwork.ViewType? = null
        var description: String? = null
        var offerUrl: String? = null
        var websiteButtonTitle: String? = null
        var websiteUrl: String? = null
        var categoryName: String? = null
        var partnerName: String? = null
        var partnerFilterItemId: String? = null
        var logoImageUrl: String? = null
        var backgroundImageUrl: String? = null
        var timePeriod: PartnersInfoNetwork.TimePeriod? = null
        var points: Int? = null
        var pointsText: String? = null
        var specialOffer: Boolean? = null
        var ratePoints: Int? = null
        var isNew: Boolean? = null
        while (reader.hasNext()) {
            // -1 means a key that is not in options. A repeated key re-enters its branch,
            // overwrites the earlier value and clears its bit again.
            val selection = reader.selectName(options)
            when (selection) {
                -1 -> {
                    // Both the name and its value must be consumed, so that the reader is left at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // This clears bit 0; each following branch clears its own power of two, up to
                    // 65536 for bit 16.
                    mask = mask and 1.inv()
                }

                1 -> {
                    viewType = viewTypeAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    description = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    offerUrl = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    websiteButtonTitle = stringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    websiteUrl = stringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    categoryName = stringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    partnerName = stringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }

                8 -> {
                    partnerFilterItemId = stringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }

                9 -> {
                    logoImageUrl = stringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }

                10 -> {
                    backgroundImageUrl = stringAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }

                11 -> {
                    timePeriod = timePeriodAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }

                12 -> {
                    points = integerAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }

                13 -> {
                    pointsText = stringAdapter.fromJson(reader)
                    mask = mask and 8192.inv()
                }

                14 -> {
                    specialOffer = booleanAdapter.fromJson(reader)
                    mask = mask and 16384.inv()
                }

                15 -> {
                    ratePoints = integerAdapter.fromJson(reader)
                    mask = mask and 32768.inv()
                }

                16 -> {
                    isNew = booleanAdapter.fromJson(reader)
                    mask = mask and 65536.inv()
                }
            }
        }
        reader.endObject()
        // -131072 is -1 with the low 17 bits cleared, which means every key appeared and the plain
        // constructor needs no defaults. For example, a body with only id and points leaves mask =
        // -1 and ~1 and ~4096 = -4098, which takes the else branch.
        return if (mask == -131072) {
            @Suppress("UNCHECKED_CAST")
            PartnersInfoNetwork(
                id = id,
                viewType = viewType,
                description = description,
                offerUrl = offerUrl,
                websiteButtonTitle = websiteButtonTitle,
                websiteUrl = websiteUrl,
                categoryName = categoryName,
                partnerName = partnerName,
                partnerFilterItemId = partnerFilterItemId,
                logoImageUrl = logoImageUrl,
                backgroundImageUrl = backgroundImageUrl,
                timePeriod = timePeriod,
                points = points,
                pointsText = pointsText,
                specialOffer = specialOffer,
                ratePoints = ratePoints,
                isNew = isNew,
            )
        } else {
            // The parameter types mirror the synthetic constructor that Kotlin emits for default
            // arguments: the 17 properties, then an int mask, then the marker type. They must stay
            // in step with PartnersInfoNetwork's primary constructor, or getDeclaredConstructor
            // throws NoSuchMethodException.
            @Suppress("UNCHECKED_CAST", "RemoveRedundantQualifierName")
            val localConstructor: Constructor<PartnersInfoNetwork> =
                this.constructorRef ?: PartnersInfoNetwork::class.java.getDeclaredConstructor(
                    String::class.java,
                    PartnersInfoNetwork.ViewType::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    PartnersInfoNetwork.TimePeriod::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    // Storing the constructor found here lets later calls skip the reflective
                    // lookup.
                    this.constructorRef = it
                }
            // Kotlin substitutes each parameter's default wherever its bit in mask is set, so in
            // the id-and-points example every other property becomes null. The trailing null fills
            // the marker slot.
            localConstructor.newInstance(
                id,
                viewType,
                description,
                offerUrl,
                websiteButtonTitle,
                websiteUrl,
                categoryName,
                partnerName,
                partnerFilterItemId,
                logoImageUrl,
                backgroundImageUrl,
                timePeriod,
                points,
                pointsText,
                specialOffer,
                ratePoints,
                isNew,
                mask,
                /* DefaultConstructorMarker = */
                null,
            )
        }
    }

    /**
     * Writes all 17 names in declaration order, null values included; whether the nulls reach the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: PartnersInfoNetwork?) {
        // A null object cannot be written directly; callers that hold nullable values need the
        // nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("viewType")
        viewTypeAdapter.toJson(writer, value_.viewType)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("offerUrl")
        stringAdapter.toJson(writer, value_.offerUrl)
        writer.name("websiteButtonTitle")
        stringAdapter.toJson(writer, value_.websiteButtonTitle)
        writer.name("websiteUrl")
        stringAdapter.toJson(writer, value_.websiteUrl)
        writer.name("categoryName")
        stringAdapter.toJson(writer, value_.categoryName)
        writer.name("partnerName")
        stringAdapter.toJson(writer, value_.partnerName)
        writer.name("partnerFilterItemId")
        stringAdapter.toJson(writer, value_.partnerFilterItemId)
        writer.name("logoImageUrl")
        stringAdapter.toJson(writer, value_.logoImageUrl)
        writer.name("backgroundImageUrl")
        stringAdapter.toJson(writer, value_.backgroundImageUrl)
        writer.name("timePeriod")
        timePeriodAdapter.toJson(writer, value_.timePeriod)
        writer.name("points")
        integerAdapter.toJson(writer, value_.points)
        writer.name("pointsText")
        stringAdapter.toJson(writer, value_.pointsText)
        writer.name("specialOffer")
        booleanAdapter.toJson(writer, value_.specialOffer)
        writer.name("ratePoints")
        integerAdapter.toJson(writer, value_.ratePoints)
        writer.name("isNew")
        booleanAdapter.toJson(writer, value_.isNew)
        writer.endObject()
    }

    /**
     * The capacity 41 is exactly the length of the resulting text,
     * GeneratedJsonAdapter(PartnersInfoNetwork).
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("PartnersInfoNetwork")
        append(')')
    }
}
