/*
 * Room access for help info rows: replaceAll clears and reinserts in one transaction, so only
 * newInfo remains, and the lookup by language and country expects a single row.
 */
package sellatec.core.data_store.api.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import sellatec.core.data_store.api.db.entities.HelpInfoEntity

@Dao
interface HelpInfoDao {

    @Transaction
    fun replaceAll(newInfo: ArrayList<HelpInfoEntity>) {
        clear()
        insertAll(newInfo)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(help: ArrayList<HelpInfoEntity>)

    /**
     * Throws in the implementation when no row matches, rather than returning null.
     */
    @Query("SELECT * FROM $HELP_INFO_TABLE  WHERE language = :language AND country = :country")
    fun getByLanguageAndCountry(language: String, country: String): HelpInfoEntity

    @Query("DELETE FROM $HELP_INFO_TABLE")
    fun clear()

    @Query("SELECT COUNT(*) FROM $HELP_INFO_TABLE")
    fun getCount(): Int
}
