/*
 * Reads and writes CreateOrderResponse as a JSON object with six keys: orderId and creationDate as
 * strings, and four amount fields as nullable Longs. fromJson matches each key against a fixed
 * option list, fills a local variable and clears one bit per key seen in an int mask. When all six
 * keys were seen it calls the plain constructor; otherwise it passes the mask to the defaults
 * constructor, which is looked up by reflection once and then cached. toJson writes the same six
 * keys in the same order.
 */
package sellatec.core.network.api.payments_order.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CreateOrderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CreateOrderResponse>() {
    /**
     * The order here fixes the index selectName returns, so entry n maps to case n in fromJson and
     * to bit 1 shl n in the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderId", "totalAmount", "bonusAmount", "discountAmount", "sumAmount", "creationDate")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "orderId")
    /**
     * One adapter serves all four amount fields, and the boxed Long type lets a JSON null reach
     * the constructor.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "totalAmount")

    /**
     * Filled on the first read that lacks a key; two racing threads may both look it up, but
     * either result is the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CreateOrderResponse>? = null

    override fun fromJson(reader: JsonReader): CreateOrderResponse? {
        reader.beginObject()
        // All bits start set and each key seen clears its bit, so the bits left set mark absent
        // keys. A key given as JSON null still counts as present, and a repeated key overwrites
        // the value.
        var mask = -1
        var orderId: String? = null
        var totalAmount: Long? = null
        var bonusAmount: Long? = null
        var discountAmount: Long? = null
        var sumAmount: Long? = null
        var creationDate: String? = null
        
        while (reader.hasNext()) {
            val index = reader.selectName(options)

            when (index) {
                -1 -> {
                    // selectName leaves an unknown name unread, so the name is skipped here before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    orderId = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    totalAmount = longAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    bonusAmount = longAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    discountAmount = longAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    sumAmount = longAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    creationDate = stringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
            }
        }
        reader.endObject()
        // -1 with the low six bits cleared is -64. Example: if only bonusAmount is missing, bit 4
        // stays set, the mask is -60, and the defaults path runs.
        if (mask == -64) {
            return CreateOrderResponse(
                orderId = orderId,
                totalAmount = totalAmount,
                bonusAmount = bonusAmount,
                discountAmount = discountAmount,
                sumAmount = sumAmount,
                creationDate = creationDate
            )
        }
        
        // Not every field was present: use the synthetic defaults constructor with the mask
        val constructorToUse = constructorRef ?: CreateOrderResponse::class.java.getDeclaredConstructor(
            String::class.java,
            Long::class.javaObjectType,
            Long::class.javaObjectType,
            Long::class.javaObjectType,
            Long::class.javaObjectType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { ref -> 
            constructorRef = ref 
        }
        
        // The set bits tell the constructor which arguments to replace with the class defaults;
        // the trailing null fills the marker parameter.
        return constructorToUse.newInstance(
            orderId,
            totalAmount,
            bonusAmount,
            discountAmount,
            sumAmount,
            creationDate,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateOrderResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("orderId")
        stringAdapter.toJson(writer, value_.orderId)
        writer.name("totalAmount")
        longAdapter.toJson(writer, value_.totalAmount)
        writer.name("bonusAmount")
        longAdapter.toJson(writer, value_.bonusAmount)
        writer.name("discountAmount")
        longAdapter.toJson(writer, value_.discountAmount)
        writer.name("sumAmount")
        longAdapter.toJson(writer, value_.sumAmount)
        writer.name("creationDate")
        stringAdapter.toJson(writer, value_.creationDate)
        writer.endObject()
    }

    override fun toString(): String {
        // 41 is the exact length of GeneratedJsonAdapter(CreateOrderResponse).
        return buildString(41) {
            append("GeneratedJsonAdapter")
            append('(')
            append("CreateOrderResponse")
            append(')')
        }
    }
}
