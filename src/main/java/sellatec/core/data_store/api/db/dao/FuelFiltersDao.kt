/*
 * Room DAO interface that declares no queries.
 */
package sellatec.core.data_store.api.db.dao

import androidx.room.Dao

@Dao
interface FuelFiltersDao
