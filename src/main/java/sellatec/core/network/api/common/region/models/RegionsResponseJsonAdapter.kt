/*
 * Converts RegionsResponse to and from a JSON object whose optional "country" array is handled by
 * a Country list adapter from the Moshi instance. Reading uses the same presence mask as the other
 * response adapters here, with a single bit for "country". If the key was seen, the constructor is
 * called directly. If not, a cached reflective call goes to the constructor that applies defaults.
 */
package sellatec.core.network.api.common.region.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RegionsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegionsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("country")

  /**
   * The list adapter resolves each element through the Country adapter registered with Moshi; the
   * "countries" argument only labels lookup errors.
   */
  private val countriesAdapter: JsonAdapter<List<RegionsResponse.Country>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RegionsResponse.Country::class.java),
      emptySet(), "countries")

  @Volatile
  private var constructorRef: Constructor<RegionsResponse>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RegionsResponse").append(')')
       }

  override fun toJson(writer: JsonWriter, value_: RegionsResponse?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // The "country" key is written even when countries is null; the writer's serializeNulls
      // setting decides whether that null is kept.
      writer.beginObject()
      writer.name("country")
      countriesAdapter.toJson(writer, value_.countries)
      writer.endObject()
  }

  override fun fromJson(reader: JsonReader): RegionsResponse {
      var countries: List<RegionsResponse.Country>? = null
      reader.beginObject()
      // A set bit marks a property absent from the JSON, to be filled with its default value
      var mask0 = -1
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  countries = countriesAdapter.fromJson(reader)
                  mask0 = mask0 and (1.inv())
              }
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Only bit 0 is tracked, so -2 means "country" was read, even as JSON null, while {} keeps
      // the mask at -1.
      return if (mask0 == -2) {
          RegionsResponse(
              countries = countries
          )
      } else {
          // The lookup asks for the constructor that takes the list, the int mask and the marker
          // type, matching the arguments passed below.
          val localConstructor: Constructor<RegionsResponse> =
              this.constructorRef ?:
              RegionsResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
          localConstructor.newInstance(
              countries,
              mask0,
              null
          )
      }
  }
}
