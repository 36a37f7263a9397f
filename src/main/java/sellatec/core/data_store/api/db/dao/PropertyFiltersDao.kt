/*
 * Declares a DAO for property filters that has no queries yet.
 */
package sellatec.core.data_store.api.db.dao

import androidx.room.Dao

@Dao
interface PropertyFiltersDao {}
