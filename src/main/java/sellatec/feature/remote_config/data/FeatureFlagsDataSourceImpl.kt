/*
 * Keeps remote feature flags and two numeric settings as encrypted strings in a preferences
 * DataStore, and exposes them both as a plain snapshot and as a StateFlow. One coroutine maps
 * every DataStore update into RemoteFeatureFlagsData, decrypting each value or falling back to a
 * per-field default, then publishes it to flags and flagsState. A second coroutine calls
 * refreshFeatureFlags for each new non-empty session id and again on every country change or
 * soft-launch event. The refresh writes the server's values into the DataStore, which the first
 * coroutine then turns into new flags. Until the first DataStore read completes, both getters hold
 * RemoteFeatureFlagsData()'s defaults.
 */
package sellatec.feature.remote_config.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import sellatec.core.common.api.models.CountryCode
import sellatec.core.common.coroutines.ApplicationCoroutineScope
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.data_store.impl.data.CipherTransform
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.core.network.api.feature.FeatureApiService
import sellatec.core.network.api.feature.request.FeatureFlagListBody
import sellatec.core.network.api.feature.response.FeatureFlagListResponse.FeatureKey
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.ChangeCountryEvent
import sellatec.feature.app_events.api.domain.SoftLaunchEvent
import sellatec.feature.country_toggle.api.domain.CountryToggleRepository
import sellatec.feature.remote_config_api.domain.FeatureFlagsDataSource
import sellatec.feature.remote_config_api.domain.models.RemoteFeatureFlagsData

/**
 * The delegate yields a single DataStore for this name, so the reading and writing coroutines
 * below work on the same data.
 */
internal val Context.featuresFlagsDataStore: DataStore<Preferences> by preferencesDataStore(name = "remote_config")

@OptIn(ExperimentalCoroutinesApi::class)
class FeatureFlagsDataSourceImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dataStoreSource: DataStoreSource,
    private val cipherTransform: CipherTransform,
    private val appEventsDataSource: AppEventsDataSource,
    private val countryToggleRepository: CountryToggleRepository,
    private val featureApiService: FeatureApiService,
    dispatchersProvider: DispatchersProvider,
    applicationCoroutineScope: ApplicationCoroutineScope,
) : FeatureFlagsDataSource {

    // Preference names for each stored value. Every value, even the two numeric settings, is kept
    // as an encrypted string.
    private val lqpKey = stringPreferencesKey("featureLqp")
    private val sbpPayKey = stringPreferencesKey("featureSbpPay")
    private val cardPayKey = stringPreferencesKey("featureCardPay")
    private val fuelFlowKey = stringPreferencesKey("featureFuelFlow")
    private val virtualCreateKey = stringPreferencesKey("featureVirtualCreate")
    private val plasticCardsKey = stringPreferencesKey("featurePlasticCards")
    private val settingAddCardKey = stringPreferencesKey("featureSettingAddCard")
    private val settingTimeoutKey = stringPreferencesKey("featureSettingTimeout")
    private val settingRetryCountKey = stringPreferencesKey("featureSettingRetryCount")
    private val mtsBannerKey = stringPreferencesKey("mtsBanner")
    private val coffeeBannerKey = stringPreferencesKey("coffeeBanner")

    // Starts with RemoteFeatureFlagsData() defaults, so collectors get a value before the
    // DataStore has been read.
    private val flagsState = MutableStateFlow(RemoteFeatureFlagsData())

    // Mirrors the latest value published to flagsState for non-suspending reads. It is assigned
    // from the IO collector below.
    private var flags = RemoteFeatureFlagsData()

    init {
        // Stored values are encrypted; a missing or empty value falls back to the default
        applicationCoroutineScope.launch(dispatchersProvider.ioDispatcher) {
            context.featuresFlagsDataStore.data
                .map { preferences ->
                    RemoteFeatureFlagsData(
                        lqp = preferences[lqpKey]?.takeIf { it.isNotEmpty() }?.let {
                            // Decrypted text is parsed with toBoolean, so anything other than
                            // "true" (ignoring case) reads as false.
                            cipherTransform.decrypt(it).toBoolean()
                        } ?: false,
                        sbpPay = preferences[sbpPayKey]?.takeIf { it.isNotEmpty() }?.let {
                            // Unlike lqp, this and the remaining boolean flags default to true
                            // when the value is missing or empty.
                            cipherTransform.decrypt(it).toBoolean()
                        } ?: true,
                        cardPay = preferences[cardPayKey]?.takeIf { it.isNotEmpty() }?.let {
                            cipherTransform.decrypt(it).toBoolean()
                        } ?: true,
                        fuelFlow = preferences[fuelFlowKey]?.takeIf { it.isNotEmpty() }?.let {
                            cipherTransform.decrypt(it).toBoolean()
                        } ?: true,
                        virtualCreate = preferences[virtualCreateKey]?.takeIf { it.isNotEmpty() }?.let {
                            cipherTransform.decrypt(it).toBoolean()
                        } ?: true,
                        plasticCards = preferences[plasticCardsKey]?.takeIf { it.isNotEmpty() }?.let {
                            cipherTransform.decrypt(it).toBoolean()
                        } ?: true,
                        settingAddCard = preferences[settingAddCardKey]?.takeIf { it.isNotEmpty() }?.let {
                            cipherTransform.decrypt(it).toBoolean()
                        } ?: true,
                        mtsBanner = preferences[mtsBannerKey]?.takeIf { it.isNotEmpty() }?.let {
                            cipherTransform.decrypt(it).toBoolean()
                        } ?: true,
                        coffeeBanner = preferences[coffeeBannerKey]?.takeIf { it.isNotEmpty() }?.let {
                            cipherTransform.decrypt(it).toBoolean()
                        } ?: true,
                        timeout = preferences[settingTimeoutKey]?.takeIf { it.isNotEmpty() }?.let {
                            // Numeric settings are stored as decimal text. Timeout defaults to 60
                            // and retryCount to 0 when absent.
                            cipherTransform.decrypt(it).toInt()
                        } ?: 60,
                        retryCount = preferences[settingRetryCountKey]?.takeIf { it.isNotEmpty() }?.let {
                            cipherTransform.decrypt(it).toInt()
                        } ?: 0
                    )
                }
                .collect {
                    // The field is set before the emit, so code woken by the new state also sees
                    // it through flags().
                    flags = it
                    flagsState.emit(it)
                }
        }

        // Refresh once per session and again on country change or soft launch
        applicationCoroutineScope.launch(dispatchersProvider.ioDispatcher) {
            // Empty ids are skipped and repeats are collapsed, so a refresh chain starts once per
            // distinct session id.
            dataStoreSource.userSessionIdFlow.filter { it.isNotEmpty() }
                .distinctUntilChanged()
                .flatMapLatest {
                    // flowOf(Unit) triggers an immediate refresh for the new session. After that,
                    // only ChangeCountryEvent instances or the SoftLaunchEvent object trigger one.
                    merge(
                        flowOf(Unit),
                        appEventsDataSource.notifications.filter { event ->
                            event is ChangeCountryEvent || event == SoftLaunchEvent
                        }
                    ).map {
                        // Refreshes run one at a time and in order, because map suspends the flow
                        // until each one finishes.
                        refreshFeatureFlags()
                    }
                }
                .collect()
        }
    }

    // Fetches the flag list for the current country and writes each recognised entry, encrypted,
    // to the DataStore. Any result other than Success leaves the stored values untouched.
    private suspend fun refreshFeatureFlags() {
        // Takes only the current country value, not later updates.
        val country = countryToggleRepository.observeCountryToggles().first().country
        // Country ids expected by the feature flag API
        val countryId = when (country) {
            CountryCode.RU -> 34
            else -> 179
        }
        // toApiResult turns the response into ApiResult, and only its Success case is acted on.
        when (val result = featureApiService.fetchFeatureFlagList(
            body = FeatureFlagListBody(
                countryId = countryId,
                platformId = 1
            )
        ).toApiResult { this }) {
            is ApiResult.Success -> {
                // All writes share one edit transaction, so the reader sees them as a single
                // update. Keys the server omits keep their stored value, because only entries
                // present in the response are written.
                result.data.let { data ->
                    context.featuresFlagsDataStore.edit { preferences ->
                        data.features?.forEach { featureData ->
                            val key = when (featureData.feature) {
                                FeatureKey.LQP.name -> FeatureKey.LQP
                                FeatureKey.SBP_PAY.name -> FeatureKey.SBP_PAY
                                FeatureKey.CARD_PAY.name -> FeatureKey.CARD_PAY
                                FeatureKey.FUEL_FLOW.name -> FeatureKey.FUEL_FLOW
                                FeatureKey.VIRTUAL_CREATE.name -> FeatureKey.VIRTUAL_CREATE
                                FeatureKey.PLASTIC_CARDS.name -> FeatureKey.PLASTIC_CARDS
                                FeatureKey.SETTING_ADD_CARD.name -> FeatureKey.SETTING_ADD_CARD
                                FeatureKey.MTS_BANNER.name -> FeatureKey.MTS_BANNER
                                FeatureKey.COFFEE_BANNER.name -> FeatureKey.COFFEE_BANNER
                                else -> null
                            }
                            // A flag sent with a null isEnabled is stored as that field's default:
                            // false for LQP and true for the rest, matching the read-side defaults
                            // above.
                            when (key) {
                                FeatureKey.LQP -> {
                                    preferences[lqpKey] =
                                        cipherTransform.encrypt((featureData.isEnabled ?: false).toString())
                                }

                                FeatureKey.SBP_PAY -> {
                                    preferences[sbpPayKey] =
                                        cipherTransform.encrypt((featureData.isEnabled ?: true).toString())
                                }

                                FeatureKey.CARD_PAY -> {
                                    preferences[cardPayKey] =
                                        cipherTransform.encrypt((featureData.isEnabled ?: true).toString())
                                }

                                FeatureKey.FUEL_FLOW -> {
                                    preferences[fuelFlowKey] =
                                        cipherTransform.encrypt((featureData.isEnabled ?: true).toString())
                                }

                                FeatureKey.VIRTUAL_CREATE -> {
                                    preferences[virtualCreateKey] =
                                        cipherTransform.encrypt((featureData.isEnabled ?: true).toString())
                                }

                                FeatureKey.PLASTIC_CARDS -> {
                                    preferences[plasticCardsKey] =
                                        cipherTransform.encrypt((featureData.isEnabled ?: true).toString())
                                }

                                FeatureKey.SETTING_ADD_CARD -> {
                                    preferences[settingAddCardKey] =
                                        cipherTransform.encrypt((featureData.isEnabled ?: true).toString())
                                }

                                FeatureKey.MTS_BANNER -> {
                                    preferences[mtsBannerKey] =
                                        cipherTransform.encrypt((featureData.isEnabled ?: true).toString())
                                }

                                FeatureKey.COFFEE_BANNER -> {
                                    preferences[coffeeBannerKey] =
                                        cipherTransform.encrypt((featureData.isEnabled ?: true).toString())
                                }

                                else -> {}
                            }
                        }
                        data.settings?.forEach { settingData ->
                            val key = when (settingData.feature) {
                                FeatureKey.SETTING_TIMEOUT.name -> FeatureKey.SETTING_TIMEOUT
                                FeatureKey.SETTING_RETRY_COUNT.name -> FeatureKey.SETTING_RETRY_COUNT
                                else -> null
                            }
                            when (key) {
                                FeatureKey.SETTING_TIMEOUT -> {
                                    preferences[settingTimeoutKey] =
                                        cipherTransform.encrypt((settingData.value ?: 60).toString())
                                }

                                FeatureKey.SETTING_RETRY_COUNT -> {
                                    preferences[settingRetryCountKey] =
                                        cipherTransform.encrypt((settingData.value ?: 0).toString())
                                }

                                else -> {}
                            }
                        }
                    }
                }
            }

            else -> {}
        }
    }

    // Returns the snapshot field without suspending, so it reflects whatever the collector last
    // assigned.
    override fun flags(): RemoteFeatureFlagsData {
        return flags
    }

    // Returns the StateFlow itself, which is narrower than the interface's nullable Flow type and
    // never holds null.
    override fun flagsFlow(): StateFlow<RemoteFeatureFlagsData> {
        return flagsState
    }
}
