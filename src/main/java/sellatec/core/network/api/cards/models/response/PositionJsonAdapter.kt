/*
 * Decodes and encodes Position, whose four String properties are all required. fromJson reads
 * name, price, amount and quantity into nullable locals in any key order and ignores unknown keys.
 * It builds the object only after the JSON object ends. toJson writes the four keys in a fixed
 * order through one shared adapter.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PositionJsonAdapter(moshi: Moshi) : JsonAdapter<Position>() {
    private val options = JsonReader.Options.of(
        "name",
        "price",
        "amount",
        "quantity",
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(Position)"

    override fun fromJson(reader: JsonReader): Position {
        var name: String? = null
        var price: String? = null
        var amount: String? = null
        var quantity: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Each field rejects a JSON null at once with unexpectedNull, so a key that is
                // present but null fails with a different error from an absent key.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                2 -> amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                3 -> quantity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity", reader)
            }
        }
        reader.endObject()
        // A key that was never seen leaves its local null and missingProperty throws. The checks
        // run in parameter order, so the first missing key among name, price, amount and quantity
        // is the one reported.
        return Position(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        )
    }

    /**
     * A null Position is refused; callers that need null output must wrap this adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: Position?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("price")
        stringAdapter.toJson(writer, value.price)
        writer.name("amount")
        stringAdapter.toJson(writer, value.amount)
        writer.name("quantity")
        stringAdapter.toJson(writer, value.quantity)
        writer.endObject()
    }
}
