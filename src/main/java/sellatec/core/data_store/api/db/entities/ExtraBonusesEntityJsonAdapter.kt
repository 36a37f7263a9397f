/*
 * Converts ExtraBonusesEntity to and from a JSON object with Moshi. fromJson walks the object's
 * keys, matches each against the options table, decodes its value with one of two String adapters,
 * and builds the entity only after the object is closed. toJson writes the five properties back in
 * a fixed order. The three non-null properties fail on an explicit JSON null during the loop and
 * again on a missing key at construction. The two social-network properties accept both and stay
 * null.
 */
package sellatec.core.data_store.api.db.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class ExtraBonusesEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ExtraBonusesEntity>() {
    /**
     * Key order here fixes the indexes that selectName returns, so the when branches below must
     * follow it: title is 0 and socialNetworkBonus is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "friendsCondition", "friendsBonus", "socialNetworkCondition",
        "socialNetworkBonus"
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * Same String type as stringAdapter but typed as nullable, so a JSON null can be stored
     * without an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "socialNetworkCondition")
    override fun fromJson(reader: JsonReader): ExtraBonusesEntity {
        reader.beginObject()
        var title: String? = null
        var friendsCondition: String? = null
        var friendsBonus: String? = null
        var socialNetworkCondition: String? = null
        var socialNetworkBonus: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options; that key and its value are
            // skipped, so unknown keys are ignored rather than rejected.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key present with a JSON null throws here; a key that never appears is caught
                // after the loop by missingProperty instead.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "title", reader
                )
                1 -> friendsCondition = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "friendsCondition",
                    "friendsCondition", reader
                )
                2 -> friendsBonus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "friendsBonus",
                    "friendsBonus", reader
                )
                // No null check here, because socialNetworkCondition and socialNetworkBonus are
                // nullable in the entity.
                3 -> socialNetworkCondition = nullableStringAdapter.fromJson(reader)
                4 -> socialNetworkBonus = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"title":"A","friendsCondition":"B"} reaches this point with friendsBonus still
        // null, so missingProperty throws for friendsBonus.
        return ExtraBonusesEntity(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            friendsCondition = friendsCondition ?: throw Util.missingProperty(
                "friendsCondition",
                "friendsCondition", reader
            ),
            friendsBonus = friendsBonus ?: throw Util.missingProperty(
                "friendsBonus", "friendsBonus",
                reader
            ),
            socialNetworkCondition = socialNetworkCondition,
            socialNetworkBonus = socialNetworkBonus
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExtraBonusesEntity?) {
        // A null value is rejected rather than written as JSON null; callers that need null output
        // must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("friendsCondition")
        stringAdapter.toJson(writer, value_.friendsCondition)
        writer.name("friendsBonus")
        stringAdapter.toJson(writer, value_.friendsBonus)
        writer.name("socialNetworkCondition")
        nullableStringAdapter.toJson(writer, value_.socialNetworkCondition)
        writer.name("socialNetworkBonus")
        nullableStringAdapter.toJson(writer, value_.socialNetworkBonus)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(40) { append("GeneratedJsonAdapter(ExtraBonusesEntity)") }
    }
}
