/*
 * Converts PromoCodeResponse to and from JSON through Moshi, with one String adapter shared by ten
 * properties and a Boolean adapter for active. fromJson reads keys in any order into nullable
 * locals, skips unknown keys, and constructs the object only once the whole JSON object has been
 * consumed. Every property is required: a JSON null fails during the loop, and an absent key fails
 * afterwards. toJson always writes the eleven keys in declaration order.
 */
package sellatec.core.network.api.coupons.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PromoCodeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PromoCodeResponse>() {
    /**
     * The eleven names map to indices 0 to 10 in this order, and the when branches in fromJson
     * rely on those exact indices; for example, selectName returns 3 for active and 10 for
     * howToUse.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "imageUrl",
            "active", "couponCode", "couponColor", "vendorId", "vendorName", "vendorImageUrl",
            "expirationDate", "howToUse")

    /**
     * Shared by all ten String properties; its result is still checked for null in fromJson,
     * because JsonAdapter.fromJson has a nullable return type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Requested as the primitive boolean type because active is a non-nullable Boolean.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "active")

    /**
     * The capacity 39 equals the length of GeneratedJsonAdapter(PromoCodeResponse).
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("PromoCodeResponse").append(')') }

    override fun fromJson(reader: JsonReader): PromoCodeResponse {
        var id: String? = null
        var name: String? = null
        var imageUrl: String? = null
        // Boxed so that null can mean the key has not appeared yet; a primitive false could not be
        // told apart from a missing key.
        var active: Boolean? = null
        var couponCode: String? = null
        var couponColor: String? = null
        var vendorId: String? = null
        var vendorName: String? = null
        var vendorImageUrl: String? = null
        var expirationDate: String? = null
        var howToUse: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name outside options; the name and its whole value are
            // then skipped, so extra keys are tolerated.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    imageUrl = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("imageUrl", "imageUrl", reader)
                }
                3 -> {
                    // A null result for active fails here instead of defaulting to false.
                    active = this.booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("active", "active", reader)
                }
                4 -> {
                    couponCode = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("couponCode", "couponCode", reader)
                }
                5 -> {
                    couponColor = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("couponColor", "couponColor", reader)
                }
                6 -> {
                    vendorId = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("vendorId", "vendorId", reader)
                }
                7 -> {
                    vendorName = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("vendorName", "vendorName", reader)
                }
                8 -> {
                    vendorImageUrl = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("vendorImageUrl", "vendorImageUrl", reader)
                }
                9 -> {
                    expirationDate = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("expirationDate", "expirationDate", reader)
                }
                10 -> {
                    howToUse = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("howToUse", "howToUse", reader)
                }
            }
        }
        reader.endObject()
        // Checks run in argument order, so if several keys are missing the error names the first
        // in this list. For example, for an object holding only id and name, missingProperty is
        // thrown for imageUrl.
        return PromoCodeResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            active = active ?: throw Util.missingProperty("active", "active", reader),
            couponCode = couponCode ?: throw Util.missingProperty("couponCode", "couponCode", reader),
            couponColor = couponColor ?: throw Util.missingProperty("couponColor", "couponColor", reader),
            vendorId = vendorId ?: throw Util.missingProperty("vendorId", "vendorId", reader),
            vendorName = vendorName ?: throw Util.missingProperty("vendorName", "vendorName", reader),
            vendorImageUrl = vendorImageUrl ?: throw
                    Util.missingProperty("vendorImageUrl", "vendorImageUrl", reader),
            expirationDate = expirationDate ?: throw
                    Util.missingProperty("expirationDate", "expirationDate", reader),
            howToUse = howToUse ?: throw Util.missingProperty("howToUse", "howToUse", reader)
        )
    }

    /**
     * A null value throws rather than writing JSON null; wrap the adapter with nullSafe() when
     * null must be written.
     */
    override fun toJson(writer: JsonWriter, value: PromoCodeResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("imageUrl")
        this.stringAdapter.toJson(writer, value.imageUrl)
        writer.name("active")
        // Written as a JSON boolean literal, not a string, matching how fromJson reads it back.
        this.booleanAdapter.toJson(writer, value.active)
        writer.name("couponCode")
        this.stringAdapter.toJson(writer, value.couponCode)
        writer.name("couponColor")
        this.stringAdapter.toJson(writer, value.couponColor)
        writer.name("vendorId")
        this.stringAdapter.toJson(writer, value.vendorId)
        writer.name("vendorName")
        this.stringAdapter.toJson(writer, value.vendorName)
        writer.name("vendorImageUrl")
        this.stringAdapter.toJson(writer, value.vendorImageUrl)
        writer.name("expirationDate")
        this.stringAdapter.toJson(writer, value.expirationDate)
        writer.name("howToUse")
        this.stringAdapter.toJson(writer, value.howToUse)
        writer.endObject()
    }
}
