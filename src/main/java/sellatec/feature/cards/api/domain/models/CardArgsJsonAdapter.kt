/*
 * Converts CardArgs to and from JSON with Moshi, field by field. fromJson matches each key against
 * a fixed options table, decodes the value with one of three shared adapters, and builds CardArgs
 * only after the object ends, so all thirteen properties must be present and non-null. toJson
 * writes the same keys in the same order. From agreeProgramRules on,
 * BottomSheetUtils.writeBooleanField writes each boolean together with the next key, so those
 * calls must stay in field order.
 */
package sellatec.feature.cards.api.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import sellatec.core.common.presentation.bottomsheet.BottomSheetUtils
import sellatec.core.network.api.cards.Gender

class CardArgsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CardArgs>() {
    /**
     * The position of each key here is the index that selectName returns, so the when branches
     * below depend on this order. A new field needs its name appended here and a matching branch
     * added.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardNumber", "firstName",
        "lastName", "middleName", "birthDate", "phoneNumber", "gender", "email", "agreeProgramRules",
        "allowSms", "allowEmail", "allowEmailReceipt", "friendCardNumber")

    /**
     * This one adapter is shared by all eight String properties, not only cardNumber.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "cardNumber")

    private val genderAdapter: JsonAdapter<Gender> = moshi.adapter(Gender::class.java, emptySet(),
        "gender")

    /**
     * Built for the primitive boolean type and shared by the four flag properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        emptySet(), "agreeProgramRules")

    /**
     * Names the adapter and its target type for debug output, for example
     * GeneratedJsonAdapter(CardArgs).
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("CardArgs").append(')') }

    override fun fromJson(reader: JsonReader): CardArgs {
        reader.beginObject()
        // Each local starts as null and stays null until its key is read, which is how a missing
        // key is detected after the loop.
        var cardNumber: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var middleName: String? = null
        var birthDate: String? = null
        var phoneNumber: String? = null
        var gender: Gender? = null
        var email: String? = null
        var agreeProgramRules: Boolean? = null
        var allowSms: Boolean? = null
        var allowEmail: Boolean? = null
        var allowEmailReceipt: Boolean? = null
        var friendCardNumber: String? = null
        while (reader.hasNext()) {
            // selectName returns the index of the key in options, or -1 for an unknown key. For
            // example, in {"cardNumber":"1","extra":5} the second key gives -1, and both its name
            // and its value are skipped. A key that appears twice simply overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here with unexpectedNull at the moment it is
                    // read, rather than being left for the missing-property check.
                    cardNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardNumber",
                        "cardNumber", reader)
                }
                1 -> {
                    firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "firstName",
                        reader)
                }
                2 -> {
                    lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "lastName",
                        reader)
                }
                3 -> {
                    middleName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("middleName", "middleName",
                        reader)
                }
                4 -> {
                    birthDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthDate", "birthDate",
                        reader)
                }
                5 -> {
                    phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber", "phoneNumber",
                        reader)
                }
                6 -> {
                    gender = genderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender", reader)
                }
                7 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                }
                8 -> {
                    agreeProgramRules = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agreeProgramRules",
                        "agreeProgramRules", reader)
                }
                9 -> {
                    allowSms = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowSms", "allowSms", reader)
                }
                10 -> {
                    allowEmail = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowEmail", "allowEmail",
                        reader)
                }
                11 -> {
                    allowEmailReceipt = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("allowEmailReceipt", "allowEmailReceipt", reader)
                }
                12 -> {
                    friendCardNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("friendCardNumber", "friendCardNumber", reader)
                }

                else -> {}
            }
        }

        // Closes the object; missing keys are checked only after this, so the whole object is
        // consumed first.
        reader.endObject()

        // Any key that was never seen leaves its local null and throws missingProperty. For
        // example, JSON with no "gender" key is read to the end and then fails on the gender
        // argument.
        return CardArgs(
            cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "cardNumber", reader),
            firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
            middleName = middleName ?: throw Util.missingProperty("middleName", "middleName", reader),
            birthDate = birthDate ?: throw Util.missingProperty("birthDate", "birthDate", reader),
            phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
            gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
            agreeProgramRules = agreeProgramRules ?: throw Util.missingProperty("agreeProgramRules",
                "agreeProgramRules", reader),
            allowSms = allowSms ?: throw Util.missingProperty("allowSms", "allowSms", reader),
            allowEmail = allowEmail ?: throw Util.missingProperty("allowEmail", "allowEmail", reader),
            allowEmailReceipt = allowEmailReceipt ?:
                throw Util.missingProperty("allowEmailReceipt", "allowEmailReceipt", reader),
            friendCardNumber = friendCardNumber ?: throw Util.missingProperty("friendCardNumber", "friendCardNumber", reader),
        )
    }

    /**
     * Writes keys in the same order as options. The value must be non-null, and a null value is
     * rejected with an exception instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: CardArgs?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardNumber")
        stringAdapter.toJson(writer, value.cardNumber)
        writer.name("firstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("middleName")
        stringAdapter.toJson(writer, value.middleName)
        writer.name("birthDate")
        stringAdapter.toJson(writer, value.birthDate)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("gender")
        genderAdapter.toJson(writer, value.gender)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("agreeProgramRules")
        // Each call writes the boolean value, then the name of the following field.
        BottomSheetUtils.writeBooleanField(value.agreeProgramRules, booleanAdapter, writer, "allowSms")
        BottomSheetUtils.writeBooleanField(value.allowSms, booleanAdapter, writer, "allowEmail")
        BottomSheetUtils.writeBooleanField(value.allowEmail, booleanAdapter, writer, "allowEmailReceipt")
        BottomSheetUtils.writeBooleanField(value.allowEmailReceipt,
            booleanAdapter, writer, "friendCardNumber")
        // No key is written before this value because the last writeBooleanField call already
        // wrote the friendCardNumber key.
        stringAdapter.toJson(writer, value.friendCardNumber)
        // Must follow the last value, so that beginObject and endObject enclose all thirteen
        // key-value pairs.
        writer.endObject()
    }
}
