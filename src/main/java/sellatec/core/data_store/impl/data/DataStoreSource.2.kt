package sellatec.core.data_store.impl.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.datetime.Clock
import sellatec.core.common.api.models.CountryCode
import sellatec.core.common.api.models.DayNightMode
import sellatec.core.data_store.api.db.dao.RegionsDao
import sellatec.core.data_store.api.db.entities.toCountryCode
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.ChangeCountryEvent

/**
 * Session id, last location and update times go to the context settingsSessionDataStore;
 * everything else goes to the injected dataStore.
 */
class DataStoreSource(
    private val context: Context,
    private val cipherTransform: CipherTransform,
    private val dataStore: DataStore<Preferences>,
    private val appEventsDataSource: AppEventsDataSource,
    private val regionsDao: RegionsDao,
) {
    
    private val sessionIdKey: Preferences.Key<String> = stringPreferencesKey("sessionId")
    
    private val lastTimeUpdateRegionsKey: Preferences.Key<String> =
        stringPreferencesKey("lastTimeUpdateRegions")
    
    private val lastTimeUpdateStationsKey: Preferences.Key<String> =
        stringPreferencesKey("lastTimeUpdateStations")
    
    private val lastLocationKey: Preferences.Key<String> =
        stringPreferencesKey("lastLocation")
    
    suspend fun saveUserSessionId(sessionIdValue: String) {
        context.settingsSessionDataStore.edit {
            it[sessionIdKey] = sessionIdValue
        }
    }
    
    /**
     * Returns a one-time snapshot; null when no session id has been saved.
     */
    suspend fun readUserSessionId(): String? {
        return context.settingsSessionDataStore.data
            .map { preferences ->
                preferences[sessionIdKey]
            }.first()
    }
    
    suspend fun saveCardId(cardIdValue: String) {
        // updateData copies the current preferences and changes one key, so other keys survive and
        // concurrent writes are applied in turn.
        dataStore.updateData {
            it.toMutablePreferences().apply {
                this[Constants.CARD_ID_KEY] = cardIdValue
            }
        }
    }
    
    /**
     * distinctUntilChanged keeps writes to other keys from re-emitting the same card id.
     */
    fun readCardId(): Flow<String?> = dataStore.data
        .map { preferences ->
            preferences[Constants.CARD_ID_KEY]
        }.distinctUntilChanged()
    
    suspend fun saveAgreementCardList(agreementCardListValue: String) {
        dataStore.updateData {
            it.toMutablePreferences().apply {
                this[Constants.AGREEMENT_CARD_LIST_KEY] = agreementCardListValue
            }
        }
    }
    
    suspend fun saveCardCountryCode(value: CountryCode) {
        dataStore.updateData {
            it.toMutablePreferences().apply {
                this[Constants.CARD_COUNTRY_CODE] = value.name
            }
        }
    }
    
    suspend fun saveCardHolder(cardHolderValue: String) {
        dataStore.updateData {
            it.toMutablePreferences().apply {
                this[Constants.CARD_HOLDER_KEY] = cardHolderValue
            }
        }
    }
    
    suspend fun saveTimerBlockAuthPassword(data: Int) {
        dataStore.updateData {
            it.toMutablePreferences().apply {
                this[Constants.AUTH_BLOCK_TIME_KEY] = data
            }
        }
    }
    
    /**
     * Always writes the fixed value 2, not a count, so repeated calls change nothing.
     */
    suspend fun saveTimerBlockAuth() {
        dataStore.updateData {
            it.toMutablePreferences().apply {
                this[Constants.AUTH_BLOCK] = 2
            }
        }
    }
    
    /**
     * Both block keys are read from one snapshot, but only the timer is returned; a missing key
     * gives null.
     */
    suspend fun readTimerBlockAuthPassword(): Int? {
        return dataStore.data
            .map { preferences ->
                preferences[Constants.AUTH_BLOCK_TIME_KEY] to preferences[Constants.AUTH_BLOCK]
            }.first().first
    }
    
    /**
     * Same snapshot as the timer read; returns the block marker, or null if never saved.
     */
    suspend fun readAttemptBlockAuthPassword(): Int? {
        return dataStore.data
            .map { preferences ->
                preferences[Constants.AUTH_BLOCK_TIME_KEY] to preferences[Constants.AUTH_BLOCK]
            }.first().second
    }
    
    suspend fun saveTimerBlockConnectPassword(data: Int) {
        dataStore.updateData {
            it.toMutablePreferences().apply {
                this[Constants.CONNECT_BLOCK_TIME_KEY] = data
            }
        }
    }
    
    suspend fun readTimerBlockConnectPassword(): Int? {
        return dataStore.data.map { preferences ->
            preferences[Constants.CONNECT_BLOCK_TIME_KEY] to preferences[Constants.CONNECT_BLOCK]
        }.first().first
    }
    
    suspend fun readAttemptBlockConnectPassword(): Int? {
        return dataStore.data.map { preferences ->
            preferences[Constants.CONNECT_BLOCK_TIME_KEY] to preferences[Constants.CONNECT_BLOCK]
        }.first().second
    }
    
    suspend fun saveRequestColdLocation() {
        dataStore.updateData {
            it.toMutablePreferences().apply {
                this[Constants.REQUEST_COLD_LOCATION_KEY] = 2
            }
        }
    }
    
    suspend fun saveOnBoardingState() {
        dataStore.updateData {
            it.toMutablePreferences().apply {
                this[Constants.ON_BOARDING_KEY] = 2
            }
        }
    }
    
    suspend fun setDayNightMode(mode: DayNightMode) {
        dataStore.updateData {
            it.toMutablePreferences().apply {
                this[Constants.DAY_NIGHT_MODE_KEY] = mode.mode
            }
        }
    }
    
    /**
     * A missing key maps to Auto. Without distinctUntilChanged this emits again on every write to
     * this store.
     */
    fun readDayNightMode(): Flow<DayNightMode> = dataStore.data
        .map { preferences ->
            preferences[Constants.DAY_NIGHT_MODE_KEY]
                ?.let { DayNightMode.fromValue(it) }
                ?: DayNightMode.Auto
        }
    
    suspend fun saveCurrentRegionId(regionId: String) {
        // The previous id is read before the write below, so the old country reflects what was
        // stored; moving the write first would make both codes equal and suppress the event. An
        // unknown old region gives null, so switching from it to a known one still fires.
        val oldCountryCode = readCurrentRegionId().first()
            .let { regionId -> regionsDao.findById(regionId)?.toCountryCode() }
        val newCountryCode = regionId.let { regionId ->
            regionsDao.findById(regionId)?.toCountryCode()
        }
        // Notify only when the new region belongs to a different known country
        if (oldCountryCode != newCountryCode && newCountryCode != null) {
            appEventsDataSource.emitEvent(ChangeCountryEvent())
        }
        
        dataStore.updateData {
            it.toMutablePreferences().apply {
                this[Constants.CURRENT_REGION_KEY] = regionId
            }
        }
    }
    
    fun readCurrentRegionId(): Flow<String?> = dataStore.data
        .map { preferences ->
            preferences[Constants.CURRENT_REGION_KEY]
        }.distinctUntilChanged()
    
    /**
     * The key name comes from the caller, so each distinct name is its own int entry, and a name
     * shared with another int key overwrites it.
     */
    suspend fun saveCoffeeCupCounter(key: String, data: Int) {
        dataStore.updateData {
            it.toMutablePreferences().apply {
                this[intPreferencesKey(key)] = data
            }
        }
    }
    
    suspend fun saveCountDenialsGeoPermission(data: Int) {
        dataStore.updateData {
            it.toMutablePreferences().apply {
                this[Constants.COUNT_DENIALS_GEO_PERMISSION_KEY] = data
            }
        }
    }
    
    suspend fun saveFirstActionGeoPermission() {
        dataStore.updateData {
            it.toMutablePreferences().apply {
                this[Constants.FIRST_ACTION_GEO_PERMISSION_KEY] = 2
            }
        }
    }
    
    suspend fun saveCouponDate(couponDate: String) {
        dataStore.updateData {
            it.toMutablePreferences().apply {
                this[Constants.COUPON_DATE_KEY] = couponDate
            }
        }
    }
    
    suspend fun setLastSentNotificationsToken(token: String) {
        dataStore.updateData {
            it.toMutablePreferences().apply {
                this[Constants.LAST_SENT_NOTIFICATIONS_TOKEN] = token
            }
        }
    }
    
    /**
     * Null is stored as "", so after any save the key exists and readers cannot tell null from
     * empty.
     */
    suspend fun saveDictLoyaltyProgram(item: String?) {
        dataStore.updateData {
            it.toMutablePreferences().apply {
                this[Constants.DICT_LOYALTY_PROGRAM_KEY] = item ?: ""
            }
        }
    }
    
    suspend fun saveDictRatingTags(item: String?) {
        dataStore.updateData {
            it.toMutablePreferences().apply {
                this[Constants.DICT_RATING_TAGS_KEY] = item ?: ""
            }
        }
    }
    
    suspend fun saveDictHelp(item: String?) {
        dataStore.updateData {
            it.toMutablePreferences().apply {
                this[Constants.DICT_HELP_KEY] = item ?: ""
            }
        }
    }
    
    suspend fun saveDictLinks(item: String?) {
        dataStore.updateData {
            it.toMutablePreferences().apply {
                this[Constants.DICT_LINKS_KEY] = item ?: ""
            }
        }
    }
    
    suspend fun saveLastLocation(latitude: Double, longitude: Double) {
        val location = listOf(latitude, longitude).joinToString()
        context.settingsSessionDataStore.edit {
            it[lastLocationKey] = location
        }
    }
    
    fun lastLocationFlow(): Flow<String> = context.settingsSessionDataStore.data
        .map { preferences ->
            val value = preferences[lastLocationKey] ?: ""
            // An empty or missing value skips decrypt and is emitted as "".
            if (value.isNotEmpty()) cipherTransform.decrypt(value) else value
        }
    
    /**
     * Empty, single-part or non-numeric stored text throws during parsing and falls back to the
     * fixed pair.
     */
    suspend fun readLastLocation(): Pair<Double, Double> {
        return context.settingsSessionDataStore.data
            .map { preferences ->
                val lastLocationString = preferences[lastLocationKey] ?: ""
                lastLocationString
            }.first().split(",").let {
                // Falls back to fixed coordinates when nothing valid is stored
                try {
                    it[0].toDouble() to it[1].toDouble()
                } catch (_: Exception) {
                    // Used whenever stored coordinates cannot be parsed.
                    55.751244 to 37.618423
                }
            }
    }
    
    suspend fun saveLastTimeUpdateRegions() {
        context.settingsSessionDataStore.edit {
            // Stored as epoch milliseconds in text form, so readers must parse it back to Long.
            it[lastTimeUpdateRegionsKey] =
                Clock.System.now().toEpochMilliseconds().toString()
        }
    }
    
    suspend fun saveLastTimeUpdateStations() {
        context.settingsSessionDataStore.edit {
            it[lastTimeUpdateStationsKey] =
                Clock.System.now().toEpochMilliseconds().toString()
        }
    }
}
