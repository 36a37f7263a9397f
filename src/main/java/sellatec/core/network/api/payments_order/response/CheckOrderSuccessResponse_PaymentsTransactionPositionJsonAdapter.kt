/*
 * Converts one PaymentsTransactionPosition to and from a JSON object with the keys name, price,
 * amount, quantity and units. A String adapter handles name and units, a Long adapter handles
 * price and amount, and a BigDecimal adapter handles quantity. fromJson fills local variables key
 * by key and marks each seen key in mask0. It constructs the object directly when all five keys
 * arrived, otherwise through a cached reflective constructor that applies defaults for absent
 * keys. Elements of the positions list in CheckOrderSuccessResponse are read through the adapter
 * Moshi finds for this type.
 */
package sellatec.core.network.api.payments_order.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class CheckOrderSuccessResponse_PaymentsTransactionPositionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckOrderSuccessResponse.PaymentsTransactionPosition>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "price", "amount", "quantity", "units"
    )

    @Volatile
    @Suppress("NO_REFLECTION_IN_CLASS_PATH")
    private var constructorRef: Constructor<CheckOrderSuccessResponse.PaymentsTransactionPosition>? = null

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "name"
    )

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(), "price"
    )

    /**
     * Moshi has no built-in BigDecimal adapter, so this lookup needs one added to the Moshi
     * instance.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(
        BigDecimal::class.java, emptySet(), "quantity"
    )

    override fun fromJson(reader: JsonReader): CheckOrderSuccessResponse.PaymentsTransactionPosition? {
        reader.beginObject()
        var name: String? = null
        var price: Long? = null
        var amount: Long? = null
        var quantity: BigDecimal? = null
        var units: String? = null
        // Bit i of mask0 matches option index i, from name at 0x01 to units at 0x10. A key present
        // with a JSON null still clears its bit.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unlisted keys are consumed together with their values so the reader stays
                    // aligned for the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    price = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    amount = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    quantity = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    units = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE0 is -1 with the five low bits cleared. Example: an element with only name and
        // price ends with the mask at 0xFFFFFFFC, which is not equal, so amount, quantity and
        // units get their defaults through the reflective constructor.
        if (mask0 == 0xFFFFFFE0.toInt()) {
            return CheckOrderSuccessResponse.PaymentsTransactionPosition(
                name,
                price,
                amount,
                quantity,
                units,
            )
        } else {
            val localConstructor: Constructor<CheckOrderSuccessResponse.PaymentsTransactionPosition>? =
                this.constructorRef
            // Types must match the constructor's parameters exactly: boxed Longs and BigDecimal,
            // then the int mask and the marker class.
            val constructor =
                localConstructor ?: CheckOrderSuccessResponse.PaymentsTransactionPosition::class.java.getDeclaredConstructor(
                    String::class.java,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    BigDecimal::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            return constructor.newInstance(
                name,
                price,
                amount,
                quantity,
                units,
                mask0,
                /* DefaultConstructorMarker = */ null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CheckOrderSuccessResponse.PaymentsTransactionPosition?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("price")
        longAdapter.toJson(writer, value.price)
        writer.name("amount")
        longAdapter.toJson(writer, value.amount)
        writer.name("quantity")
        bigDecimalAdapter.toJson(writer, value.quantity)
        writer.name("units")
        stringAdapter.toJson(writer, value.units)
        writer.endObject()
    }

    /**
     * Capacity 75 equals 21 prefix characters plus 53 for the qualified name plus the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(75) {
        append("GeneratedJsonAdapter(")
        append("CheckOrderSuccessResponse.PaymentsTransactionPosition")
        append(')')
    }
}
