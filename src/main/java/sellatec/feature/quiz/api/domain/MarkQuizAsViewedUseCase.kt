package sellatec.feature.quiz.api.domain

import sellatec.core.data_store.api.db.dao.ViewedItemsDao

class MarkQuizAsViewedUseCase(
    private val viewedItemsDao: ViewedItemsDao
)
