package sellatec.core.network.impl.retrofit

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.math.BigDecimal

/**
 * Reads and writes BigDecimal as a JSON string, so "12.50" keeps its scale. A malformed string
 * throws NumberFormatException.
 */
object BigDecimalAdapter {
    @FromJson
    fun fromJson(string: String): BigDecimal = BigDecimal(string)

    @ToJson
    fun toJson(value: BigDecimal): String = value.toString()
}
