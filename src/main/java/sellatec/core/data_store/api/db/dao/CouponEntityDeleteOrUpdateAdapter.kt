/*
 * Abstract Room delete-or-update adapter typed to CouponEntity that adds no members.
 */
package sellatec.core.data_store.api.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import sellatec.core.data_store.api.db.entities.CouponEntity

abstract class CouponEntityDeleteOrUpdateAdapter: EntityDeleteOrUpdateAdapter<CouponEntity>()
