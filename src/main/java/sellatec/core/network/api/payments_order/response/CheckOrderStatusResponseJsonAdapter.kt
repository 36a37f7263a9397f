/*
 * Reads and writes CheckOrderStatusResponse as a JSON object with the keys "orderPaymentStatus"
 * and "paymentErrorDescription". fromJson matches each key against the options table, hands the
 * value to the enum or string adapter and clears that key's bit in a mask. Unknown keys are
 * skipped. After the object closes, the mask chooses between two constructors: the direct one when
 * both keys appeared, or a cached reflective one that applies defaults for missing keys. toJson
 * writes both keys in a fixed order.
 */
package sellatec.core.network.api.payments_order.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CheckOrderStatusResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckOrderStatusResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "orderPaymentStatus", "paymentErrorDescription"
    )

    @Volatile
    @Suppress("NO_REFLECTION_IN_CLASS_PATH")
    private var constructorRef: Constructor<CheckOrderStatusResponse>? = null

    private val orderPaymentStatusAdapter: JsonAdapter<CheckOrderStatusResponse.OrderPaymentStatus?> = moshi.adapter(
        CheckOrderStatusResponse.OrderPaymentStatus::class.java, emptySet(), "orderPaymentStatus"
    )

    private val paymentErrorDescriptionAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "paymentErrorDescription"
    )

    override fun fromJson(reader: JsonReader): CheckOrderStatusResponse? {
        reader.beginObject()
        var orderPaymentStatus: CheckOrderStatusResponse.OrderPaymentStatus? = null
        var paymentErrorDescription: String? = null
        var mask0 = -1

        while (reader.hasNext()) {
            // The index follows the order of names in options, and -1 means the key is not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    orderPaymentStatus = orderPaymentStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    paymentErrorDescription = paymentErrorDescriptionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC has only bits 0 and 1 cleared, so it matches only when both keys were read.
        // Example: JSON with just "orderPaymentStatus" leaves the mask at 0xFFFFFFFE, so the
        // reflective path runs and bit 1 makes the description take its default of null.
        if (mask0 == 0xFFFFFFFC.toInt()) {
            return CheckOrderStatusResponse(
                orderPaymentStatus,
                paymentErrorDescription,
            )
        } else {
            val localConstructor: Constructor<CheckOrderStatusResponse>? = this.constructorRef
            val constructor = localConstructor ?: CheckOrderStatusResponse::class.java.getDeclaredConstructor(
                CheckOrderStatusResponse.OrderPaymentStatus::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // Passes mask0 so the constructor substitutes defaults for parameters whose bits are
            // still set. The trailing null fills the marker parameter.
            return constructor.newInstance(
                orderPaymentStatus,
                paymentErrorDescription,
                mask0,
                /* DefaultConstructorMarker = */ null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CheckOrderStatusResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderPaymentStatus")
        orderPaymentStatusAdapter.toJson(writer, value.orderPaymentStatus)
        writer.name("paymentErrorDescription")
        paymentErrorDescriptionAdapter.toJson(writer, value.paymentErrorDescription)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("CheckOrderStatusResponse")
        append(')')
    }
}
