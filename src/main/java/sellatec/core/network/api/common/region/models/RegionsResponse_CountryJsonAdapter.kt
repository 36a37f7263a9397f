/*
 * Converts RegionsResponse.Country to and from a JSON object with optional "name", "code" and
 * "regions" fields. One String adapter serves both text fields, and a Region list adapter handles
 * "regions". Reading gives each field a mask bit (1, 2 and 4) and clears that bit when the key is
 * seen. Only when all three were present does it call the constructor directly. Otherwise a cached
 * reflective constructor applies defaults for the fields whose bits are still set.
 */
package sellatec.core.network.api.common.region.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RegionsResponse_CountryJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegionsResponse.Country>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "code",
      "regions")

  /**
   * Shared by name and code; the "name" argument only labels lookup errors.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val regionsAdapter:
      JsonAdapter<List<RegionsResponse.Region>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RegionsResponse.Region::class.java),
      emptySet(), "regions")

  @Volatile
  private var constructorRef: Constructor<RegionsResponse.Country>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RegionsResponse.Country").append(')')
       }

  override fun toJson(writer: JsonWriter, value_: RegionsResponse.Country?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // All three keys are written in this fixed order regardless of null values; the writer's
      // serializeNulls setting decides whether null ones are kept.
      writer.beginObject()
      writer.name("name")
      stringAdapter.toJson(writer, value_.name)
      writer.name("code")
      stringAdapter.toJson(writer, value_.code)
      writer.name("regions")
      regionsAdapter.toJson(writer, value_.regions)
      writer.endObject()
  }

  override fun fromJson(reader: JsonReader): RegionsResponse.Country {
      var name: String? = null
      var code: String? = null
      var regions: List<RegionsResponse.Region>? = null
      reader.beginObject()
      // A set bit marks a property absent from the JSON, to be filled with its default value
      var mask0 = -1
      while (reader.hasNext()) {
          // Indices follow the options order: 0 is name, 1 is code and 2 is regions. -1 is any
          // other key, which is skipped along with its value.
          when (reader.selectName(options)) {
              0 -> {
                  name = stringAdapter.fromJson(reader)
                  mask0 = mask0 and (1.inv())
              }
              1 -> {
                  code = stringAdapter.fromJson(reader)
                  mask0 = mask0 and (2.inv())
              }
              2 -> {
                  regions = regionsAdapter.fromJson(reader)
                  mask0 = mask0 and (4.inv())
              }
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // -8 is -1 with bits 1, 2 and 4 cleared. For {"name":"A","code":"b"} the mask ends at -1 &
      // ~1 & ~2 = -4. Bit 4 stays set, so regions takes its default.
      return if (mask0 == -8) {
          RegionsResponse.Country(
              name = name,
              code = code,
              regions = regions
          )
      } else {
          val localConstructor: Constructor<RegionsResponse.Country> =
              this.constructorRef ?:
              RegionsResponse.Country::class.java.getDeclaredConstructor(String::class.java, String::class.java, List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          // The argument order must match the constructor looked up above: the three fields, then
          // the mask, then null for the marker.
          localConstructor.newInstance(
              name,
              code,
              regions,
              mask0,
              null
          )
      }
  }
}
