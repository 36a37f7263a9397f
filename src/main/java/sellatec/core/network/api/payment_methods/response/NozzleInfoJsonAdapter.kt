/*
 * Converts NozzleInfo to and from JSON using three shared adapters, one each for strings, booleans
 * and longs. fromJson reads keys in any order into nullable locals and refuses a JSON null for
 * every field. It keeps a bit mask whose only cleared bit records that currency was present. After
 * the object closes, it calls the constructor directly, or, when currency was missing, a cached
 * reflective default-argument constructor so that the class default for currency applies. In both
 * paths a missing required key throws missingProperty, and toJson writes all nine keys, currency
 * included.
 */
package sellatec.core.network.api.payment_methods.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NozzleInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NozzleInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "postpay",
        "productId",
        "productName",
        "productPrice",
        "amountMin",
        "quantityMin",
        "quantityMax",
        "currency",
    )

    /**
     * This single string adapter is reused for id, productId, productName and currency, although
     * it was requested under the id name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "id",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(),
        "postpay",
    )

    /**
     * Shared by productPrice, amountMin, quantityMin and quantityMax; requesting primitive long
     * matches their non-null Long properties.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.java,
        emptySet(),
        "productPrice",
    )

    /**
     * Filled on the first parse without currency and read by later ones; volatile makes a stored
     * constructor visible to other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorCache: Constructor<NozzleInfo>? = null

    override fun fromJson(reader: JsonReader): NozzleInfo {
        var id: String? = null
        var postpay: Boolean? = null
        var productId: String? = null
        var productName: String? = null
        var productPrice: Long? = null
        var amountMin: Long? = null
        var quantityMin: Long? = null
        var quantityMax: Long? = null
        var currency: String? = null
        // -1 sets all 32 bits; only bit 8, matching currency as the ninth constructor parameter,
        // is ever cleared, because currency is the one property with a default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches against the nine option names in declaration order, so index 0 is
            // id and index 8 is currency; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)

                    // A present key with JSON null is rejected at once, before the end-of-object
                    // check for missing keys runs.
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )
                    }
                }
                1 -> {
                    postpay = booleanAdapter.fromJson(reader)

                    if (postpay == null) {
                        throw Util.unexpectedNull(
                            "postpay",
                            "postpay",
                            reader,
                        )
                    }
                }
                2 -> {
                    productId = stringAdapter.fromJson(reader)

                    if (productId == null) {
                        throw Util.unexpectedNull(
                            "productId",
                            "productId",
                            reader,
                        )
                    }
                }
                3 -> {
                    productName = stringAdapter.fromJson(reader)

                    if (productName == null) {
                        throw Util.unexpectedNull(
                            "productName",
                            "productName",
                            reader,
                        )
                    }
                }
                4 -> {
                    productPrice = longAdapter.fromJson(reader)

                    if (productPrice == null) {
                        throw Util.unexpectedNull(
                            "productPrice",
                            "productPrice",
                            reader,
                        )
                    }
                }
                5 -> {
                    amountMin = longAdapter.fromJson(reader)

                    if (amountMin == null) {
                        throw Util.unexpectedNull(
                            "amountMin",
                            "amountMin",
                            reader,
                        )
                    }
                }
                6 -> {
                    quantityMin = longAdapter.fromJson(reader)

                    if (quantityMin == null) {
                        throw Util.unexpectedNull(
                            "quantityMin",
                            "quantityMin",
                            reader,
                        )
                    }
                }
                7 -> {
                    quantityMax = longAdapter.fromJson(reader)

                    if (quantityMax == null) {
                        throw Util.unexpectedNull(
                            "quantityMax",
                            "quantityMax",
                            reader,
                        )
                    }
                }
                8 -> {
                    currency = stringAdapter.fromJson(reader)

                    if (currency == null) {
                        // Null is rejected for currency too, so the default is used only when the
                        // key is absent, never for an explicit null.
                        throw Util.unexpectedNull(
                            "currency",
                            "currency",
                            reader,
                        )
                    }
                    // Clearing bit 8: 0xffffffff and 0xfffffeff gives 0xfffffeff, the exact value
                    // tested after the loop.
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True exactly when currency was read; any other mask means currency was absent, because
        // no other bit is ever cleared.
        if (mask0 == 0xfffffeff.toInt()) {
            // Required values throw missingProperty if still null, checked in parameter order from
            // id to quantityMax; the unchecked cast of currency holds because the mask test proves
            // a non-null currency was stored.
            return NozzleInfo(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                postpay = postpay ?: throw Util.missingProperty("postpay", "postpay", reader),
                productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
                productName = productName ?: throw Util.missingProperty("productName", "productName", reader),
                productPrice = productPrice ?: throw Util.missingProperty("productPrice", "productPrice", reader),
                amountMin = amountMin ?: throw Util.missingProperty("amountMin", "amountMin", reader),
                quantityMin = quantityMin ?: throw Util.missingProperty("quantityMin", "quantityMin", reader),
                quantityMax = quantityMax ?: throw Util.missingProperty("quantityMax", "quantityMax", reader),
                currency = currency as String,
            )
        } else {
            // Reached when currency is missing. The reflective lookup needs the exact parameter
            // list: primitive boolean and long for the non-null properties, then the int mask and
            // the marker type that identify the default-argument constructor.
            val localConstructor = constructorCache
            val constructor = localConstructor
                ?: NozzleInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                    .also { constructorCache = it }
            // Arguments are evaluated in order, so the first absent required key throws before the
            // call; currency is passed as null, and with bit 8 set in mask0 the constructor
            // replaces it with its declared default.
            return constructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                postpay ?: throw Util.missingProperty("postpay", "postpay", reader),
                productId ?: throw Util.missingProperty("productId", "productId", reader),
                productName ?: throw Util.missingProperty("productName", "productName", reader),
                productPrice ?: throw Util.missingProperty("productPrice", "productPrice", reader),
                amountMin ?: throw Util.missingProperty("amountMin", "amountMin", reader),
                quantityMin ?: throw Util.missingProperty("quantityMin", "quantityMin", reader),
                quantityMax ?: throw Util.missingProperty("quantityMax", "quantityMax", reader),
                currency,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: NozzleInfo?) {
        // A null top-level value is refused; every NozzleInfo property is non-null, so all nine
        // writes below produce values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("postpay")
        booleanAdapter.toJson(writer, value.postpay)
        writer.name("productId")
        stringAdapter.toJson(writer, value.productId)
        writer.name("productName")
        stringAdapter.toJson(writer, value.productName)
        writer.name("productPrice")
        longAdapter.toJson(writer, value.productPrice)
        writer.name("amountMin")
        longAdapter.toJson(writer, value.amountMin)
        writer.name("quantityMin")
        longAdapter.toJson(writer, value.quantityMin)
        writer.name("quantityMax")
        longAdapter.toJson(writer, value.quantityMax)
        // currency is always written, so a value built from its default is emitted explicitly and
        // reads back through the direct-constructor path.
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("NozzleInfo").append(')')
    }
}
