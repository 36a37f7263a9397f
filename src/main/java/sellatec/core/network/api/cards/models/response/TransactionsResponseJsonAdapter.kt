/*
 * Reads and writes TransactionsResponse: a required "transactions" array and a required
 * "nextPageAvailable" flag. The array is parsed through a List<Transactions> adapter that Moshi
 * resolves once, so each element is handled by the adapter for Transactions.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
internal class TransactionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("transactions",
      "nextPageAvailable")

  /**
   * Types.newParameterizedType builds the List<Transactions> type at runtime, because a class
   * literal alone cannot carry the element type. An empty JSON array yields an empty list.
   */
  private val transactionsListAdapter: JsonAdapter<List<Transactions>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Transactions::class.java), emptySet(), "transactions")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "nextPageAvailable")

  /**
   * 42 is 21 prefix characters plus 20 for "TransactionsResponse" plus 1 bracket.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("TransactionsResponse").append(')') }

  override fun fromJson(reader: JsonReader): TransactionsResponse {
    var transactions: List<Transactions>? = null
    // This local is boxed so that false can be told apart from a key that never appeared.
    var nextPageAvailable: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> transactions = transactionsListAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("transactions", "transactions", reader)
        1 -> nextPageAvailable = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("nextPageAvailable", "nextPageAvailable", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys are required, and a missing "transactions" is reported before a missing flag.
    return TransactionsResponse(
      transactions = transactions ?: throw Util.missingProperty("transactions", "transactions", reader),
      nextPageAvailable = nextPageAvailable ?: throw Util.missingProperty("nextPageAvailable",
          "nextPageAvailable", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TransactionsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transactions")
    transactionsListAdapter.toJson(writer, value_.transactions)
    writer.name("nextPageAvailable")
    booleanAdapter.toJson(writer, value_.nextPageAvailable)
    writer.endObject()
  }
}
