/*
 * Decodes and encodes NotificationSettingsResponse, whose four Boolean properties are all
 * optional. fromJson reads each known key into a local and clears that key's bit in mask0. After
 * the object ends it picks a constructor: the direct one when every key was seen, otherwise a
 * reflective call to the synthetic default-argument constructor, which uses mask0 to know which
 * parameters to default. toJson always writes all four keys.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationSettingsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationSettingsResponse>() {
    private val options = JsonReader.Options.of(
        "sms",
        "email",
        "push",
        "receipt",
    )

    /**
     * One nullable adapter is shared by all four fields, so a JSON null yields null instead of
     * throwing.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "sms")

    @Volatile
    private var constructorRef: Constructor<NotificationSettingsResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(NotificationSettingsResponse)"

    override fun fromJson(reader: JsonReader): NotificationSettingsResponse {
        var sms: Boolean? = null
        var email: Boolean? = null
        var push: Boolean? = null
        var receipt: Boolean? = null
        // Starts with all bits set. Bits 0 to 3 stand for sms, email, push and receipt, and each
        // is cleared when its key is read, even if the value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sms = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    email = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    push = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    receipt = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, meaning all four keys were present. Example:
        // if only sms and push are sent, mask0 is -1 and ~1 and ~4 = -6, so the else branch runs
        // with the bits for email and receipt still set.
        return if (mask0 == -16) {
            NotificationSettingsResponse(
                sms = sms,
                email = email,
                push = push,
                receipt = receipt,
            )
        } else {
            // Missing fields fall back to the defaults of the synthetic constructor
            val constructor = this.constructorRef
                ?: NotificationSettingsResponse::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                }
            // Set bits in mask0 make the constructor use defaults for those parameters; the
            // trailing null fills the marker parameter.
            constructor.newInstance(sms, email, push, receipt, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: NotificationSettingsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sms")
        nullableBooleanAdapter.toJson(writer, value.sms)
        writer.name("email")
        nullableBooleanAdapter.toJson(writer, value.email)
        writer.name("push")
        nullableBooleanAdapter.toJson(writer, value.push)
        writer.name("receipt")
        nullableBooleanAdapter.toJson(writer, value.receipt)
        writer.endObject()
    }
}
