/*
 * Converts CouponResponse to and from JSON through Moshi, using one String adapter for all seven
 * properties. fromJson collects each known key into a nullable local and skips unknown keys. It
 * builds the object only after the whole JSON object is read, so key order does not matter. A key
 * present with JSON null and a key that never appears fail at different points, with different
 * errors. toJson writes all seven properties in a fixed order.
 */
package sellatec.core.network.api.coupons.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CouponResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CouponResponse>() {
    /**
     * Index order matches the when branches in fromJson; adding a key means adding both an entry
     * here and a branch with the same index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "promoId",
            "couponColor", "couponCode", "imageUrl", "status", "expirationDate")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("CouponResponse").append(')') }

    /**
     * Locals start null, so after the loop a null still means the key never appeared; a repeated
     * key simply overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): CouponResponse {
        var title: String? = null
        var promoId: String? = null
        var couponColor: String? = null
        var couponCode: String? = null
        var imageUrl: String? = null
        var status: String? = null
        var expirationDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key present with JSON null fails here at once through Util.unexpectedNull,
                    // before the rest of the object is read.
                    title = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    promoId = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("promoId", "promoId", reader)
                }
                2 -> {
                    couponColor = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("couponColor", "couponColor", reader)
                }
                3 -> {
                    couponCode = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("couponCode", "couponCode", reader)
                }
                4 -> {
                    imageUrl = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("imageUrl", "imageUrl", reader)
                }
                5 -> {
                    status = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("status", "status", reader)
                }
                6 -> {
                    expirationDate = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("expirationDate", "expirationDate", reader)
                }
            }
        }
        reader.endObject()
        // Any required key never seen is still null here and throws Util.missingProperty. The
        // checks run in argument order, so the first missing property reported is the earliest in
        // this list, title before promoId and so on.
        return CouponResponse(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            promoId = promoId ?: throw Util.missingProperty("promoId", "promoId", reader),
            couponColor = couponColor ?: throw Util.missingProperty("couponColor", "couponColor", reader),
            couponCode = couponCode ?: throw Util.missingProperty("couponCode", "couponCode", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            expirationDate = expirationDate ?: throw
                    Util.missingProperty("expirationDate", "expirationDate", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null; wrapping the adapter with nullSafe()
     * handles null before this method is reached.
     */
    override fun toJson(writer: JsonWriter, value: CouponResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("promoId")
        this.stringAdapter.toJson(writer, value.promoId)
        writer.name("couponColor")
        this.stringAdapter.toJson(writer, value.couponColor)
        writer.name("couponCode")
        this.stringAdapter.toJson(writer, value.couponCode)
        writer.name("imageUrl")
        this.stringAdapter.toJson(writer, value.imageUrl)
        writer.name("status")
        this.stringAdapter.toJson(writer, value.status)
        writer.name("expirationDate")
        this.stringAdapter.toJson(writer, value.expirationDate)
        writer.endObject()
    }
}
