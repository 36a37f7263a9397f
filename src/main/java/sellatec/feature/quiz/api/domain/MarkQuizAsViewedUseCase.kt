/*
 * Holds a ViewedItemsDao injected through the constructor and declares no operations.
 */
package sellatec.feature.quiz.api.domain

import sellatec.core.data_store.api.db.dao.ViewedItemsDao
import javax.inject.Inject

class MarkQuizAsViewedUseCase @Inject constructor(
    val viewedItemsDao: ViewedItemsDao
)
