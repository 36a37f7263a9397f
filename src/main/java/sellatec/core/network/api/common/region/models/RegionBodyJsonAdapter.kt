/*
 * Converts RegionBody to and from a JSON object with a single required "country" array, taking the
 * CountryCode list adapter from the Moshi instance. Writing always emits the key. Reading matches
 * keys by their position in options and skips unknown keys. It throws an error that carries the
 * reader's path if the array is missing or null.
 */
package sellatec.core.network.api.common.region.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class RegionBodyJsonAdapter(moshi: Moshi) : JsonAdapter<RegionBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("country")

  private val countriesAdapter: JsonAdapter<List<CountryCode>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CountryCode::class.java), emptySet(),
      "country")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("RegionBody").append(')') }

  override fun toJson(writer: JsonWriter, value_: RegionBody?) {
      // A null object cannot be written here, so callers that need null output must wrap this
      // adapter with nullSafe().
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("country")
      countriesAdapter.toJson(writer, value_.country)
      writer.endObject()
  }

  override fun fromJson(reader: JsonReader): RegionBody {
      var countries: List<CountryCode>? = null
      reader.beginObject()
      while (reader.hasNext()) {
          // selectName returns the index of the matching name in options, here 0 for "country", or
          // -1 for any other key. A repeated key overwrites the earlier list.
          when (reader.selectName(options)) {
              0 -> countries = countriesAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("country", "country", reader)
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      return RegionBody(
          country = countries ?:
              throw Util.missingProperty("country", "country", reader)
      )
  }
}
