package sellatec.core.data_store.impl.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import sellatec.core.common.api.models.CountryCode
import sellatec.core.common.api.models.DayNightMode
import sellatec.core.data_store.api.db.dao.RegionsDao
import sellatec.core.data_store.api.db.entities.toCountryCode
import sellatec.core.data_store.api.domain.models.StorePreferences
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.ChangeCountryEvent

/**
 * The delegate gives one shared DataStore for the "settings" file per process.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore("settings")

/**
 * Session id, last location and update times go to the context dataStore, the session id and the
 * location encrypted; everything else goes to the injected dataStore, whose file is encrypted whole
 * by PreferencesSerializer.
 */
class DataStoreSource @Inject constructor(
    @ApplicationContext private val context: Context,
    internal val cipherTransform: CipherTransform,
    private val dataStore: DataStore<StorePreferences>,
    private val appEventsDataSource: AppEventsDataSource,
    private val regionsDao: RegionsDao,
) {

    internal val sessionIdKey: Preferences.Key<String> = stringPreferencesKey("sessionId")

    internal val lastTimeUpdateRegionsKey: Preferences.Key<String> =
        stringPreferencesKey("lastTimeUpdateRegions")

    internal val lastTimeUpdateStationsKey: Preferences.Key<String> =
        stringPreferencesKey("lastTimeUpdateStations")

    internal val lastLocationKey: Preferences.Key<String> =
        stringPreferencesKey("lastLocation")

    /**
     * Emits the decrypted session id on every change of the settings file; "" when none is saved.
     */
    val userSessionIdFlow: Flow<String>
        get() = userSessionIdFlow(context.dataStore.data)

    /**
     * The last saved coordinates, or null while nothing valid is stored.
     */
    val lastLocationFlow: Flow<Pair<Double, Double>?>
        get() = LastLocationPairFlow(LastLocationStringFlow(context.dataStore.data, this))

    suspend fun saveUserSessionId(sessionIdValue: String?) {
        context.dataStore.edit {
            saveUserSessionId(sessionIdValue, it)
        }
    }

    /**
     * Returns a one-time snapshot; "" when no session id has been saved.
     */
    suspend fun readUserSessionId(): String {
        return ReadUserSessionIdFlow(context.dataStore.data, this).first()
    }

    suspend fun saveCardId(cardIdValue: String) {
        // updateData copies the current preferences and changes one field, so other fields survive
        // and concurrent writes are applied in turn.
        dataStore.updateData(SaveCardIdLambda(cardIdValue))
    }

    /**
     * distinctUntilChanged keeps writes to other fields from re-emitting the same card id.
     */
    fun readCardId(): Flow<String> = ReadCardIdFlow(dataStore.data).distinctUntilChanged()

    suspend fun saveAgreementCardList(agreementCardListValue: String) {
        dataStore.updateData(SaveAgreementCardListLambda(agreementCardListValue))
    }

    fun readAgreementCardList(): Flow<List<String>> = AgreementCardListFlow(dataStore.data)

    suspend fun saveCardCountryCode(value: CountryCode) {
        dataStore.updateData(SaveCardCountryCodeLambda(value))
    }

    fun readCardCountryCode(): Flow<CountryCode> = CardCountryCodeFlow(dataStore.data)

    suspend fun saveCardHolder(cardHolderValue: String) {
        dataStore.updateData(SaveCardHolderLambda(cardHolderValue))
    }

    fun readCardHolder(): Flow<String> = ReadCardHolderFlow(dataStore.data)

    /**
     * Stores the block deadline together with its level, see saveTimerBlockAuthPassword(type).
     */
    suspend fun saveTimerBlockAuthPassword(data: Int) {
        dataStore.updateData { it.saveTimerBlockAuthPassword(data) }
    }

    /**
     * Blocks auth for one minute from now.
     */
    suspend fun saveTimerBlockAuth() {
        dataStore.updateData { it.saveTimerBlockAuth() }
    }

    fun readTimerBlockAuth(): Flow<Long> = ReadTimerBlockAuthFlow(dataStore.data)

    /**
     * Deadline and level are read from one snapshot, but only the deadline is returned; 0 when
     * never saved.
     */
    suspend fun readTimerBlockAuthPassword(): Long {
        return ReadTimerBlockAuthPasswordFlow(dataStore.data).first().first
    }

    /**
     * Same snapshot as the timer read; returns the block level, or 0 if never saved.
     */
    suspend fun readAttemptBlockAuthPassword(): Int {
        return AttemptBlockAuthPasswordFlow(dataStore.data).first().second
    }

    suspend fun saveTimerBlockConnectPassword(data: Int) {
        dataStore.updateData { it.saveTimerBlockConnectPassword(data) }
    }

    suspend fun readTimerBlockConnectPassword(): Long {
        return ReadTimerBlockConnectPasswordFlow(dataStore.data).first().first
    }

    suspend fun readAttemptBlockConnectPassword(): Int {
        return AttemptBlockConnectPasswordFlow(dataStore.data).first().second
    }

    suspend fun saveRequestColdLocation() {
        dataStore.updateData(SaveRequestColdLocationLambda())
    }

    fun readRequestColdLocation(): Flow<Boolean> = RequestColdLocationFlow(dataStore.data)

    suspend fun saveOnBoardingState() {
        dataStore.updateData(SaveOnBoardingStateLambda())
    }

    fun readOnBoardingState(): Flow<Boolean?> = OnBoardingStateFlow(dataStore.data)

    suspend fun setDayNightMode(mode: DayNightMode) {
        dataStore.updateData { it.setDayNightMode(mode) }
    }

    /**
     * Without distinctUntilChanged this emits again on every write to this store.
     */
    fun readDayNightMode(): Flow<DayNightMode> = DayNightModeFlow(dataStore.data)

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

        dataStore.updateData(SaveCurrentRegionIdLambda(regionId))
    }

    fun readCurrentRegionId(): Flow<String> = ReadCurrentRegionIdFlow(dataStore.data).distinctUntilChanged()

    /**
     * The key name comes from the caller, so each distinct name is its own counter.
     */
    suspend fun saveCoffeeCupCounter(key: String, data: Int) {
        dataStore.updateData(SaveCoffeeCupCounterLambda(key, data))
    }

    fun readCoffeeCupCounter(key: String): Flow<Int> = ReadCoffeeCupCounterFlow(dataStore.data, key)

    suspend fun saveCountDenialsGeoPermission(data: Int) {
        dataStore.updateData(SaveCountDenialsGeoPermissionLambda(data))
    }

    fun readCountDenialsGeoPermission(): Flow<Int> = ReadCountDenialsGeoPermissionFlow(dataStore.data)

    suspend fun saveFirstActionGeoPermission() {
        dataStore.updateData(SaveFirstActionGeoPermissionLambda())
    }

    fun readFirstActionGeoPermission(): Flow<Boolean?> = FirstActionGeoPermissionFlow(dataStore.data)

    suspend fun saveCouponDate(couponDate: String) {
        dataStore.updateData(SaveCouponDateLambda(couponDate))
    }

    fun readCouponDate(): Flow<String> = ReadCouponDateFlow(dataStore.data)

    suspend fun setLastSentNotificationsToken(token: String) {
        dataStore.updateData { it.setLastSentNotificationsToken(token) }
    }

    fun readLastSentNotificationsToken(): Flow<String> = LastSentNotificationsTokenFlow(dataStore.data)

    /**
     * Null is stored as "", so after any save readers cannot tell null from empty.
     */
    suspend fun saveDictLoyaltyProgram(item: String?) {
        dataStore.updateData(SaveDictLoyaltyProgramLambda(item ?: ""))
    }

    fun readDictLoyaltyProgram(): Flow<String?> = DictLoyaltyProgramFlow(dataStore.data)

    suspend fun saveDictRatingTags(item: String?) {
        dataStore.updateData(SaveDictRatingTagsLambda(item ?: ""))
    }

    fun readDictRatingTags(): Flow<String?> = DictRatingTagsFlow(dataStore.data)

    suspend fun saveDictHelp(item: String?) {
        dataStore.updateData(SaveDictHelpLambda(item ?: ""))
    }

    fun readDictHelp(): Flow<String?> = DictHelpFlow(dataStore.data)

    suspend fun saveDictLinks(item: String?) {
        dataStore.updateData(SaveDictLinksLambda(item ?: ""))
    }

    fun readDictLinks(): Flow<String?> = DictLinksFlow(dataStore.data)

    suspend fun saveLastLocation(latitude: Double, longitude: Double) {
        val location = listOf(latitude, longitude).joinToString()
        context.dataStore.edit(SaveLastLocationLambda(this, location))
    }

    /**
     * The decrypted "latitude, longitude" text; "" when nothing is stored.
     */
    fun lastLocationFlow(): Flow<String> = LastLocationFlow(context.dataStore.data, this)

    /**
     * Falls back to fixed coordinates when nothing valid is stored.
     */
    suspend fun readLastLocation(): Pair<Double, Double> {
        return lastLocationFlow.first() ?: (55.751244 to 37.618423)
    }

    suspend fun saveLastTimeUpdateRegions() {
        context.dataStore.edit(SaveLastTimeUpdateRegionsLambda(this))
    }

    fun readLastTimeUpdateRegions(): Flow<Long> = LastTimeUpdateRegionsFlow(context.dataStore.data, this)

    suspend fun saveLastTimeUpdateStations() {
        context.dataStore.edit(SaveLastTimeUpdateStationsLambda(this))
    }

    fun readLastTimeUpdateStations(): Flow<Long> = LastTimeUpdateStationsFlow(context.dataStore.data, this)
}
