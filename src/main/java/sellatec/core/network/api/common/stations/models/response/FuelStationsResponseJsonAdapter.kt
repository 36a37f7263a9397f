/*
 * Reads and writes FuelStationsResponse JSON. fromJson matches keys against a fixed name table and
 * records which properties appeared as cleared bits in a mask. When a property is missing, it
 * builds the object through the Kotlin defaults constructor, which is found by reflection and
 * cached in constructorRef. toJson writes both names in table order.
 */
package sellatec.core.network.api.common.stations.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FuelStationsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FuelStationsResponse>() {
  /**
   * Index order here fixes the when branches in fromJson: 0 is updateDate, 1 is fuels.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("updateDate", "fuels")

  private val updateDateAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "updateDate")

  private val fuelsAdapter: JsonAdapter<List<FuelStationsResponse.FuelItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      FuelStationsResponse.FuelItem::class.java), emptySet(), "fuels")

  /**
   * Looked up only when first needed; volatile so a constructor found on one thread is seen by
   * others, and a race merely repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FuelStationsResponse>? = null

  public override fun fromJson(reader: JsonReader): FuelStationsResponse? {
    reader.beginObject()

    var updateDate: String? = null

    var fuels: List<FuelStationsResponse.FuelItem>? = null

    // Each cleared bit marks a property that was read from the JSON.
    var mask0 = -1

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          updateDate = updateDateAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }

        1 -> {
          fuels = fuelsAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    // Both bits cleared means every key was present, even if its value was JSON null: -1 and ~1
    // gives -2, and ~2 gives -4. The plain constructor then suffices.
    if (mask0 == -4) {
      return FuelStationsResponse(
        updateDate = updateDate,
        fuels = fuels,
      )
    }

    // Some properties are missing: let the defaults constructor fill them in.
    val localConstructor: Constructor<FuelStationsResponse> = this.constructorRef
        ?: FuelStationsResponse::class.java.getDeclaredConstructor(String::class.java,
            List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Set bits tell the defaults constructor which parameters to default; with only fuels read the
    // mask is -1 and ~2, which is -3, so updateDate gets its default null.
    return localConstructor.newInstance(updateDate, fuels, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: FuelStationsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()

    writer.name("updateDate")
    updateDateAdapter.toJson(writer, value_.updateDate)

    writer.name("fuels")
    fuelsAdapter.toJson(writer, value_.fuels)

    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("FuelStationsResponse").append(')')
    }
}
