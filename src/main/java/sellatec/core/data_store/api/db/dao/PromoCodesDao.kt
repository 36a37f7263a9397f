/*
 * Declares a stream of every row in promo_codes_table that emits again whenever the table changes.
 */
package sellatec.core.data_store.api.db.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import sellatec.core.data_store.api.db.entities.PromoCodeEntity

@Dao
interface PromoCodesDao {
    @Query("SELECT * FROM promo_codes_table")
    fun observePromoCodes(): Flow<List<PromoCodeEntity>>
}
