/*
 * Reads and writes CardInfoResponse JSON with Moshi, using separate adapters for the nested
 * Address, for strings, for Gender and for the boxed Boolean. fromJson tracks in an int bitmask
 * which of the nine keys appeared. When all nine appeared it calls the plain constructor.
 * Otherwise it uses the defaults-taking constructor found by reflection and cached, passing the
 * mask so that unseen properties get their declared defaults. toJson writes all nine keys in
 * options order.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import sellatec.core.network.api.cards.Gender

class CardInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardInfoResponse>() {

    /**
     * Position in this list is both the index selectName returns and the bit used in mask: address
     * is bit 0 (value 1) and haveTransactions is bit 8 (value 256).
     */
    val options = JsonReader.Options.of(
        "address", "lastName", "firstName", "middleName",
        "gender", "birthDate", "phoneNumber", "email", "haveTransactions"
    )

    val addressAdapter =
        moshi.adapter<CardInfoResponse.Address?>(CardInfoResponse.Address::class.java, emptySet(), "address")

    val stringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "lastName")

    val genderAdapter =
        moshi.adapter<Gender?>(Gender::class.java, emptySet(), "gender")

    /**
     * javaObjectType requests the boxed Boolean, so a JSON null can be read as null.
     */
    val booleanAdapter =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "haveTransactions")

    @Volatile
    var cachedConstructor: Constructor<CardInfoResponse>? = null

    override fun fromJson(reader: JsonReader): CardInfoResponse {
        reader.beginObject()

        // -1 has all bits set, which means every property starts as not supplied. Reading a key
        // clears its bit, even when the value read is null.
        var mask = -1
        var address: CardInfoResponse.Address? = null
        var lastName: String? = null
        var firstName: String? = null
        var middleName: String? = null
        var gender: Gender? = null
        var birthDate: String? = null
        var phoneNumber: String? = null
        var email: String? = null
        var haveTransactions: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> { address = addressAdapter.fromJson(reader);        mask = mask and 1.inv() }
                1 -> { lastName = stringAdapter.fromJson(reader);        mask = mask and 2.inv() }
                2 -> { firstName = stringAdapter.fromJson(reader);       mask = mask and 4.inv() }
                3 -> { middleName = stringAdapter.fromJson(reader);      mask = mask and 8.inv() }
                4 -> { gender = genderAdapter.fromJson(reader);          mask = mask and 16.inv() }
                5 -> { birthDate = stringAdapter.fromJson(reader);       mask = mask and 32.inv() }
                6 -> { phoneNumber = stringAdapter.fromJson(reader);     mask = mask and 64.inv() }
                7 -> { email = stringAdapter.fromJson(reader);           mask = mask and 128.inv() }
                8 -> { haveTransactions = booleanAdapter.fromJson(reader); mask = mask and 256.inv() }
            }
        }
        reader.endObject()

        // -512 is -1 with the low nine bits cleared, which means every key was present. For
        // example, if only email arrived, mask is -1 and ~128 = -129, so this branch is skipped.
        if (mask == -512) {
            return CardInfoResponse(
                address = address,
                lastName = lastName,
                firstName = firstName,
                middleName = middleName,
                gender = gender,
                birthDate = birthDate,
                phoneNumber = phoneNumber,
                email = email,
                haveTransactions = haveTransactions
            )
        }

        // The trailing Int carries the mask, where a set bit tells Kotlin to use that parameter's
        // default. The marker type fills the last slot and is passed as null below.
        val ctor = cachedConstructor ?: CardInfoResponse::class.java.getDeclaredConstructor(
            CardInfoResponse.Address::class.java,
            String::class.java,      // lastName
            String::class.java,      // firstName
            String::class.java,      // middleName
            Gender::class.java,      // gender
            String::class.java,      // birthDate
            String::class.java,      // phoneNumber
            String::class.java,      // email
            Boolean::class.javaObjectType, // haveTransactions
            Int::class.javaPrimitiveType!!,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).apply { cachedConstructor = this }

        return ctor.newInstance(
            address, lastName, firstName, middleName, gender, birthDate, phoneNumber, email, haveTransactions, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value: CardInfoResponse?) {
        // Null properties are still handed to their adapters. Whether a key with a null value
        // appears in the output depends on the writer's serializeNulls setting.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("address"); addressAdapter.toJson(writer, value.address)
        writer.name("lastName"); stringAdapter.toJson(writer, value.lastName)
        writer.name("firstName"); stringAdapter.toJson(writer, value.firstName)
        writer.name("middleName"); stringAdapter.toJson(writer, value.middleName)
        writer.name("gender"); genderAdapter.toJson(writer, value.gender)
        writer.name("birthDate"); stringAdapter.toJson(writer, value.birthDate)
        writer.name("phoneNumber"); stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("email"); stringAdapter.toJson(writer, value.email)
        writer.name("haveTransactions"); booleanAdapter.toJson(writer, value.haveTransactions)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CardInfoResponse)"
}
