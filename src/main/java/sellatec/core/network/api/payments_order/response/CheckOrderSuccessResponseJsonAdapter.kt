/*
 * Maps CheckOrderSuccessResponse to and from a JSON object with six optional keys. One Long
 * adapter serves the four amount fields, a String adapter handles the date, and a List adapter
 * handles the positions, whose elements Moshi passes to the position type's own adapter. fromJson
 * records each key it sees by clearing a bit in mask0. It then picks the direct constructor when
 * all six keys arrived, or a reflective default-filling constructor otherwise. toJson emits all
 * six keys in declaration order.
 */
package sellatec.core.network.api.payments_order.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CheckOrderSuccessResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckOrderSuccessResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "totalAmount",
        "bonusAmount",
        "discountAmount",
        "date",
        "sumAmount",
        "positions"
    )

    /**
     * Filled lazily on the first object that lacks a key. Later parses reuse it instead of
     * repeating getDeclaredConstructor.
     */
    @Volatile
    @Suppress("NO_REFLECTION_IN_CLASS_PATH")
    private var constructorRef: Constructor<CheckOrderSuccessResponse>? = null

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(), "totalAmount"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "date"
    )

    private val positionsAdapter: JsonAdapter<List<CheckOrderSuccessResponse.PaymentsTransactionPosition>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CheckOrderSuccessResponse.PaymentsTransactionPosition::class.java,
            ),
            emptySet(),
            "positions"
        )

    override fun fromJson(reader: JsonReader): CheckOrderSuccessResponse? {
        reader.beginObject()
        var totalAmount: Long? = null
        var bonusAmount: Long? = null
        var discountAmount: Long? = null
        var date: String? = null
        var sumAmount: Long? = null
        var positions: List<CheckOrderSuccessResponse.PaymentsTransactionPosition>? = null
        // Bit i of mask0 belongs to option index i, from totalAmount at 0x01 up to positions at
        // 0x20.
        var mask0 = -1

        while (reader.hasNext()) {
            // Unknown keys are skipped along with their values. A repeated key simply overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    totalAmount = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    bonusAmount = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    discountAmount = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    date = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    sumAmount = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }

                5 -> {
                    positions = positionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFC0 is -1 with the low six bits cleared, reached only when every key was read at
        // least once. Example: a body without "positions" leaves the mask at 0xFFFFFFE0, so
        // reflection runs and positions defaults to null.
        if (mask0 == 0xFFFFFFC0.toInt()) {
            return CheckOrderSuccessResponse(
                totalAmount,
                bonusAmount,
                discountAmount,
                date,
                sumAmount,
                positions,
            )
        } else {
            val localConstructor: Constructor<CheckOrderSuccessResponse>? = this.constructorRef
            // Parameter types must match the constructor's exactly: the boxed Long fields, then
            // the int mask and the marker class. A mismatch makes getDeclaredConstructor throw
            // NoSuchMethodException.
            val constructor = localConstructor ?: CheckOrderSuccessResponse::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                String::class.java,
                Long::class.javaObjectType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // The argument order mirrors the parameter list above, and the null fills the marker
            // parameter.
            return constructor.newInstance(
                totalAmount,
                bonusAmount,
                discountAmount,
                date,
                sumAmount,
                positions,
                mask0,
                /* DefaultConstructorMarker = */ null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CheckOrderSuccessResponse?) {
        // Writing null throws here instead of emitting a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalAmount")
        longAdapter.toJson(writer, value.totalAmount)
        writer.name("bonusAmount")
        longAdapter.toJson(writer, value.bonusAmount)
        writer.name("discountAmount")
        longAdapter.toJson(writer, value.discountAmount)
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.name("sumAmount")
        longAdapter.toJson(writer, value.sumAmount)
        writer.name("positions")
        positionsAdapter.toJson(writer, value.positions)
        writer.endObject()
    }

    /**
     * Capacity 47 is 21 characters for the prefix, 25 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("CheckOrderSuccessResponse")
        append(')')
    }
}
