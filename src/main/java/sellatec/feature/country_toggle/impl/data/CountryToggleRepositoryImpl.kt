/*
 * Derives the feature toggles from three sources: the check-in card list, the stored card country
 * code, and the country of the current region, which is looked up by id in the regions table. An
 * init block starts a collector on the application scope. It combines the latest value of each
 * source and emits a new CountryToggle into a state flow, which observers read. Until all three
 * sources have emitted, observers see the fixed initial value.
 */
package sellatec.feature.country_toggle.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sellatec.core.common.api.models.CountryCode
import sellatec.core.common.coroutines.ApplicationCoroutineScope
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.data_store.api.db.dao.RegionsDao
import sellatec.core.data_store.api.db.entities.toCountryCode
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.feature.check_in_auth.api.domain.CheckInAuthRepository
import sellatec.feature.country_toggle.api.domain.CountryToggleRepository
import sellatec.feature.country_toggle.api.domain.models.CountryToggle
import javax.inject.Inject

class CountryToggleRepositoryImpl @Inject constructor(
    private val dataStoreSource: DataStoreSource,
    private val checkInAuthRepository: CheckInAuthRepository,
    private val regionsDao: RegionsDao,
    applicationCoroutineScope: ApplicationCoroutineScope,
    dispatchersProvider: DispatchersProvider
) : CountryToggleRepository {

    /**
     * Starts with every country field set to RU and every boolean set to false, so observers get a
     * value at once. A StateFlow skips an emission equal to its current value, and data class
     * equality compares all fields, so an unchanged combination does not reach collectors again.
     */
    private val countryToggleState = MutableStateFlow<CountryToggle>(
        CountryToggle(
            country = CountryCode.RU,
            services = CountryCode.RU,
            coffeeBanner = CountryCode.RU,
            charity = CountryCode.RU,
            cardDetails = CountryCode.RU,
            paymentMethods = CountryCode.RU,
            partners = CountryCode.RU,
            coupons = CountryCode.RU,
            bottomNavigation = CountryCode.RU,
            menu = CountryCode.RU,
            donate = false,
            saveForest = false,
            promoInMenu = false,
            promoCodesInMenu = false,
            promoInBottomNavigation = false,
            aboutCompany = CountryCode.RU,
            help = CountryCode.RU,
            fueling = CountryCode.RU

        )
    )

    /**
     * Returns the state flow typed as a plain Flow, so callers have no emit to use. Each new
     * collector receives the current value first.
     */
    override fun observeCountryToggles(): Flow<CountryToggle> = countryToggleState

    init {
        // Collection starts at construction and runs on the io dispatcher in the application
        // scope. It does not depend on anyone observing and lives as long as that scope.
        applicationCoroutineScope.launch(dispatchersProvider.ioDispatcher) {
            // combine waits until each source has emitted once, then reruns with the latest values
            // whenever any source emits. findById runs again for every region id emitted.
            // Region-driven fields use currentCountryCode, and card-driven fields use
            // cardCountryCode. Example: region BY, card country RU and a nonempty card list give
            // promoInBottomNavigation true, promoInMenu false, and donate, saveForest and
            // promoCodesInMenu true. The lambda emits as a side effect and returns Unit, so the
            // empty collect only drives the flow.
            combine(
                checkInAuthRepository.observeCardList(),
                dataStoreSource.readCardCountryCode(),
                dataStoreSource.readCurrentRegionId().map { regionsDao.findById(it).toCountryCode() },
            ) { card, cardCountryCode, currentCountryCode ->
                countryToggleState.emit(
                    CountryToggle(
                        country = currentCountryCode,
                        services = currentCountryCode,
                        coffeeBanner = cardCountryCode,
                        charity = cardCountryCode,
                        cardDetails = cardCountryCode,
                        paymentMethods = cardCountryCode,
                        partners = cardCountryCode,
                        coupons = cardCountryCode,
                        bottomNavigation = currentCountryCode,
                        menu = cardCountryCode,
                        donate = cardCountryCode == CountryCode.RU,
                        saveForest = card.isNotEmpty() && cardCountryCode == CountryCode.RU,
                        promoInMenu = currentCountryCode == CountryCode.RU,
                        promoCodesInMenu = card.isNotEmpty() && cardCountryCode == CountryCode.RU,
                        promoInBottomNavigation = currentCountryCode == CountryCode.BY,
                        aboutCompany = currentCountryCode,
                        help = currentCountryCode,
                        fueling = currentCountryCode

                    )
                )
            }.collect()
        }
    }
}
