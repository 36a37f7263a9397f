/*
 * Reads and writes one partner service entry for Moshi, handling all seven string properties
 * through a single shared String adapter. fromJson fills a local for each known key, skips unknown
 * keys together with their values, and records each key seen by clearing its bit in a mask. When
 * every key was seen it calls the primary constructor directly. Otherwise it passes the mask to
 * Kotlin's defaults constructor, so missing properties get their declared defaults.
 */
package sellatec.core.network.api.partners.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PartnerServicesResponse_PartnerServiceItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PartnerServicesResponse.PartnerServiceItem>() {
    /**
     * This order fixes the selectName index, from titleMultiline at 0 to url at 6, and key i pairs
     * with bit 1 shl i in the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "titleMultiline",
        "title",
        "subtitle",
        "imageUrl",
        "darkImageUrl",
        "tagText",
        "url",
    )

    /**
     * One adapter serves all seven properties because each one is a nullable String.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "titleMultiline")

    @Volatile
    private var constructorRef: Constructor<PartnerServicesResponse.PartnerServiceItem>? = null

    override fun fromJson(reader: JsonReader): PartnerServicesResponse.PartnerServiceItem {
        var titleMultiline: String? = null
        var title: String? = null
        var subtitle: String? = null
        var imageUrl: String? = null
        var darkImageUrl: String? = null
        var tagText: String? = null
        var url: String? = null
        // All 32 bits are set at the start; reading key i clears bit i even when the JSON value is
        // null, so an explicit null counts as present.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    titleMultiline = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    subtitle = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    darkImageUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    tagText = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    url = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }

                -1 -> {
                    // selectName returned -1 for a key not in options, so both the name and its
                    // whole value are skipped to keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 127 covers bits 0 to 6, so ~127 means all seven keys were read. Example: reading only
        // title and url clears bits 2 and 64, leaving mask0 = ~66 = -67, which takes the defaults
        // branch.
        return if (mask0 == 127.inv()) {
            PartnerServicesResponse.PartnerServiceItem(
                titleMultiline = titleMultiline,
                title = title,
                subtitle = subtitle,
                imageUrl = imageUrl,
                darkImageUrl = darkImageUrl,
                tagText = tagText,
                url = url,
            )
        } else {
            // Kotlin's synthetic defaults constructor takes the seven strings, the int mask and a
            // marker parameter, which is passed as null below; the lookup runs once and is then
            // cached.
            val ctor = constructorRef
                ?: PartnerServicesResponse.PartnerServiceItem::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }

            ctor.newInstance(
                titleMultiline,
                title,
                subtitle,
                imageUrl,
                darkImageUrl,
                tagText,
                url,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PartnerServicesResponse.PartnerServiceItem?) {
        // A null value throws instead of writing a JSON null; callers who want a null written must
        // wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("titleMultiline")
        stringAdapter.toJson(writer, value.titleMultiline)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("darkImageUrl")
        stringAdapter.toJson(writer, value.darkImageUrl)
        writer.name("tagText")
        stringAdapter.toJson(writer, value.tagText)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("PartnerServicesResponse.PartnerServiceItem").append(')')
    }
}
