/*
 * Reads and writes PartnerServicesResponse JSON for Moshi. It passes the title to a String adapter
 * and the services array to a list adapter, which handles each entry with the item adapter.
 * fromJson collects the fields in whatever order they arrive and records which ones were seen in a
 * bit mask. That mask decides between the plain constructor and Kotlin's defaults constructor.
 */
package sellatec.core.network.api.partners.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PartnerServicesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PartnerServicesResponse>() {
    /**
     * Indexes match the when branches in fromJson: title is 0 and services is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "services")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val listAdapter: JsonAdapter<List<PartnerServicesResponse.PartnerServiceItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PartnerServicesResponse.PartnerServiceItem::class.java,
            ),
            emptySet(),
            "services",
        )

    @Volatile
    private var constructorRef: Constructor<PartnerServicesResponse>? = null

    override fun fromJson(reader: JsonReader): PartnerServicesResponse {
        var title: String? = null
        var services: List<PartnerServicesResponse.PartnerServiceItem>? = null
        // Starts with all bits set; reading a field clears its bit, and any bit still set later
        // tells the defaults constructor to use that parameter's default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    services = listAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // ~3 means both bits were cleared, so both keys were present. Example: reading only title
        // gives ~1 = -2, bit 1 stays set, and services takes its default null.
        return if (mask0 == 3.inv()) {
            PartnerServicesResponse(
                title = title,
                services = services,
            )
        } else {
            val ctor = constructorRef
                ?: PartnerServicesResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }

            ctor.newInstance(
                title,
                services,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PartnerServicesResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("services")
        listAdapter.toJson(writer, value.services)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("PartnerServicesResponse").append(')')
    }
}
