/*
 * Parses and writes the promoted-partners response, whose only key is partnerOffers. The list is
 * handled by an adapter for List<OfferData>, which hands each element to the adapter Moshi holds
 * for OfferData. The property has a default, so fromJson tracks its presence in a one-bit mask.
 * When the key is absent, it falls back to the reflective default-argument constructor.
 */
package sellatec.core.network.api.partners.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromotedPartnersNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PromotedPartnersNetwork>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "partnerOffers",
        )

    /**
     * Built from a parameterized type so that the element type survives erasure. The adapter is
     * nullable, so partnerOffers may be null.
     */
    private val listOfOfferDataNullableAdapter: JsonAdapter<List<PromotedPartnersNetwork.OfferData>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PromotedPartnersNetwork.OfferData::class.java,
            ),
            emptySet(),
            "partnerOffers",
        )

    @Volatile
    private var constructorRef: Constructor<PromotedPartnersNetwork>? = null

    override fun fromJson(reader: JsonReader): PromotedPartnersNetwork {
        var partnerOffers: List<PromotedPartnersNetwork.OfferData>? = null
        // Bit 0 stands for partnerOffers and is cleared once the key is read, even if its value is
        // null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    partnerOffers = listOfOfferDataNullableAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
            }
        }
        reader.endObject()
        // For example, {"partnerOffers":null} clears bit 0 and uses the plain constructor with
        // null. An empty object {} keeps mask at -1, so the synthetic constructor applies the
        // default, which is also null.
        return if (mask == 0xFFFFFFFE.toInt()) {
            PromotedPartnersNetwork(partnerOffers)
        } else {
            // Looked up by reflection when first needed and stored in the volatile field. Its
            // parameters are the list, the Int mask and the marker type.
            val cached = constructorRef ?: PromotedPartnersNetwork::class.java.getDeclaredConstructor(
                List::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            cached.newInstance(
                partnerOffers,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PromotedPartnersNetwork?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("partnerOffers")
        listOfOfferDataNullableAdapter.toJson(writer, value.partnerOffers)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
        append("PromotedPartnersNetwork")
        append(')')
    }
}
