/*
 * Turns the stored app link table into flows of AppLinks lists for one lowercase country code.
 * Each snapshot from appLinksDao.observeAll is flattened into its per-language entries, and only
 * entries whose countryCode equals that code are kept. refreshLinks works out the code from data
 * store values before it builds the flow, while observeLinks works it out from a phone number.
 */
package sellatec.core.links.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import sellatec.core.data_store.api.db.dao.AppLinksDao
import sellatec.core.data_store.api.db.dao.RegionsDao
import sellatec.core.data_store.api.db.entities.toCountryCode
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.core.links.api.domain.LinksRepository
import sellatec.core.links.api.domain.models.AppLinks
import javax.inject.Inject

class LinksRepositoryImpl @Inject constructor(
    private val dataStoreSource: DataStoreSource,
    private val regionsDao: RegionsDao,
    private val appLinksDao: AppLinksDao,
) : LinksRepository {

    override suspend fun refreshLinks(useCardCountry: Boolean): Flow<List<AppLinks>> {
        val language = getLanguage(useCardCountry)
        // Because of flatMapConcat, each matching entry emits its own list, in order, so a
        // snapshot with two matches yields two emissions; a snapshot with no match emits nothing.
        return appLinksDao.observeAll().flatMapConcat { appLinksEntity ->
            appLinksEntity.flatMap { it.linksByLang }
                ?.filter { llEntity ->
                    llEntity.countryCode == language
                }?.asFlow()?.map { lang ->
                    lang.appUrls.map { url ->
                        AppLinks(
                            key = url.key,
                            title = url.title,
                            url = url.url
                        )
                    }
                } ?: emptyFlow()
        }
    }

    /**
     * The code comes from getCountry, which does not suspend, so this can return a flow directly.
     */
    override fun observeLinks(phoneNumber: String): Flow<List<AppLinks>> =
        appLinksDao.observeAll().flatMapConcat { appLinksEntity ->
            appLinksEntity.flatMap { it.linksByLang }
                ?.filter { llEntity ->
                    llEntity.countryCode == getCountry(phoneNumber)
                }?.asFlow()?.map { lang ->
                    lang.appUrls.map { url ->
                        AppLinks(
                            key = url.key,
                            title = url.title,
                            url = url.url
                        )
                    }
                } ?: emptyFlow()
        }

    // Both the card country and the current region's country are read; the flag picks which one is used.
    private suspend fun getLanguage(useCountry: Boolean): String {
        // Both reads take only the first emitted value, so this suspends until the data store
        // emits.
        val cardCountry = dataStoreSource.readCardCountryCode().first().name.lowercase()
        val regionCountry = dataStoreSource.readCurrentRegionId()
            .map { regionId -> regionsDao.findById(regionId).toCountryCode().name.lowercase() }
            .first()
        return if (useCountry) cardCountry else regionCountry
    }

    /**
     * The match is on a substring, so "+79001234567" gives "ru", while "+375291234567" or a number
     * with no plus gives "by".
     */
    private fun getCountry(phoneNumber: String): String =
        (if (phoneNumber.contains("+7")) "RU" else "BY").lowercase()
}
