/*
 * Keeps the locally stored dictionaries (help FAQ, loyalty program, rating tags and app links) in
 * step with the server, and turns stored help rows into Question lists. fetchHashesByTableName
 * asks the server for one version hash per dictionary and saves the new hashes. It then reloads,
 * one after another, each dictionary whose version changed or was never stored, using the private
 * loaders that download, map DTOs to Room entities and replace table contents. checkUpdates fills
 * the help table when it is empty, then reads the row for the current country toggle and device
 * language. Every flow here is cold: values read before a flow block are fixed when the method is
 * called, while network and database work runs only when the flow is collected.
 */
package sellatec.feature.dictionary.impl.data

import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.last
import sellatec.core.common.api.models.CountryCode
import sellatec.core.common.utils.AppLocale
import sellatec.core.data_store.api.db.dao.AppLinksDao
import sellatec.core.data_store.api.db.dao.HelpInfoDao
import sellatec.core.data_store.api.db.dao.LoyaltyProgramDao
import sellatec.core.data_store.api.db.dao.RatingTagsDao
import sellatec.core.data_store.api.db.entities.AdditionalBlockEntity
import sellatec.core.data_store.api.db.entities.AppLinksEntity
import sellatec.core.data_store.api.db.entities.AppUrlEntity
import sellatec.core.data_store.api.db.entities.BonusLevelEntity
import sellatec.core.data_store.api.db.entities.BonusesEntity
import sellatec.core.data_store.api.db.entities.DiscountsEntity
import sellatec.core.data_store.api.db.entities.ExtraBonusesEntity
import sellatec.core.data_store.api.db.entities.HelpInfoEntity
import sellatec.core.data_store.api.db.entities.HowToLevelUpEntity
import sellatec.core.data_store.api.db.entities.LevelUpConditionEntity
import sellatec.core.data_store.api.db.entities.LinksByLangEntity
import sellatec.core.data_store.api.db.entities.LinksEntity
import sellatec.core.data_store.api.db.entities.LoyaltyProgramEntity
import sellatec.core.data_store.api.db.entities.RatingTagEntity
import sellatec.core.data_store.api.db.entities.SpendEntity
import sellatec.core.data_store.api.db.entities.WelcomeBlockEntity
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.core.network.api.core.EmptyBody
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.core.network.api.dictionary.DictionaryApiService
import sellatec.core.network.api.dictionary.response.AppLinksResponse
import sellatec.core.network.api.dictionary.response.CheckUpdatesResponse
import sellatec.core.network.api.dictionary.response.LoyaltyProgramInfoResponse
import sellatec.core.network.api.dictionary.response.RatingTagsResponse
import sellatec.feature.country_toggle.api.domain.CountryToggleRepository
import sellatec.feature.dictionary.api.domain.DictionaryRepository
import sellatec.feature.dictionary.api.domain.models.CheckUpdates
import sellatec.feature.dictionary.api.domain.models.QA
import sellatec.feature.dictionary.api.domain.models.Question
import javax.inject.Inject

/**
 * Each private loader emits exactly one ApiResult, after its database write, so callers here take
 * that value with first().
 */
internal class DictionaryRepositoryImpl @Inject constructor(
    private val apiService: DictionaryApiService,
    private val dataStoreSource: DataStoreSource,
    private val loyaltyProgramDao: LoyaltyProgramDao,
    private val ratingTagsDao: RatingTagsDao,
    private val appLinksDao: AppLinksDao,
    private val countryToggleRepository : CountryToggleRepository,
    internal val helpInfoDao: HelpInfoDao
) : DictionaryRepository {

    /**
     * Builds the help FAQ as Question lists. When the help table is empty, it emits Loading
     * followed by the final result. Otherwise it emits a single Success. A failed download ends
     * the flow with that failure. A missing row or a failed database read still yields Success
     * with an empty list.
     */
    override suspend fun checkUpdates(): Flow<ApiResult<List<Question>>> {

        // Read once, when checkUpdates is called, from the first toggle value. A toggle change
        // after the call but before collection is not seen by this flow.
        val countryCode = countryToggleRepository
            .observeCountryToggles()
            .first()
            .help

        return flow {

            // Справка ещё не загружена: показать загрузку, скачать и сохранить её
            if (helpInfoDao.getCount() == 0) {
                // Emitted before the network call, so the collector sees it while the download
                // runs.
                emit(ApiResult.Loading(null, null))
                // A failed download is emitted and ends the flow without reading the database.
                val downloadResult = apiService.getHelpInfo(EmptyBody()).toApiResult { val response = this

                    // Перевести DTO → Entity; categories are numbered in the order received
                    val help = response.help.orEmpty().mapIndexed { index, item ->
                        val categories = item.categories.orEmpty().mapIndexed { id, cat ->
                        HelpInfoEntity.Category(
                            id = id.toString(),
                            title = cat.title,
                            faq = cat.faq?.map { f ->
                                HelpInfoEntity.Faq(
                                    question = f.question,
                                    answer = f.answer,
                                    link = f.link,
                                    linkTitle = f.linkTitle,
                                    phone = f.phone,
                                    phoneTitle = f.phoneTitle
                                )
                            }
                        )
                        }
                        // The row id is the item's position in the response, so the second
                        // country/language entry gets id 1. A missing country or language is
                        // stored as an empty string.
                        HelpInfoEntity(id = index, country = item.country.orEmpty(), language = item.language.orEmpty(), categories = categories)
                    }

                    // Сохранить в Room
                    helpInfoDao.clear()
                    // Clearing first leaves one help row per country and language the server returned.
                    // If none matches the pair looked up below, the list comes out empty.
                    helpInfoDao.insertAll(ArrayList(help))
                    // The list only marks success. The flow goes on to read the saved rows and
                    // does not use it.
                    listOf<Question>()
                }
                // On Success the table now holds fresh rows, and the read below serves them.
                if (downloadResult !is ApiResult.Success) {
                    emit(downloadResult)
                    return@flow
                }
            }

            // Прочитать справку из БД для страны и языка
            val country = when (countryCode) {
                // This when is an expression with no else branch, so every CountryCode value needs
                // a branch here. The string is passed to the lookup as the country key.
                CountryCode.RU -> "ru"
                CountryCode.BY -> "by"
            }
            // Read at collection time, unlike the country. A device language of "be" gives
            // AppLocale.Be and the lookup code "br". Any other language, such as "en" or "uk",
            // falls back to Ru and "ru".
            val appLocale: AppLocale = if (Locale.getDefault().language == "be") AppLocale.Be else AppLocale.Ru
            val language = when (appLocale) {
                AppLocale.Be -> "br"
                AppLocale.Ru -> "ru"
            }
            // An exception from the query becomes null. Like a missing row, it yields an empty
            // Success list, not an error.
            val helpData = runCatching { helpInfoDao.getByLanguageAndCountry(language = language, country = country) }.getOrNull()

            // FAQ entries without a question are not shown as questions. The answer of the first
            // such entry becomes the category description. For example, faq [{question: null,
            // answer: "Intro"}, {question: "Q1", answer: "A1"}] gives description "Intro" and one
            // QA for "Q1".
            val result : List<Question> = if (helpData != null) {
                // Each stored category becomes one Question and keeps its id, so ids are the
                // positional strings assigned at download.
                helpData.categories.orEmpty().map { cat ->
                    Question(
                        id = cat.id,
                        categoryName = cat.title.orEmpty(),
                        questions = cat.faq.orEmpty()
                            .filter { !it.question.isNullOrEmpty() }
                            .map { f ->

                                val attachments = arrayListOf<QA.AttachmentContent>().apply {
                                    // A link attachment needs both a title and a URL; if either is
                                    // missing, the link is dropped. The link is added before the
                                    // phone, so a FAQ with both lists the link first.
                                    if (!f.linkTitle.isNullOrEmpty() && !f.link.isNullOrEmpty()) {
                                        add(QA.AttachmentContent.Link(
                                            title = f.linkTitle,
                                            link = f.link
                                        ))
                                    }

                                    // The same rule applies to phones: the title and the number
                                    // must both be non-empty.
                                    if (!f.phoneTitle.isNullOrEmpty() && !f.phone.isNullOrEmpty()) {
                                        add(QA.AttachmentContent.Phone(
                                            title = f.phoneTitle,
                                            phone = f.phone
                                        ))
                                    }
                                }

                                // The question is non-empty here because of the filter above. The
                                // answer may become an empty string.
                                QA(
                                    question = f.question.orEmpty(),
                                    answer = f.answer.orEmpty(),
                                    attachmentContent = attachments
                                )
                            }.toCollection(ArrayList()),
                        description = cat.faq.orEmpty()
                            .firstOrNull { it.question.isNullOrEmpty() }
                            ?.answer
                            .orEmpty()
                    )
                }
            } else {
                listOf()
            }

            // Emitted even when the list is empty, so a collector cannot tell an empty category
            // list from a missing country/language row.
            emit(ApiResult.Success(result))
        }
    }

    /**
     * Emits the CheckUpdates value only when the check succeeds; on failure the flow completes
     * without emitting anything. Reload outcomes never reach the collector. They show up only in
     * the stored versions.
     */
    override suspend fun fetchHashesByTableName(): Flow<ApiResult<CheckUpdates>> {
        // Версии справочников до обновления
        val helpVersion = dataStoreSource.readDictHelp().first()
        // These versions are read at call time, so the comparisons below are against what was
        // stored before this check saves new hashes.
        val loyaltyVersion = dataStoreSource.readDictLoyaltyProgram().first()
        val ratingTagsVersion = dataStoreSource.readDictRatingTags().first()
        val linksVersion = dataStoreSource.readDictLinks().first()
        return flow {
            // The body is captured inside the block so the raw hashes can be used after
            // toApiResult returns. If the block never runs, response stays null and no hashes are
            // saved.
            var response: CheckUpdatesResponse? = null

            val result = apiService.checkUpdates(EmptyBody()).toApiResult {
                response = this
                CheckUpdates()
            }

            // The new hashes are saved before any reload. That is why a failed reload has to
            // overwrite its hash with an empty string to make the next check retry.
            response?.hashesByTableName?.let {
                dataStoreSource.saveDictHelp(it.dictHelp)
                dataStoreSource.saveDictLoyaltyProgram(it.dictLoyaltyProgram)
                dataStoreSource.saveDictRatingTags(it.dictRatingTagList)
                dataStoreSource.saveDictLinks(it.dictUrls)
            }

            if (result is ApiResult.Success) {
                // emit suspends until the collector has handled the value. The reloads below start
                // only after that, inside the collector's coroutine.
                emit(result)
                // A stored null or "" always reloads. Stored "a1" with server "a1" skips the
                // reload; with server "b2" it reloads. If no hashes arrived, the stored value is
                // compared with null, and any non-empty stored version reloads.
                if (loyaltyVersion.isNullOrEmpty() || loyaltyVersion != response?.hashesByTableName?.dictLoyaltyProgram) {
                    // The reloads run one after another. A failed reload clears its stored
                    // version, so the next check reloads that dictionary.
                    if (getLoyaltyProgram().first() !is ApiResult.Success) dataStoreSource.saveDictLoyaltyProgram("")
                }
                // Rating tags follow the same rule as the loyalty program.
                if (ratingTagsVersion.isNullOrEmpty() || ratingTagsVersion != response?.hashesByTableName?.dictRatingTagList) {
                    if (getRatingTags().first() !is ApiResult.Success) dataStoreSource.saveDictRatingTags("")
                }
                // Help is checked differently from the other tables. It compares the version read
                // before the check with a fresh read taken after the save, not with the response.
                // An empty old version alone does not trigger a reload.
                val newHelpVersion = dataStoreSource.readDictHelp().first()
                if (helpVersion != newHelpVersion) {
                    // getQuestionList downloads only when the help table is empty, so the table
                    // is cleared first. A failed download clears the stored version.
                    helpInfoDao.clear()
                    // last() waits past the Loading emission for the final result. Called here,
                    // the help flow reads the current country toggle again.
                    if (checkUpdates().last() !is ApiResult.Success) dataStoreSource.saveDictHelp("")
                }
                if (linksVersion.isNullOrEmpty() || linksVersion != response?.hashesByTableName?.dictUrls) {
                    // With no links hash in the response, the flow ends here. This is its last
                    // step, so nothing else is skipped.
                    val newLinksVersion = response?.hashesByTableName?.dictUrls ?: return@flow
                    if (getLinks(newLinksVersion).first() !is ApiResult.Success) dataStoreSource.saveDictLinks("")
                }
            }
        }
    }

    /**
     * Downloads the loyalty program and copies each nested DTO field by field into its entity. A
     * non-empty list clears and reinserts all rows. An empty list or a missing body leaves the
     * table as it is, and the result, possibly Success, is still emitted.
     */
    private suspend fun getLoyaltyProgram(): Flow<ApiResult<Unit>> = flow {
        var response: LoyaltyProgramInfoResponse? = null
        // The block returns Unit, which gives ApiResult<Unit>. The body is kept in response for
        // the mapping below.
        val result = apiService.getLoyaltyProgramInfo(EmptyBody()).toApiResult { response = this }

        response?.let { response ->
            if (response.list.isNotEmpty()) {
                val loyaltyProgramInfo = response.list.map {
                    LoyaltyProgramEntity(
                        countryCode = it.countryCode,
                        languageCode = it.languageCode,
                        welcomeBlock = WelcomeBlockEntity(
                            welcomeTitle = it.welcomeBlock.title,
                            description = it.welcomeBlock.description,
                            discountsTitle = it.welcomeBlock.discountsTitle
                        ),
                        discounts = it.discounts.map { discount ->
                            DiscountsEntity(
                                percent = discount.percent,
                                text = discount.text,
                                type = discount.type,
                            )
                        },
                        additionalBlock = AdditionalBlockEntity(
                            additionalBonusTitle = it.additionalBlock.additionalBonusTitle,
                            additionalBonusDescription = it.additionalBlock.additionalBonusDescription,
                            bonus = it.additionalBlock.bonus.map { bonus ->
                                BonusLevelEntity(
                                    level = bonus.level,
                                    bonuses = BonusesEntity(
                                        title = bonus.bonuses.title,
                                        fuelCondition = bonus.bonuses.fuelCondition,
                                        fuelBonus = bonus.bonuses.fuelBonus,
                                        purchaseCondition = bonus.bonuses.purchaseCondition,
                                        purchaseBonus = bonus.bonuses.purchaseBonus,
                                    ),
                                    extraBonuses = ExtraBonusesEntity(
                                        title = bonus.extraBonuses.title,
                                        friendsCondition = bonus.extraBonuses.friendsCondition,
                                        friendsBonus = bonus.extraBonuses.friendsBonus,
                                        socialNetworkCondition = bonus.extraBonuses.socialNetworkCondition,
                                        socialNetworkBonus = bonus.extraBonuses.socialNetworkBonus
                                    )
                                )
                            }
                        ),
                        spend = SpendEntity(
                            title = it.spend.title,
                            conditionTitle = it.spend.conditionTitle,
                            condition = it.spend.condition
                        ),
                        howToLevelUp = HowToLevelUpEntity(
                            howToLevelUpTitle = it.howToLevelUpTitle.howToLevelUpTitle,
                            howToLevelUpDescription = it.howToLevelUpTitle.howToLevelUpDescription,
                            levelUpCondition = it.howToLevelUpTitle.levelUpCondition.map { levelUpCondition ->
                                LevelUpConditionEntity(
                                    currentLevel = levelUpCondition.currentLevel,
                                    nextLevel = levelUpCondition.nextLevel,
                                    fuelTitle = levelUpCondition.fuelTitle,
                                    fuelToNextLevel = levelUpCondition.fuelToNextLevel,
                                    purchaseTitle = levelUpCondition.purchaseTitle,
                                    purchaseToNextLevel = levelUpCondition.purchaseToNextLevel
                                )
                            }
                        ),
                        links = it.links.map { link ->
                            LinksEntity(
                                title = link.title,
                                url = link.url
                            )
                        }
                    )
                }
                // Clearing before inserting drops the rows of any country or language the server
                // no longer sends.
                loyaltyProgramDao.clear()
                loyaltyProgramDao.insertAll(ArrayList(loyaltyProgramInfo))
            }
        }
        // Emitted after the database write, so a Success seen by fetchHashesByTableName means the
        // data is already stored. The same holds for getLinks and getRatingTags.
        emit(result)
    }

    /**
     * Downloads the app links for every country. An empty info list keeps the stored row
     * unchanged.
     */
    private suspend fun getLinks(version: String): Flow<ApiResult<Unit>> = flow {
        var response: AppLinksResponse? = null
        val result = apiService.getAppLinks(EmptyBody()).toApiResult { response = this }

        response?.let { response ->
            if (response.info.isNotEmpty()) {
                val links = response.info.map {
                    LinksByLangEntity(
                        countryCode = it.countryCode,
                        appUrls = it.urls.map { url ->
                            AppUrlEntity(
                                key = url.key,
                                title = url.title,
                                url = url.url
                            )
                        }
                    )
                }
                // Replacing with the fixed id "0" keeps a single AppLinksEntity holding the links
                // of every country, so each download overwrites the same row.
                appLinksDao.replace(
                    AppLinksEntity(
                        id = "0",
                        linksByLang = links
                    )
                )
            }
        }
        emit(result)
    }

    /**
     * Downloads the rating tags. A non-empty list replaces the whole table, an empty one leaves it
     * untouched, and the API result is emitted either way.
     */
    private suspend fun getRatingTags(): Flow<ApiResult<Unit>> = flow {
        var response: RatingTagsResponse? = null
        val result = apiService.getRatingTags(EmptyBody()).toApiResult { response = this }

        response?.let { response ->
            if (response.tags.isNotEmpty()) {
                val ratingTags = response.tags.map {
                    RatingTagEntity(
                        id = it.id,
                        tag = it.tag,
                        title = it.title
                    )
                }
                // Deleting all tags first drops any tag id the server no longer sends.
                ratingTagsDao.deleteAll()
                ratingTagsDao.insertAll(ArrayList(ratingTags))
            }
        }
        emit(result)
    }
}
