/*
 * Reads and writes the subcategory record as a JSON object with keys id, name and imageUrl, all
 * three read through one nullable string adapter. fromJson collects the values in locals and marks
 * in a bit mask which keys appeared. It then calls the plain constructor when every key was seen,
 * and otherwise Kotlin's synthetic default-argument constructor, which is found by reflection once
 * and cached. toJson writes the same three keys from the categoryId, categoryName and imageUrl
 * properties.
 */
package sellatec.core.network.api.partners.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PartnersSubcategoriesNetwork_SubcategoryDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PartnersSubcategoriesNetwork.SubcategoryData>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "imageUrl",
        )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Holds the constructor after the first reflective lookup; volatile so a constructor stored by
     * one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<PartnersSubcategoriesNetwork.SubcategoryData>? = null

    override fun fromJson(reader: JsonReader): PartnersSubcategoriesNetwork.SubcategoryData {
        var id: String? = null
        var name: String? = null
        var imageUrl: String? = null
        // Starts with every bit set. Bits 0, 1 and 2 stand for id, name and imageUrl, and each
        // read clears its bit, so a bit still set means that parameter takes its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised key needs both calls: its name and then its whole value must
                    // be consumed before the next hasNext.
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
                    imageUrl = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
            }
        }
        reader.endObject()
        // This is equal only if all three keys appeared. For example, {"id":"7","name":"Tea"}
        // leaves 0xFFFFFFFC, so the default constructor runs with bit 2 set and imageUrl gets its
        // declared default.
        return if (mask == 0xFFFFFFF8.toInt()) {
            PartnersSubcategoriesNetwork.SubcategoryData(id, name, imageUrl)
        } else {
            val cached = constructorRef ?: PartnersSubcategoriesNetwork.SubcategoryData::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            cached.newInstance(
                id,
                name,
                imageUrl,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PartnersSubcategoriesNetwork.SubcategoryData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.categoryId)
        writer.name("name")
        stringAdapter.toJson(writer, value.categoryName)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }

    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(")
        append("PartnersSubcategoriesNetwork.SubcategoryData")
        append(')')
    }
}
