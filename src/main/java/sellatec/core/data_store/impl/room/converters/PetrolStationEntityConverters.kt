/*
 * Turns JSON text kept in Room columns back into lists of the Fuel, Option and Tag types nested in
 * PetrolStationPointEntity. All three methods take the same path: build a Moshi adapter for a List
 * of the element type and parse. If Moshi throws, they parse the same text again with Gson, and if
 * Gson also throws, the result is an empty list. Nothing is shared between calls, since each call
 * builds its own Moshi instance, its own adapter and, on fallback, its own Gson.
 */
package sellatec.core.data_store.impl.room.converters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.moshi.Types
import sellatec.core.common.moshi.createMoshi
import sellatec.core.data_store.api.db.entities.PetrolStationPointEntity

/**
 * Converters для сложных структур данных PetrolStationEntity.
 * Используют Moshi для десериализации списков объектов.
 */
object PetrolStationEntityConverters {

    /**
     * Конвертирует строку из Room в список Fuel.
     */
    fun toFuelItems(value: String): List<PetrolStationPointEntity.Fuel> {
        val moshi = createMoshi()
        // The element type has to be given at runtime because List<Fuel> loses its type argument
        // to erasure; with a raw List, Moshi would produce maps instead of Fuel objects.
        val listType = Types.newParameterizedType(
            List::class.java,
            PetrolStationPointEntity.Fuel::class.java
        )
        val adapter = moshi.adapter<List<PetrolStationPointEntity.Fuel>>(listType)
        return try {
            // fromJson returns null for the literal text null, which becomes an empty list, so
            // callers never receive null.
            adapter.fromJson(value) ?: emptyList()
        } catch (e: Exception) {
            // Если не удалось распарсить через Moshi, пробуем Gson
            try {
                val gson = Gson()
                val gsonType = object : TypeToken<List<PetrolStationPointEntity.Fuel>>() {}.type
                gson.fromJson<List<PetrolStationPointEntity.Fuel>>(value, gsonType) ?: emptyList()
            } catch (e2: Exception) {
                // Text that neither library can parse, such as a corrupt column, becomes an empty
                // list, and no error reaches the caller.
                emptyList()
            }
        }
    }

    /**
     * Конвертирует строку из Room в список Option.
     */
    fun toOptionItems(value: String): List<PetrolStationPointEntity.Option> {
        val moshi = createMoshi()
        val listType = Types.newParameterizedType(
            List::class.java,
            PetrolStationPointEntity.Option::class.java
        )
        val adapter = moshi.adapter<List<PetrolStationPointEntity.Option>>(listType)
        return try {
            adapter.fromJson(value) ?: emptyList()
        } catch (e: Exception) {
            try {
                val gson = Gson()
                val gsonType = object : TypeToken<List<PetrolStationPointEntity.Option>>() {}.type
                gson.fromJson<List<PetrolStationPointEntity.Option>>(value, gsonType) ?: emptyList()
            } catch (e2: Exception) {
                emptyList()
            }
        }
    }

    /**
     * Конвертирует строку из Room в список Tag.
     */
    fun toTagItems(value: String): List<PetrolStationPointEntity.Tag> {
        val moshi = createMoshi()
        val listType = Types.newParameterizedType(
            List::class.java,
            PetrolStationPointEntity.Tag::class.java
        )
        val adapter = moshi.adapter<List<PetrolStationPointEntity.Tag>>(listType)
        return try {
            adapter.fromJson(value) ?: emptyList()
        } catch (e: Exception) {
            try {
                val gson = Gson()
                val gsonType = object : TypeToken<List<PetrolStationPointEntity.Tag>>() {}.type
                gson.fromJson<List<PetrolStationPointEntity.Tag>>(value, gsonType) ?: emptyList()
            } catch (e2: Exception) {
                emptyList()
            }
        }
    }
}
