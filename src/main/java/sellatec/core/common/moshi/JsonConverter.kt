/*
 * Parses a JSON array into an untyped list with Moshi. It borrows Gson's TypeToken only to build
 * the List<Any> type.
 */
package sellatec.core.common.moshi

import com.google.gson.reflect.TypeToken
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

fun createMoshi(): Moshi =
    Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

fun jsonToList(json: String): List<Any>? {
    val typeOf = object : TypeToken<List<Any>>() {}.type
    // Builds a fresh Moshi on each call. Numbers come back as Double and objects as maps; JSON
    // null gives null, and malformed input throws.
    return createMoshi().adapter<List<Any>>(typeOf).fromJson(json)
}
