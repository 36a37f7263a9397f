/*
 * Converts RegisterCreateBody to and from JSON for Moshi, using a key table, one delegate adapter
 * per value type and a bitmask for the two parameters that have defaults. fromJson reads keys in
 * any order into nullable locals and rejects explicit nulls for non-null fields. After the object
 * ends, it calls the primary constructor if both token and confirmType were read; otherwise it
 * calls the synthetic defaults constructor, which it looks up once and caches. toJson writes the
 * fields in declaration order, the four flags through a BottomSheetUtils helper. The cached
 * constructor is the only mutable state.
 */
package sellatec.core.network.api.cards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import sellatec.core.common.presentation.bottomsheet.BottomSheetUtils

class RegisterCreateBodyJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterCreateBody>() {

    @Volatile
    private var constructorRef: Constructor<RegisterCreateBody>? = null

    /**
     * selectName returns a key's position in this list, so the order must match the when branches
     * in fromJson: index 7 is token and index 14 is confirmType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "birthDate",
        "cardNumber",
        "phoneNumber",
        "firstName",
        "lastName",
        "middleName",
        "gender",
        "token",
        "email",
        "agreeProgramRules",
        "allowSms",
        "allowEmail",
        "allowEmailReceipt",
        "friendCardNumber",
        "confirmType",
        "sessionId",
    )

    /**
     * Shared by every non-null String field; each call site rejects a null result.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(java.lang.String::class.java, emptySet(), "birthDate")
    /**
     * Used for cardNumber, middleName and friendCardNumber, which stay null when their JSON value
     * is null or the key is absent.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(java.lang.String::class.java, emptySet(), "cardNumber")
    private val genderAdapter: JsonAdapter<Gender> = moshi.adapter(Gender::class.java, emptySet(), "gender")
    /**
     * Primitive boolean adapter, shared by all four consent flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(java.lang.Boolean.TYPE, emptySet(), "agreeProgramRules")
    private val confirmTypeAdapter: JsonAdapter<ConfirmType> = moshi.adapter(ConfirmType::class.java, emptySet(), "confirmType")

    /**
     * Keys may arrive in any order. If a key repeats, its last value wins.
     */
    override fun fromJson(reader: JsonReader): RegisterCreateBody {
        reader.beginObject()

        // Bits are cleared for defaulted parameters (token, confirmType) found in the JSON
        var mask = -1

        // Locals start as null so that an absent key can be told apart from a value that was read.
        // Required fields are checked only after endObject.
        var birthDate: String? = null
        var cardNumber: String? = null
        var phoneNumber: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var middleName: String? = null
        var gender: Gender? = null
        var token: String? = null
        var email: String? = null
        var agreeProgramRules: Boolean? = null
        var allowSms: Boolean? = null
        var allowEmail: Boolean? = null
        var allowEmailReceipt: Boolean? = null
        var friendCardNumber: String? = null
        var confirmType: ConfirmType? = null
        var sessionId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The name is not in options, so both the name and its whole value are
                    // skipped, and extra keys do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for a required field fails here with unexpectedNull. A
                // missing key fails later, at construction, with missingProperty.
                0 -> birthDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("birthDate", "birthDate", reader)

                // There is no null check because cardNumber may be null.
                1 -> cardNumber = nullableStringAdapter.fromJson(reader)

                2 -> phoneNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)

                3 -> firstName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("firstName", "firstName", reader)

                4 -> lastName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lastName", "lastName", reader)

                5 -> middleName = nullableStringAdapter.fromJson(reader)

                6 -> gender = genderAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("gender", "gender", reader)

                7 -> {
                    token = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("token", "token", reader)
                    // Bit 7 matches token's parameter position. Clearing it tells the synthetic
                    // constructor to use the value read here instead of the default.
                    mask = mask and 0x80.inv()
                }

                8 -> email = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("email", "email", reader)

                9 -> agreeProgramRules = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("agreeProgramRules", "agreeProgramRules", reader)

                10 -> allowSms = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("allowSms", "allowSms", reader)

                11 -> allowEmail = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("allowEmail", "allowEmail", reader)

                12 -> allowEmailReceipt = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("allowEmailReceipt", "allowEmailReceipt", reader)

                13 -> friendCardNumber = nullableStringAdapter.fromJson(reader)

                14 -> {
                    confirmType = confirmTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("confirmType", "confirmType", reader)
                    // Bit 14 (0x4000) is confirmType's position. When both values are read, -1
                    // becomes 0xFFFFFF7F after token and 0xFFFFBF7F after confirmType, which is
                    // the value the check below tests for.
                    mask = mask and 0x4000.inv()
                }

                15 -> sessionId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sessionId", "sessionId", reader)

                else -> { }
            }
        }
        reader.endObject()

        // All defaulted parameters were present: use the primary constructor directly
        if (mask == 0xFFFFBF7F.toInt()) {
            // This path is reached only when both token and confirmType were read, so both casts
            // succeed. Required fields are checked in argument order, so the first missing one in
            // declaration order is the one reported.
            return RegisterCreateBody(
                birthDate = birthDate ?: throw Util.missingProperty("birthDate", "birthDate", reader),
                cardNumber = cardNumber,
                phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
                firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
                lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
                middleName = middleName,
                gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
                token = token as String,
                email = email ?: throw Util.missingProperty("email", "email", reader),
                agreeProgramRules = agreeProgramRules ?: throw Util.missingProperty("agreeProgramRules", "agreeProgramRules", reader),
                allowSms = allowSms ?: throw Util.missingProperty("allowSms", "allowSms", reader),
                allowEmail = allowEmail ?: throw Util.missingProperty("allowEmail", "allowEmail", reader),
                allowEmailReceipt = allowEmailReceipt ?: throw Util.missingProperty("allowEmailReceipt", "allowEmailReceipt", reader),
                friendCardNumber = friendCardNumber,
                confirmType = confirmType as ConfirmType,
                sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
            )
        } else {
            // Synthetic defaults constructor, looked up once and cached
            val localConstructor: Constructor<RegisterCreateBody> = this.constructorRef
                ?: RegisterCreateBody::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Gender::class.java,
                        String::class.java,
                        String::class.java,
                        java.lang.Boolean.TYPE,
                        java.lang.Boolean.TYPE,
                        java.lang.Boolean.TYPE,
                        java.lang.Boolean.TYPE,
                        String::class.java,
                        ConfirmType::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                    .also { this.constructorRef = it }
            // The lookup above must list the property types in declaration order, followed by the
            // Int mask and the marker that Kotlin adds for default arguments. Example: JSON
            // without confirmType leaves the mask at 0xFFFFFF7F. Bit 14 stays set, so the
            // constructor substitutes ConfirmType.SMS for the null passed here, while the cleared
            // bit 7 keeps the token that was read. The final null fills the marker parameter.
            return localConstructor
                .newInstance(
                    birthDate ?: throw Util.missingProperty("birthDate", "birthDate", reader),
                    cardNumber,
                    phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
                    firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
                    lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
                    middleName,
                    gender ?: throw Util.missingProperty("gender", "gender", reader),
                    token,
                    email ?: throw Util.missingProperty("email", "email", reader),
                    agreeProgramRules ?: throw Util.missingProperty("agreeProgramRules", "agreeProgramRules", reader),
                    allowSms ?: throw Util.missingProperty("allowSms", "allowSms", reader),
                    allowEmail ?: throw Util.missingProperty("allowEmail", "allowEmail", reader),
                    allowEmailReceipt ?: throw Util.missingProperty("allowEmailReceipt", "allowEmailReceipt", reader),
                    friendCardNumber,
                    confirmType,
                    sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
                    mask,
                    null,
                )
        }
    }

    /**
     * Writes every property, including nullable ones holding null, in declaration order.
     */
    override fun toJson(writer: JsonWriter, value_: RegisterCreateBody?) {
        if (value_ == null) {
            // Null values must go through nullSafe(), which handles null before this adapter is
            // called.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("birthDate")
        stringAdapter.toJson(writer, value_.birthDate)
        writer.name("cardNumber")
        nullableStringAdapter.toJson(writer, value_.cardNumber)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("middleName")
        nullableStringAdapter.toJson(writer, value_.middleName)
        writer.name("gender")
        genderAdapter.toJson(writer, value_.gender)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("agreeProgramRules")
        // Each of these four calls receives the flag value, the shared boolean adapter, the writer
        // and the name of the following field. No writer.name call appears for allowSms through
        // friendCardNumber, so the names passed here must keep following the declaration order.
        BottomSheetUtils.writeBooleanField(value_.agreeProgramRules, booleanAdapter, writer, "allowSms")
        BottomSheetUtils.writeBooleanField(value_.allowSms, booleanAdapter, writer, "allowEmail")
        BottomSheetUtils.writeBooleanField(value_.allowEmail, booleanAdapter, writer, "allowEmailReceipt")
        BottomSheetUtils.writeBooleanField(value_.allowEmailReceipt, booleanAdapter, writer, "friendCardNumber")
        // No writer.name call precedes this value; the call above was given "friendCardNumber" as
        // its last argument.
        nullableStringAdapter.toJson(writer, value_.friendCardNumber)
        writer.name("confirmType")
        confirmTypeAdapter.toJson(writer, value_.confirmType)
        writer.name("sessionId")
        stringAdapter.toJson(writer, value_.sessionId)
        writer.endObject()
    }

    /**
     * The label shown when this adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(RegisterCreateBody)"
}
