/*
 * Converts HashesByTableNameResponse to and from a JSON object with four known keys, dictHelp,
 * dictLoyaltyProgram, dictRatingTagList and dictUrls, each a required non-null string. One String
 * adapter from Moshi handles every value. fromJson scans keys in any order, skips unknown keys,
 * and builds the object only when all four were seen. toJson writes the four keys back in that
 * fixed order.
 */
package sellatec.core.network.api.dictionary.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HashesByTableNameResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HashesByTableNameResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dictHelp",
      "dictLoyaltyProgram", "dictRatingTagList", "dictUrls")

  /**
   * The name "dictHelp" serves only Moshi's error reporting; the same adapter is used for all four
   * keys.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "dictHelp")

  override fun fromJson(reader: JsonReader): HashesByTableNameResponse {
    var dictHelp: String? = null
    var dictLoyaltyProgram: String? = null
    var dictRatingTagList: String? = null
    var dictUrls: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dictHelp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dictHelp",
            "dictHelp", reader)
        // Example: {"dictLoyaltyProgram": null} throws here, naming dictLoyaltyProgram, before the
        // loop ever reaches the later checks for missing keys.
        1 -> dictLoyaltyProgram = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("dictLoyaltyProgram", "dictLoyaltyProgram", reader)
        2 -> dictRatingTagList = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("dictRatingTagList", "dictRatingTagList", reader)
        3 -> dictUrls = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dictUrls",
            "dictUrls", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"dictHelp":"a","dictUrls":"b"} the loop ends with dictLoyaltyProgram as the first null,
    // so its missingProperty error is thrown.
    return HashesByTableNameResponse(
        dictHelp = dictHelp ?: throw Util.missingProperty("dictHelp", "dictHelp", reader),
        dictLoyaltyProgram = dictLoyaltyProgram ?: throw Util.missingProperty("dictLoyaltyProgram",
            "dictLoyaltyProgram", reader),
        dictRatingTagList = dictRatingTagList ?: throw Util.missingProperty("dictRatingTagList",
            "dictRatingTagList", reader),
        dictUrls = dictUrls ?: throw Util.missingProperty("dictUrls", "dictUrls", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: HashesByTableNameResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dictHelp")
    stringAdapter.toJson(writer, value.dictHelp)
    writer.name("dictLoyaltyProgram")
    stringAdapter.toJson(writer, value.dictLoyaltyProgram)
    writer.name("dictRatingTagList")
    stringAdapter.toJson(writer, value.dictRatingTagList)
    writer.name("dictUrls")
    stringAdapter.toJson(writer, value.dictUrls)
    writer.endObject()
  }

  /**
   * 47 is 21 for "GeneratedJsonAdapter(", plus 25 for the class name, plus 1.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("HashesByTableNameResponse").append(')') }
}
