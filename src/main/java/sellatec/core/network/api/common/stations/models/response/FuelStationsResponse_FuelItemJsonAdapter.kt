/*
 * Converts FuelStationsResponse.FuelItem to and from JSON. fromJson reads id, name and price in
 * any order, skips unknown keys and marks each property seen as a cleared bit. A full set uses the
 * normal constructor; otherwise the mask goes to the reflective defaults constructor cached in
 * constructorRef. toJson writes all three keys.
 */
package sellatec.core.network.api.common.stations.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FuelStationsResponse_FuelItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FuelStationsResponse.FuelItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "price")

  private val idAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Boxed Double type so a JSON null price maps to null.
   */
  private val priceAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "price")

  @Volatile
  private var constructorRef: Constructor<FuelStationsResponse.FuelItem>? = null

  public override fun fromJson(reader: JsonReader): FuelStationsResponse.FuelItem? {
    reader.beginObject()

    var id: String? = null

    var name: String? = null

    var price: Double? = null

    // Each cleared bit marks a property that was read from the JSON.
    var mask0 = -1

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = idAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }

        1 -> {
          // name reuses the String adapter held in idAdapter, since both properties are String?.
          name = idAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }

        2 -> {
          price = priceAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    // Three cleared bits, -1 then -2 then -4 then -8, mean id, name and price were all present.
    if (mask0 == -8) {
      return FuelStationsResponse.FuelItem(
        id = id,
        name = name,
        price = price,
      )
    }

    // Some properties are missing: let the defaults constructor fill them in.
    val localConstructor: Constructor<FuelStationsResponse.FuelItem> = this.constructorRef
        ?: FuelStationsResponse.FuelItem::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Double::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Remaining set bits mark defaulted parameters; if only id and price were read, -1 and ~1 and
    // ~4 gives -6, so bit 1 is set and name falls back to null.
    return localConstructor.newInstance(id, name, price, mask0, null)
  }

  /**
   * Throws for a null item unless wrapped in nullSafe; null properties are still named, and the
   * writer's serializeNulls setting decides whether their null values are emitted.
   */
  public override fun toJson(writer: JsonWriter, value_: FuelStationsResponse.FuelItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()

    writer.name("id")
    idAdapter.toJson(writer, value_.id)

    writer.name("name")
    idAdapter.toJson(writer, value_.name)

    writer.name("price")
    priceAdapter.toJson(writer, value_.price)

    writer.endObject()
  }

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("FuelStationsResponse.FuelItem").append(')')
    }
}
