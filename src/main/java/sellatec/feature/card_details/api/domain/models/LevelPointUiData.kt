/*
 * Pairs a LevelEntity with points; as a plain class, equality is by identity.
 */
package sellatec.feature.card_details.api.domain.models

import sellatec.core.data_store.api.db.entities.LevelEntity

class LevelPointUiData(
    val level: LevelEntity,
    val points: Int,
    val additionalPoints: Int,
)
