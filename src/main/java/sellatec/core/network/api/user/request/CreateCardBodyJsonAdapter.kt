/*
 * Converts CreateCardBody to and from a JSON object with eleven keys. Three adapters from the same
 * Moshi instance cover the field kinds: required strings, nullable strings and booleans. fromJson
 * fills one nullable local per key as keys arrive in any order and skips unknown keys. After
 * endObject it builds the body, throwing for any required key that never appeared. toJson writes
 * the keys in declaration order. The last four keys go through BottomSheetUtils.writeBooleanField,
 * so their names are passed as arguments instead of being written with writer.name.
 */
package sellatec.core.network.api.user.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import sellatec.core.common.presentation.bottomsheet.BottomSheetUtils

class CreateCardBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateCardBody>() {
    /**
     * Positions 0 to 10 here are the when branch numbers in fromJson; adding or moving a key means
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "authId", "cardNumber", "firstName", "lastName",
        "birthDate", "email", "friendCardNumber", "agreeProgramRules", "allowSms",
        "allowEmail", "allowEmailReceipt",
    )
    /**
     * A JSON null read through this adapter yields null, which is why each required string branch
     * follows the read with ?: throw.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "authId")
    /**
     * Same String class as stringAdapter but typed nullable, so a JSON null is stored as null
     * instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cardNumber")
    /**
     * Looked up with the primitive boolean class; a JSON null still reaches the ?: throw in the
     * boolean branches.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "agreeProgramRules")

    override fun fromJson(reader: JsonReader): CreateCardBody {
        // Each local stays null until its key is seen, so null here means absent, not false or
        // empty.
        var authId: String? = null
        var cardNumber: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var birthDate: String? = null
        var email: String? = null
        var friendCardNumber: String? = null
        var agreeProgramRules: Boolean? = null
        var allowSms: Boolean? = null
        var allowEmail: Boolean? = null
        var allowEmailReceipt: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> authId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authId", "authId", reader)
                // No throw: an explicit null or a missing cardNumber both leave it null, and the
                // constructor accepts that.
                1 -> cardNumber = nullableStringAdapter.fromJson(reader)
                2 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "firstName", reader)
                3 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "lastName", reader)
                4 -> birthDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthDate", "birthDate", reader)
                5 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                6 -> friendCardNumber = nullableStringAdapter.fromJson(reader)
                // The boolean flags get no default, so omitting any of them fails the whole parse.
                7 -> agreeProgramRules = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agreeProgramRules", "agreeProgramRules", reader)
                8 -> allowSms = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowSms", "allowSms", reader)
                9 -> allowEmail = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowEmail", "allowEmail", reader)
                10 -> allowEmailReceipt = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowEmailReceipt", "allowEmailReceipt", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required keys are checked only after the object is fully read, so the first missing one
        // in this argument order is the one reported.
        reader.endObject()
        return CreateCardBody(
            authId = authId ?: throw Util.missingProperty("authId", "authId", reader),
            cardNumber = cardNumber,
            firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
            birthDate = birthDate ?: throw Util.missingProperty("birthDate", "birthDate", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
            friendCardNumber = friendCardNumber,
            agreeProgramRules = agreeProgramRules ?: throw Util.missingProperty("agreeProgramRules", "agreeProgramRules", reader),
            allowSms = allowSms ?: throw Util.missingProperty("allowSms", "allowSms", reader),
            allowEmail = allowEmail ?: throw Util.missingProperty("allowEmail", "allowEmail", reader),
            allowEmailReceipt = allowEmailReceipt ?: throw Util.missingProperty("allowEmailReceipt", "allowEmailReceipt", reader),
        )
    }

    /**
     * Null optional strings are passed to the writer as null; whether their key appears then
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: CreateCardBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("authId")
        stringAdapter.toJson(writer, value.authId)
        writer.name("cardNumber")
        nullableStringAdapter.toJson(writer, value.cardNumber)
        writer.name("firstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("birthDate")
        stringAdapter.toJson(writer, value.birthDate)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("friendCardNumber")
        nullableStringAdapter.toJson(writer, value.friendCardNumber)
        writer.name("agreeProgramRules")
        // The agreeProgramRules key has just been written, so its value must be the next thing
        // emitted.
        val agreeProgramRules = value.agreeProgramRules
        // Each call writes the boolean value, then the name of the next field
        BottomSheetUtils.writeBooleanField(agreeProgramRules, booleanAdapter, writer, "allowSms")
        BottomSheetUtils.writeBooleanField(value.allowSms, booleanAdapter, writer, "allowEmail")
        BottomSheetUtils.writeBooleanField(value.allowEmail, booleanAdapter, writer, "allowEmailReceipt")
        // No writer.name call precedes this value here; the key allowEmailReceipt appears only as
        // the last argument of the call above.
        booleanAdapter.toJson(writer, value.allowEmailReceipt)
        writer.endObject()
    }

    /**
     * 21 + 14 + 1 = 36 characters, so the capacity matches the exact string length.
     */
    override fun toString(): String = buildString(capacity = 36) {
        append("GeneratedJsonAdapter")
        append('(')
        append("CreateCardBody")
        append(')')
    }
}
