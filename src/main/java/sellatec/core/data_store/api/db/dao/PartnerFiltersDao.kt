/*
 * Declares a Room DAO for partner filters with no query methods of its own.
 */
package sellatec.core.data_store.api.db.dao

import androidx.room.Dao

@Dao
interface PartnerFiltersDao
