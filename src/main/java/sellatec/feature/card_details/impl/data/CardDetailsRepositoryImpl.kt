/*
 * Supplies card loyalty data by fetching loyalty info from the cards API, mapping it to a domain
 * result and rebuilding the local levels table from the raw response. It also exposes database
 * flows for the stored loyalty program and the stored levels. A collector started in init copies
 * each country-toggle emission into a mutable field. The levels table changes only while
 * loadLoyaltyProgram is being collected, and observeLoyaltyProgram re-emits whatever that table
 * then holds.
 */
package sellatec.feature.card_details.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sellatec.core.common.api.models.CountryCode
import sellatec.core.common.coroutines.ApplicationCoroutineScope
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.common.utils.getCardIconRes
import sellatec.core.common.utils.getCardLevelLabel
import sellatec.core.data_store.api.db.dao.LevelsDao
import sellatec.core.data_store.api.db.dao.LoyaltyProgramDao
import sellatec.core.data_store.api.db.entities.BonusEntity
import sellatec.core.data_store.api.db.entities.ExtraBonusEntity
import sellatec.core.data_store.api.db.entities.LevelEntity
import sellatec.core.data_store.api.db.entities.LoyaltyProgramEntity
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.core.network.api.cards.CardsApiService
import sellatec.core.network.api.cards.models.request.CardLoyaltyInfoBody
import sellatec.core.network.api.cards.models.response.CardLoyaltyInfoResponse
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.feature.card_details.api.domain.CardDetailsRepository
import sellatec.feature.card_details.api.domain.models.CardLoyaltyInfo
import sellatec.feature.country_toggle.api.domain.CountryToggleRepository
import javax.inject.Inject

internal class CardDetailsRepositoryImpl @Inject constructor(
    private val cardsApi: CardsApiService,
    private val dataStore: DataStoreSource,
    private val levelsDao: LevelsDao,
    private val loyaltyProgramDao: LoyaltyProgramDao,
    countryToggleRepository: CountryToggleRepository,
    dispatchersProvider: DispatchersProvider,
    applicationCoroutineScope: ApplicationCoroutineScope,
) : CardDetailsRepository {
    /**
     * Holds RU until the first toggle emission arrives, then the latest cardDetails value written
     * by the collector in init.
     */
    private var currentCountry: CountryCode = CountryCode.RU

    init {
        // Launched on the application scope on the IO dispatcher, so the collection does not
        // depend on any caller's lifetime.
        applicationCoroutineScope.launch(dispatchersProvider.ioDispatcher) {
            countryToggleRepository
                .observeCountryToggles()
                .collect {
                    currentCountry = it.cardDetails
                }
        }
    }

    /**
     * Wraps the DAO's nullable program into a list of zero or one entries, keeping it only if its
     * countryCode equals the card's stored country code lowercased; a code whose string form is RU
     * matches an entity with "ru". The stored code is read again on every DAO emission.
     */
    override fun getLoyaltyProgramFromDb(): Flow<List<LoyaltyProgramEntity>> =
        loyaltyProgramDao
            .getLoyaltyProgram()
            .map { entity ->
                listOfNotNull(entity).filter {
                    val cardCountryCode =
                        dataStore
                            .readCardCountryCode()
                            .first()
                            .toString()
                            .lowercase()
                    it.countryCode == cardCountryCode
                }
            }

    override fun loadLoyaltyProgram(): Flow<ApiResult<CardLoyaltyInfo>> =
        flow {
            // Loading is emitted before the network call so collectors can show progress while it
            // runs.
            emit(ApiResult.Loading())

            // Filled by the mapper so the raw response can be cached after mapping
            var loyaltyInfo: CardLoyaltyInfoResponse? = null
            // The mapper runs with the response as receiver and stores the raw response in
            // loyaltyInfo before converting it. If the mapper does not run, loyaltyInfo stays null
            // and the cache below is left untouched.
            val apiResult =
                cardsApi
                    .getLoyaltyInfo(
                        CardLoyaltyInfoBody(
                            cardId = dataStore.readCardId().first(),
                            sessionId = dataStore.readUserSessionId(),
                        ),
                    ).toApiResult {
                        loyaltyInfo = this
                        asDomain()
                    }

            loyaltyInfo?.let { loyaltyInfo ->
                if (loyaltyInfo.levels.isNotEmpty()) {
                    // Builds one LevelEntity per API level and attaches the bonuses and extra
                    // bonuses whose level matches; a bonus whose level appears in no API level is
                    // dropped.
                    val levelsEntity =
                        loyaltyInfo.levels
                            .map { levelApi ->
                                LevelEntity(
                                    level = levelApi.level,
                                    levelDescription = getCardLevelLabel(levelApi.level),
                                    levelImage = getCardIconRes(levelApi.level),
                                    bonuses =
                                        loyaltyInfo.bonuses
                                            .filter { it.level == levelApi.level }
                                            .map {
                                                // Keeps only the text before the first space of the
                                                // bonus, so "5 %" becomes "5", and uppercases the
                                                // first character of the requirement.
                                                BonusEntity(
                                                    bonus = it.bonus.split(" ")[0],
                                                    requirement =
                                                        it.requirement.replaceFirstChar { char ->
                                                            char.uppercase()
                                                        },
                                                )
                                            },
                                    extraBonuses =
                                        loyaltyInfo.extraBonuses
                                            .filter { it.level == levelApi.level }
                                            .map {
                                                // The enum type is stored by its name string.
                                                ExtraBonusEntity(
                                                    bonus = it.bonus,
                                                    requirement = it.requirement,
                                                    type = it.type.name,
                                                )
                                            },
                                )
                            }

                    // Clearing before inserting replaces the cached levels as a whole, so levels
                    // missing from the new response disappear; an empty levels list skips both
                    // steps and keeps the old rows.
                    levelsDao.clear()
                    levelsDao.insertAll(ArrayList(levelsEntity))
                }
            }
            // Emitted only after the cache write, so observers of the levels table may see the new
            // rows before this result arrives.
            emit(apiResult)
        }

    /**
     * Reads straight from the levels table that loadLoyaltyProgram rewrites.
     */
    override fun observeLoyaltyProgram(): Flow<List<LevelEntity>> = levelsDao.getLevels()
}
