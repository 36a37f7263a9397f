/*
 * Reads and writes Fuel as JSON, with one string adapter used for both id and name. Decoding marks
 * each key it finds in a bit mask. Only when both keys are present is the plain constructor used;
 * otherwise the reflected defaults constructor, cached in constructorRef, fills in the missing
 * ones.
 */
package sellatec.core.network.api.common.stations.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import sellatec.core.network.api.common.stations.models.StationsNetwork.Fuel

public class StationsNetwork_FuelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Fuel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val idAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<Fuel>? = null

  override fun fromJson(reader: JsonReader): Fuel? {
    var id: String? = null
    var name: String? = null
    // Bit 0 stands for id and bit 1 for name, and the mask starts at -1, with every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = idAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = idAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // For example, {"id":"a"} clears only bit 0 and gives 0xfffffffe, so the reflective
    // constructor receives that mask, and bit 1 makes name take its default.
    if (mask0 == 0xfffffffc.toInt()) {
      return Fuel(
          id = id,
          name = name
      )
    }
    val localConstructorRef = constructorRef
    val constructor = localConstructorRef ?: Fuel::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
    ).also { constructorRef = it }
    return constructor.newInstance(
        id,
        name,
        mask0,
        null
    )
  }

  /**
   * A null value throws, so nullable uses need the nullSafe wrapper. Both names are written even
   * when the values are null.
   */
  override fun toJson(writer: JsonWriter, value_: Fuel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("name")
    idAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  /**
   * The capacity 42 is the exact length of the text built here.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("StationsNetwork.Fuel").append(')') }
}
