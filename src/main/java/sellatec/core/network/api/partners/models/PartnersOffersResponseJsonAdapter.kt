/*
 * Reads and writes PartnersOffersResponse as a JSON object with the keys "partnerOffers" and
 * "totalElementsAmount". fromJson scans the object and passes each known key to a property adapter
 * that is built once in the constructor. It records each key it sees in an int bit mask. When both
 * keys were seen, it calls the primary constructor directly. Otherwise it calls Kotlin's synthetic
 * default-arguments constructor, which is found by reflection once and then cached, so that absent
 * properties take their declared defaults. toJson writes both keys in a fixed order on every call.
 */
package sellatec.core.network.api.partners.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PartnersOffersResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PartnersOffersResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("partnerOffers", "totalElementsAmount")

    private val partnerOffersAdapter: JsonAdapter<List<PartnersOffersResponse.OfferData>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PartnersOffersResponse.OfferData::class.java
            ),
            emptySet(),
            "partnerOffers",
        )

    private val totalElementsAmountAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "totalElementsAmount",
        )

    @Volatile
    private var constructorCache:
            Constructor<PartnersOffersResponse>? = null

    override fun fromJson(reader: JsonReader): PartnersOffersResponse? {
        reader.beginObject()

        var partnerOffers: List<PartnersOffersResponse.OfferData>? = null
        var totalElementsAmount: Int? = null
        // All bits start set. Bit 0 stands for partnerOffers and bit 1 for totalElementsAmount,
        // and each bit is cleared when its key is read, even if the value is JSON null.
        var mask = -1

        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for an unknown key without consuming it, so the name
                    // and then its value must both be skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    partnerOffers = partnerOffersAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    totalElementsAmount = totalElementsAmountAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }

        reader.endObject()

        // -1 with bits 0 and 1 cleared is -4, so this branch means both keys appeared. With only
        // "partnerOffers" the mask is -2 and bit 1 stays set, so the synthetic constructor gives
        // totalElementsAmount its declared default.
        if (mask == -4) {
            return PartnersOffersResponse(
                partnerOffers = partnerOffers,
                totalElementsAmount = totalElementsAmount,
            )
        } else {
            // Some properties were absent: use the synthetic default-arguments constructor
            val cached = constructorCache
            val ctor = cached ?: run {
                val created = PartnersOffersResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorCache = created
                created
            }

            // The arguments follow the shape of the default-arguments constructor: both
            // properties, then the mask, then null for the DefaultConstructorMarker.
            return ctor.newInstance(
                partnerOffers,
                totalElementsAmount,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PartnersOffersResponse?) {
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()

        writer.name("partnerOffers")
        partnerOffersAdapter.toJson(writer, value.partnerOffers)

        writer.name("totalElementsAmount")
        totalElementsAmountAdapter.toJson(writer, value.totalElementsAmount)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PartnersOffersResponse)"
}
