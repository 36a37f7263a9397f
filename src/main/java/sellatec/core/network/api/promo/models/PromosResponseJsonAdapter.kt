/*
 * Moshi adapter for PromosResponse that hands the "promos" array to a list adapter of
 * PromosResponse.Promo and skips every other key. A one-bit mask records whether "promos"
 * appeared. The result is then built either through the normal constructor or through a defaults
 * constructor found by reflection and cached.
 */
package sellatec.core.network.api.promo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromosResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PromosResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("promos")

  private val promosAdapter: JsonAdapter<List<PromosResponse.Promo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PromosResponse.Promo::class.java), emptySet(), "promos")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PromosResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): PromosResponse {
    reader.beginObject()
    var promos: List<PromosResponse.Promo>? = null
    // -1 sets every bit; bit 0 is cleared when "promos" is read, a null value included.
    var _mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          promos = promosAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x1.inv()
        }
      }
    }
    reader.endObject()
    // Only bit 0 cleared (0xfffffffe) means the key was seen; an empty object {} leaves -1 and
    // takes the reflective branch, where the default null is applied.
    return if (_mask0 == 0xfffffffe.toInt()) {
      PromosResponse(
          promos = promos
      )
    } else {
      val javaClass = PromosResponse::class.java
      val constructor = cachedConstructor ?: javaClass.getDeclaredConstructor(
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { cachedConstructor = it }
      constructor.newInstance(
          promos,
          _mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: PromosResponse?) {
    // A null value throws here; the message points to nullSafe() as the way to accept nulls.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("promos")
    promosAdapter.toJson(writer, value.promos)
    writer.endObject()
  }

  @Volatile
  private var cachedConstructor: Constructor<PromosResponse>? = null
}
