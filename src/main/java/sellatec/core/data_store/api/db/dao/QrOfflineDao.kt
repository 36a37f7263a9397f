/*
 * Describes access to the offline QR code table. Rows are written in bulk and replace any
 * conflicting rows, read as a stream that updates on change, and removed either all at once or by
 * card id.
 */
package sellatec.core.data_store.api.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import sellatec.core.data_store.api.db.entities.QrEntity

@Dao
interface QrOfflineDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(qrs: ArrayList<QrEntity>)

    @Query("DELETE FROM qr_offline_table")
    fun deleteAll()

    @Query("SELECT * FROM qr_offline_table")
    fun observeQrCodes(): Flow<List<QrEntity>>

    /**
     * The hash argument is compared against the cardId column.
     */
    @Query("DELETE FROM qr_offline_table WHERE cardId = :hash")
    fun deleteByHash(hash: String)
}
