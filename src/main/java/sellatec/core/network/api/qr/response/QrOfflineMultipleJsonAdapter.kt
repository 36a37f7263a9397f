/*
 * Reads and writes QrOfflineMultiple by passing the qrCode array to a List<CardQrCode> adapter,
 * which parses each element as a CardQrCode object. The single field must be present and non-null,
 * and other keys are skipped.
 */
package sellatec.core.network.api.qr.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class QrOfflineMultipleJsonAdapter(moshi: Moshi) : JsonAdapter<QrOfflineMultiple>() {
  /**
   * 39 = 21 for the prefix + 17 for QrOfflineMultiple + 1 for ')'.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("QrOfflineMultiple").append(')') }

  /**
   * With only one name in options, selectName yields either 0 or -1.
   */
  public val options: JsonReader.Options = JsonReader.Options.of("qrCode")

  /**
   * An empty array yields an empty list, which passes the null and missing checks below.
   */
  public val listOfCardQrCodeAdapter: JsonAdapter<List<CardQrCode>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CardQrCode::class.java), emptySet(), "qrCode")

  public override fun fromJson(reader: JsonReader): QrOfflineMultiple {
    var qrCode: List<CardQrCode>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> qrCode = listOfCardQrCodeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("qrCode", "qrCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return QrOfflineMultiple(
        qrCode = qrCode ?: throw Util.missingProperty("qrCode", "qrCode", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: QrOfflineMultiple?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("qrCode")
    listOfCardQrCodeAdapter.toJson(writer, value_.qrCode)
    writer.endObject()
  }
}
