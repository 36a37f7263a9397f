/*
 * Stores lists of strings in Room as JSON text and reads them back, with Moshi for both directions
 * and Gson as a second reader.
 */
package sellatec.core.data_store.impl.room.converters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.moshi.Types
import sellatec.core.common.moshi.createMoshi

/**
 * Конвертеры для списков примитивных типов.
 * Используются для хранения списков строк в Room.
 */
object PrimitiveListConverters {

    fun fromStrings(items: List<String>): String {
        val moshi = createMoshi()
        // An adapter for the raw List type is enough for writing, because each String element is
        // written as a plain JSON string.
        val adapter = moshi.adapter<List<*>>(List::class.java)
        return try {
            // A failed write returns an empty string, and toStrings turns that back into an empty
            // list.
            adapter.toJson(items)
        } catch (e: Exception) {
            ""
        }
    }

    fun toStrings(value: String): List<String> {
        val moshi = createMoshi()
        val listType = Types.newParameterizedType(List::class.java, String::class.java)
        val adapter = moshi.adapter<List<String>>(listType)
        return try {
            adapter.fromJson(value) ?: emptyList()
        } catch (e: Exception) {
            try {
                val gson = Gson()
                val gsonType = object : TypeToken<List<String>>() {}.type
                gson.fromJson<List<String>>(value, gsonType) ?: emptyList()
            } catch (e2: Exception) {
                emptyList()
            }
        }
    }

}
