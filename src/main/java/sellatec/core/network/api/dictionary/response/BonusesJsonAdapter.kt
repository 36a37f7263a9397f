/*
 * Reads and writes Bonuses, an object of five string keys, of which three are required and two
 * optional. Two adapters are requested for the same String class, and the difference lies in how
 * their results are handled. The required fields throw on a JSON null and on absence, while the
 * optional fields take whatever is read, null included. Unknown keys are skipped, input keys may
 * come in any order, and output always uses the declared key order.
 */
package sellatec.core.network.api.dictionary.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BonusesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Bonuses>() {
    /**
     * Indexes 1 and 2 are the optional fuel keys; the when branches in fromJson rely on these
     * positions.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "title",
            "fuelCondition",
            "fuelBonus",
            "purchaseCondition",
            "purchaseBonus",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * It is typed String? so that a null result is stored instead of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "fuelCondition")

    /**
     * For example, {"title":"T","fuelBonus":null,"purchaseCondition":"C","purchaseBonus":"B"}
     * decodes without error: fuelCondition is null because its key is absent, and fuelBonus is
     * null because its value is an explicit null.
     */
    override fun fromJson(reader: JsonReader): Bonuses {
        var title: String? = null
        var fuelCondition: String? = null
        var fuelBonus: String? = null
        var purchaseCondition: String? = null
        var purchaseBonus: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // There is no elvis here, so absence and a JSON null both leave the field null and
                // cannot be told apart after decoding.
                1 -> fuelCondition = nullableStringAdapter.fromJson(reader)
                2 -> fuelBonus = nullableStringAdapter.fromJson(reader)
                3 -> purchaseCondition = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseCondition", "purchaseCondition", reader)
                4 -> purchaseBonus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseBonus", "purchaseBonus", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the three required locals are checked; the fuel values pass through as read.
        return Bonuses(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            fuelCondition = fuelCondition,
            fuelBonus = fuelBonus,
            purchaseCondition = purchaseCondition ?: throw Util.missingProperty("purchaseCondition", "purchaseCondition", reader),
            purchaseBonus = purchaseBonus ?: throw Util.missingProperty("purchaseBonus", "purchaseBonus", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: Bonuses?,
    ) {
        // Null is refused; nullSafe() is needed to write a null Bonuses.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("fuelCondition")
        // A null fuelCondition goes to the nullable adapter as null, so this code always names the
        // key. Whether the pair appears in the output depends on how the writer handles nulls.
        nullableStringAdapter.toJson(writer, value.fuelCondition)
        writer.name("fuelBonus")
        nullableStringAdapter.toJson(writer, value.fuelBonus)
        writer.name("purchaseCondition")
        stringAdapter.toJson(writer, value.purchaseCondition)
        writer.name("purchaseBonus")
        stringAdapter.toJson(writer, value.purchaseBonus)
        writer.endObject()
    }

    /**
     * 21 characters of prefix, 7 of "Bonuses" and one parenthesis give exactly 29.
     */
    override fun toString(): String =
        buildString(29) { append("GeneratedJsonAdapter(").append("Bonuses").append(')') }
}
