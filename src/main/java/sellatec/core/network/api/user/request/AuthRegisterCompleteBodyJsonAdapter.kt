/*
 * Converts AuthRegisterCompleteBody to and from a JSON object with nine keys, six string and three
 * boolean. fromJson reads the object in one pass and sends each key, by its index in options, to
 * either the shared String adapter or the shared Boolean adapter. It keeps the results in nullable
 * locals until the object closes, when every one must be present. toJson writes all nine keys in
 * the same order as options. The options list and the when branches must stay aligned, since a
 * key's position alone selects its local and its adapter.
 */
package sellatec.core.network.api.user.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [AuthRegisterCompleteBody]
 */
@Suppress("UnstableApiUsage")
class AuthRegisterCompleteBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthRegisterCompleteBody>() {

    /**
     * The order here fixes the indices used by fromJson: 0 to 5 are the strings authId through
     * email, and 6 to 8 are the flags.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "authId",
            "cardId",
            "firstName",
            "lastName",
            "birthDate",
            "email",
            "allowSms",
            "allowEmail",
            "allowEmailReceipt"
        )

    /**
     * One adapter serves all six string properties, not just authId.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "authId")

    /**
     * Serves all three flags; Boolean::class.java is the primitive boolean type.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "allowSms")

    override fun fromJson(reader: JsonReader): AuthRegisterCompleteBody {
        reader.beginObject()
        var authId: String? = null
        var cardId: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var birthDate: String? = null
        var email: String? = null
        // The flags are nullable here so that a key never seen can be told apart from false; a
        // false value still counts as present.
        var allowSms: Boolean? = null
        var allowEmail: Boolean? = null
        var allowEmailReceipt: Boolean? = null
        while (reader.hasNext()) {
            // -1 covers any key not in options, which is skipped so that extra fields do not break
            // the read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> authId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("authId", "authId", reader)
                1 -> cardId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cardId", "cardId", reader)
                2 -> firstName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("firstName", "firstName", reader)
                3 -> lastName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lastName", "lastName", reader)
                4 -> birthDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("birthDate", "birthDate", reader)
                5 -> email = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("email", "email", reader)
                6 -> allowSms = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("allowSms", "allowSms", reader)
                7 -> allowEmail = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("allowEmail", "allowEmail", reader)
                8 -> allowEmailReceipt = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("allowEmailReceipt", "allowEmailReceipt", reader)
            }
        }
        reader.endObject()
        // The checks run in declaration order, so when several keys are absent the error names the
        // first missing one, for example authId before email.
        return AuthRegisterCompleteBody(
            authId = authId ?: throw Util.missingProperty("authId", "authId", reader),
            cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
            firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
            birthDate = birthDate ?: throw Util.missingProperty("birthDate", "birthDate", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
            allowSms = allowSms ?: throw Util.missingProperty("allowSms", "allowSms", reader),
            allowEmail = allowEmail ?: throw Util.missingProperty("allowEmail", "allowEmail", reader),
            allowEmailReceipt = allowEmailReceipt
                ?: throw Util.missingProperty("allowEmailReceipt", "allowEmailReceipt", reader)
        )
    }

    /**
     * Writes keys in the order of options; the output always holds all nine keys, since none of
     * the properties is nullable.
     */
    override fun toJson(writer: JsonWriter, value_: AuthRegisterCompleteBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("authId")
        stringAdapter.toJson(writer, value_.authId)
        writer.name("cardId")
        stringAdapter.toJson(writer, value_.cardId)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("birthDate")
        stringAdapter.toJson(writer, value_.birthDate)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("allowSms")
        booleanAdapter.toJson(writer, value_.allowSms)
        writer.name("allowEmail")
        booleanAdapter.toJson(writer, value_.allowEmail)
        writer.name("allowEmailReceipt")
        booleanAdapter.toJson(writer, value_.allowEmailReceipt)
        writer.endObject()
    }

    /**
     * 46 = 21 for the prefix + 24 for AuthRegisterCompleteBody + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("AuthRegisterCompleteBody").append(')')
    }
}
