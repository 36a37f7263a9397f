/*
 * Converts RegionsResponse.Region to and from a JSON object with optional "id" and "name" strings,
 * using one String adapter for both. Reading clears bit 1 for "id" and bit 2 for "name". When both
 * were seen, it calls the constructor directly. Otherwise it uses the cached reflective
 * constructor, which fills defaults for whichever fields are missing.
 */
package sellatec.core.network.api.common.region.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RegionsResponse_RegionJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegionsResponse.Region>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Filled the first time an object lacks a field, and reused afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<RegionsResponse.Region>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RegionsResponse.Region").append(')')
       }

  override fun toJson(writer: JsonWriter, value_: RegionsResponse.Region?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      stringAdapter.toJson(writer, value_.id)
      writer.name("name")
      stringAdapter.toJson(writer, value_.name)
      writer.endObject()
  }

  override fun fromJson(reader: JsonReader): RegionsResponse.Region {
      var id: String? = null
      var name: String? = null
      reader.beginObject()
      // A set bit marks a property absent from the JSON, to be filled with its default value
      var mask0 = -1
      while (reader.hasNext()) {
          // A key given twice keeps its last value; its bit is simply cleared again.
          when (reader.selectName(options)) {
              0 -> {
                  id = stringAdapter.fromJson(reader)
                  mask0 = mask0 and (1.inv())
              }
              1 -> {
                  name = stringAdapter.fromJson(reader)
                  mask0 = mask0 and (2.inv())
              }
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // -4 means both bits were cleared. For {"id":"7"} the mask is -1 & ~1 = -2, so name is left
      // to its default through the reflective path.
      return if (mask0 == -4) {
          RegionsResponse.Region(
              id = id,
              name = name
          )
      } else {
          val localConstructor: Constructor<RegionsResponse.Region> =
              this.constructorRef ?:
              RegionsResponse.Region::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          // The mask bits tell the constructor which arguments to replace with defaults; null is
          // passed for the marker parameter.
          localConstructor.newInstance(
              id,
              name,
              mask0,
              null
          )
      }
  }
}
