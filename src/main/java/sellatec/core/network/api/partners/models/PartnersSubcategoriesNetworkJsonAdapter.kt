/*
 * Reads and writes PartnersSubcategoriesNetwork as a JSON object with "categories" and "partners"
 * arrays. Each array is handled by a list adapter that Moshi resolves once in the constructor.
 * fromJson tracks the keys it sees in a two-bit mask. It calls the primary constructor when both
 * keys appear, and otherwise the cached synthetic default-arguments constructor, which leaves
 * absent lists null. toJson writes both keys in a fixed order.
 */
package sellatec.core.network.api.partners.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PartnersSubcategoriesNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PartnersSubcategoriesNetwork>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("categories", "partners")

    /**
     * Built from List<SubcategoryData>, so each array element is decoded by whatever adapter Moshi
     * has for SubcategoryData.
     */
    private val categoriesAdapter: JsonAdapter<List<PartnersSubcategoriesNetwork.SubcategoryData>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PartnersSubcategoriesNetwork.SubcategoryData::class.java
            ),
            emptySet(),
            "categories",
        )

    private val partnersAdapter: JsonAdapter<List<PartnersSubcategoriesNetwork.PartnerData>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PartnersSubcategoriesNetwork.PartnerData::class.java
            ),
            emptySet(),
            "partners",
        )

    @Volatile
    private var constructorCache: Constructor<PartnersSubcategoriesNetwork>? = null

    override fun fromJson(reader: JsonReader): PartnersSubcategoriesNetwork? {
        reader.beginObject()

        var categories: List<PartnersSubcategoriesNetwork.SubcategoryData>? = null
        var partners: List<PartnersSubcategoriesNetwork.PartnerData>? = null
        // Bit 0 is "categories" and bit 1 is "partners". A key read with a JSON null still clears
        // its bit, so an explicit null and a missing key end the same way here only because the
        // defaults are null.
        var mask = -1

        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    categories = categoriesAdapter.fromJson(reader)
                    mask = mask and ((1 shl 0).inv())
                }

                1 -> {
                    partners = partnersAdapter.fromJson(reader)
                    mask = mask and ((1 shl 1).inv())
                }
            }
        }

        reader.endObject()

        // Both bits cleared gives -4. With only "partners" present the mask is -3 and bit 0 stays
        // set, so the synthetic constructor fills categories with its default null.
        return if (mask == -4) {
            PartnersSubcategoriesNetwork(
                categories = categories,
                partners = partners,
            )
        } else {
            // Some properties were absent: use the synthetic default-arguments constructor
            val ctor = constructorCache ?: run {
                // Matches Kotlin's default-arguments constructor: the two lists, then the int
                // mask, then a DefaultConstructorMarker that is passed as null.
                val created = PartnersSubcategoriesNetwork::class.java.getDeclaredConstructor(
                    List::class.java,                     // categories
                    List::class.java,                     // partners
                    Int::class.javaPrimitiveType,         // mask
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorCache = created
                created
            }

            ctor.newInstance(
                categories,
                partners,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PartnersSubcategoriesNetwork?) {
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()

        writer.name("categories")
        categoriesAdapter.toJson(writer, value.categories)

        writer.name("partners")
        partnersAdapter.toJson(writer, value.partners)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PartnersSubcategoriesNetwork)"
}
