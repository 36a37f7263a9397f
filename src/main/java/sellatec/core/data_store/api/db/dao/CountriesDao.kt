/*
 * Room DAO that stores countries and reads them all back; insertAll replaces any row that shares a
 * key with an incoming country.
 */
package sellatec.core.data_store.api.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import sellatec.core.data_store.api.db.entities.CountryEntity

@Dao
interface CountriesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(countries: List<CountryEntity>)

    @Query("SELECT * FROM countries_table")
    fun getAll(): List<CountryEntity>
}
