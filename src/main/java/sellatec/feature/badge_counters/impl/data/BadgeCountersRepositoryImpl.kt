/*
 * Keeps a local table of item ids per category in step with the server and turns that table into
 * badge counts. At construction, a background coroutine on the application scope watches the
 * stored card id and region. On each change it sends the session and card id to submitCardId and
 * writes the returned news, promo, personal promo, partner offer and quiz ids into the
 * viewed-items DAO. counters() reads that same table and, for each emitted list of rows, counts
 * the rows not yet marked visible in each category.
 */
package sellatec.feature.badge_counters.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import sellatec.core.common.coroutines.ApplicationCoroutineScope
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.data_store.api.db.dao.ViewedItemsDao
import sellatec.core.data_store.api.db.entities.ViewedItemEntity
import sellatec.core.data_store.api.db.entities.ViewedItemType
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.core.network.api.common.tagging_new.NewApiService
import sellatec.core.network.api.core.models.CardIdBody
import sellatec.core.network.api.core.models.toApiResult
import sellatec.feature.badge_counters.api.domain.BadgeCountersRepository
import sellatec.feature.badge_counters.api.domain.models.Counters
import javax.inject.Inject

/**
 * Setup has a side effect: building the instance starts the sync coroutine, so the sync runs once
 * per instance with no separate start call.
 */
internal class BadgeCountersRepositoryImpl @Inject constructor(
    private val viewedItemsDao: ViewedItemsDao,
    private val newApiService: NewApiService,
    private val dataStore: DataStoreSource,
    applicationCoroutineScope: ApplicationCoroutineScope,
    dispatchersProvider: DispatchersProvider
) : BadgeCountersRepository {

    /**
     * This is the DAO's observation of every viewed-item row; counters() derives its counts from
     * each list it emits.
     */
    private val viewedItems = viewedItemsDao.observeAll()

    init {
        // The sync runs on the IO dispatcher of the application-wide scope, so it is tied to that
        // scope and not to any screen.
        applicationCoroutineScope.launch(dispatchersProvider.ioDispatcher) {
            // Each value from readCardId starts a collection of the combined pipeline below;
            // collect handles these values one after another.
            dataStore.readCardId().collect {
                // combine emits only once both sources have a value, then again whenever either
                // changes. The region value is dropped, so a region change re-sends the latest
                // card id.
                combine(
                    dataStore.readCurrentRegionId(),
                    dataStore.readCardId()
                ) { _, cardId -> cardId }
                    .transform { cardId ->
                        val userSessionId = dataStore.readUserSessionId()
                        // The session id is read fresh for every request. An empty card id is sent
                        // as null, so "" and "no card" reach the server the same way.
                        val cardIdBody =
                            CardIdBody(
                                sessionId = userSessionId,
                                cardId = cardId.ifEmpty { null },
                            )
                        val response = newApiService.submitCardId(cardIdBody)

                        // The block gets the parsed response data as its receiver. Each of the
                        // five categories is written the same way, in the order news, personal
                        // actions, actions, partner offers, quiz.
                        val result = response.toApiResult { val data = this
                            // A null id list becomes an empty list, so both DAO calls still run
                            // for this type, just with no ids.
                            data.news.let { ids ->
                                viewedItemsDao.insertItemsByType(ViewedItemType.NEWS, ids ?: emptyList())
                                // Each id becomes a row of this type with isVisible false, which
                                // is the state counters() counts as unseen.
                                viewedItemsDao.insertItems(ArrayList(
                                    ids?.map {
                                        ViewedItemEntity(
                                            itemId = it,
                                            type = ViewedItemType.NEWS,
                                            isVisible = false,
                                        )
                                    } ?: emptyList()),
                                )
                            }

                            // Personal actions are stored under PERSONAL_PROMO, which counters()
                            // adds into the same promo count as PROMO.
                            data.personalActions.let { ids ->
                                viewedItemsDao.insertItemsByType(ViewedItemType.PERSONAL_PROMO, ids ?: emptyList())
                                viewedItemsDao.insertItems(ArrayList(
                                    ids?.map {
                                        ViewedItemEntity(
                                            itemId = it,
                                            type = ViewedItemType.PERSONAL_PROMO,
                                            isVisible = false,
                                        )
                                    } ?: emptyList()),
                                )
                            }

                            data.actions.let { ids ->
                                viewedItemsDao.insertItemsByType(ViewedItemType.PROMO, ids ?: emptyList())
                                viewedItemsDao.insertItems(ArrayList(
                                    ids?.map {
                                        ViewedItemEntity(
                                            itemId = it,
                                            type = ViewedItemType.PROMO,
                                            isVisible = false,
                                        )
                                    } ?: emptyList()),
                                )
                            }

                            // Partner offers are stored under PARTNER_OFFERS and feed
                            // partnersCount.
                            data.partnerOffers.let { ids ->
                                viewedItemsDao.insertItemsByType(ViewedItemType.PARTNER_OFFERS, ids ?: emptyList())
                                viewedItemsDao.insertItems(ArrayList(
                                    ids?.map {
                                        ViewedItemEntity(
                                            itemId = it,
                                            type = ViewedItemType.PARTNER_OFFERS,
                                            isVisible = false,
                                        )
                                    } ?: emptyList()),
                                )
                            }

                            // Quiz ids are stored under QUIZ and feed surveysCount.
                            data.quiz.let { ids ->
                                viewedItemsDao.insertItemsByType(ViewedItemType.QUIZ, ids ?: emptyList())
                                viewedItemsDao.insertItems(ArrayList(
                                    ids?.map {
                                        ViewedItemEntity(
                                            itemId = it,
                                            type = ViewedItemType.QUIZ,
                                            isVisible = false,
                                        )
                                    } ?: emptyList()),
                                )
                            }
                        }
                        // The result is emitted, but the terminal collect() ignores it. The emit
                        // only drives the transform for each combined value.
                        emit(result)
                    }.collect()
            }
        }
    }

    /**
     * Each list emitted by the DAO is mapped to a fresh Counters, so the badges follow every
     * insert or visibility change in the table.
     */
    override fun counters(): Flow<Counters> =
        viewedItems
            .map { viewedItems ->
                val newCount = viewedItems.filter {
                    it.type == ViewedItemType.NEWS && !it.isVisible
                }.size
                // PROMO and PERSONAL_PROMO are summed. For example, one hidden row of each gives
                // promosCount 2.
                val promoCount = viewedItems.filter {
                    (it.type == ViewedItemType.PROMO
                            || it.type == ViewedItemType.PERSONAL_PROMO) && !it.isVisible
                }.size
                val partnerOffersCount = viewedItems.filter {
                    it.type == ViewedItemType.PARTNER_OFFERS && !it.isVisible
                }.size
                // An empty table gives all four counts as 0.
                val quizzesCount = viewedItems.filter {
                    it.type == ViewedItemType.QUIZ && !it.isVisible
                }.size
                Counters(
                    newsCount = newCount,
                    promosCount = promoCount,
                    partnersCount = partnerOffersCount,
                    surveysCount = quizzesCount,
                )
            }
}
