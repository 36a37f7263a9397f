/*
 * Reads and writes one saved-card Binding, which has five optional properties: three strings
 * sharing one String adapter, a PaymentSystem enum and a boxed Boolean. fromJson clears one mask
 * bit for each key it meets and builds the object directly when all five keys appeared. Otherwise
 * it hands the mask to Kotlin's default-arguments constructor so that absent keys take their
 * defaults. That constructor is looked up once and kept in constructorRef. toJson passes all five
 * properties to the writer in declaration order.
 */
package sellatec.core.network.api.payment_methods.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BindingsGetResponse_BindingJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BindingsGetResponse.Binding>() {
    /**
     * The index in this list is the branch number in fromJson, from bindingId at 0 through
     * defaultCard at 4, and each property owns the mask bit with the same number.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bindingId", "displayPan", "expiryDate",
            "paymentSystem", "defaultCard")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "bindingId")

    /**
     * Enum values go through the adapter Moshi builds for PaymentSystem, so an unlisted name fails
     * the whole Binding.
     */
    private val paymentSystemAdapter: JsonAdapter<BindingsGetResponse.PaymentSystem?> = moshi.adapter<BindingsGetResponse.PaymentSystem?>(BindingsGetResponse.PaymentSystem::class.java, emptySet(), "paymentSystem")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "defaultCard")

    @Volatile
    private var constructorRef: Constructor<BindingsGetResponse.Binding>? = null

    override fun fromJson(reader: JsonReader): BindingsGetResponse.Binding {
        var bindingId: String? = null
        var displayPan: String? = null
        var expiryDate: String? = null
        var paymentSystem: BindingsGetResponse.PaymentSystem? = null
        var defaultCard: Boolean? = null

        // Bits 0 to 4 start set, one for each property, and are cleared as keys arrive; a key
        // holding JSON null still clears its bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    bindingId = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    displayPan = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    expiryDate = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    paymentSystem = paymentSystemAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    defaultCard = booleanAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the low five bits cleared, which is reached only when all five
        // keys appeared. For example, bindingId and defaultCard alone give 0xffffffee, leaving
        // bits 1, 2 and 3 set.
        if (mask == 0xffffffe0.toInt()) {
            return BindingsGetResponse.Binding(bindingId, displayPan, expiryDate, paymentSystem, defaultCard)
        } else {
            val localConstructor: Constructor<BindingsGetResponse.Binding> =
                this.constructorRef ?:
                BindingsGetResponse.Binding::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    BindingsGetResponse.PaymentSystem::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Each set bit tells the constructor to ignore the passed value for that parameter and
            // use its default, so in the example displayPan, expiryDate and paymentSystem fall
            // back.
            return localConstructor.newInstance(
                    /* bindingId = */ bindingId,
                    /* displayPan = */ displayPan,
                    /* expiryDate = */ expiryDate,
                    /* paymentSystem = */ paymentSystem,
                    /* defaultCard = */ defaultCard,
                    /* mask1 = */ mask,
                    /* DefaultConstructorMarker */ null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: BindingsGetResponse.Binding?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bindingId")
        stringAdapter.toJson(writer, value.bindingId)
        writer.name("displayPan")
        stringAdapter.toJson(writer, value.displayPan)
        writer.name("expiryDate")
        stringAdapter.toJson(writer, value.expiryDate)
        writer.name("paymentSystem")
        paymentSystemAdapter.toJson(writer, value.paymentSystem)
        writer.name("defaultCard")
        booleanAdapter.toJson(writer, value.defaultCard)
        writer.endObject()
    }

    /**
     * 49 equals 21 prefix characters, 27 for the type name and one parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("BindingsGetResponse.Binding").append(')')
    }
}
