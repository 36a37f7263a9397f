/*
 * Caches card notification settings and personal info in two state flows, each filled by one
 * long-lived IO coroutine that reloads from the cards API whenever the stored card id emits or the
 * timer state becomes positive. The two getters start their loaders on first call, under a lock on
 * the repository, and hand the same state flow to every caller. A notification update goes through
 * the API in the application scope and, on success, patches the cached list. Phone and email saves
 * edit only the cached personal info, and only when it holds a success.
 */
package sellatec.feature.settings.impl.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import sellatec.core.common.coroutines.ApplicationCoroutineScope
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.common.utils.parseDateToMillis
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.core.network.api.cards.CardsApiService
import sellatec.core.network.api.cards.Gender
import sellatec.core.network.api.cards.models.request.CardNotificationChangeBody
import sellatec.core.network.api.cards.models.request.NotificationInfoBody
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.CardIdBody
import sellatec.core.network.api.core.models.toApiResult
import sellatec.feature.settings.api.domain.SettingsRepository
import sellatec.feature.settings.api.domain.models.NotificationSetting
import sellatec.feature.settings.api.domain.models.PersonalInfo
import javax.inject.Inject

class SettingsRepositoryImpl @Inject constructor(
    private val dataStoreSource: DataStoreSource,
    private val cardsApiService: CardsApiService,
    private val applicationCoroutineScope: ApplicationCoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
) : SettingsRepository {

    /**
     * Set when a loader is launched. The getters check it inside synchronized, so later calls
     * return the existing state instead of starting a second collector.
     */
    private var notificationSettingsJob: Job? = null
    private var personalInfoJob: Job? = null
    /**
     * Backing field for cardIdFlow. It keeps the flow from the first readCardId call so that every
     * later read uses that same flow object.
     */
    private var cardIdFlowCache: Flow<String>? = null

    /**
     * Starts as Loading, so a collector that subscribes before the first response sees Loading
     * rather than an empty value.
     */
    private val notificationSettingsState =
        MutableStateFlow<ApiResult<List<NotificationSetting>>>(
            ApiResult.Loading(),
        )

    private val personalInfoState =
        MutableStateFlow<ApiResult<PersonalInfo>>(
            ApiResult.Loading(),
        )

    /**
     * The initial 0 is dropped by the positive-value filter in both loaders, so only later
     * positive values cause reloads.
     */
    private val timerState = MutableStateFlow(0L)

    private val cardIdFlow: Flow<String>
        get() {
            if (cardIdFlowCache == null) {
                cardIdFlowCache = dataStoreSource.readCardId()
            }
            return cardIdFlowCache!!
        }

    override suspend fun getNotificationSettings(): MutableStateFlow<ApiResult<List<NotificationSetting>>> {
        // The lock is the repository instance and the launch happens inside it, so concurrent
        // first callers start one loader. launch returns without waiting for the body.
        return synchronized(this) { if (notificationSettingsJob != null) {
            notificationSettingsState
        } else {
            // A fresh scope on the IO dispatcher keeps this collector independent of the caller's
            // scope, so it keeps running after the caller is gone.
            notificationSettingsJob = CoroutineScope(dispatchersProvider.ioDispatcher).launch {
                // Every positive timer value and every card id emission triggers a full reload.
                // The emitted value itself is ignored.
                merge(
                    timerState.filter { it > 0L },
                    cardIdFlow,
                ).collect {
                    // Reads the card id again, so a timer tick reloads for the latest card id.
                    val cardId = cardIdFlow.first()
                    // The session id is read again on every reload.
                    val sessionId = dataStoreSource.readUserSessionId()

                    // Loading is emitted before the card id check. With an empty card id the state
                    // stays Loading until a later emission brings a non-empty id.
                    notificationSettingsState.emit(
                        ApiResult.Loading(),
                    )

                    if (cardId.isNotEmpty()) {
                        val response = cardsApiService.getNotificationInfo(
                            NotificationInfoBody(
                                sessionId = sessionId,
                                cardId = cardId,
                            ),
                        ).toApiResult {
                            // A null or false flag becomes disabled. The result is always four
                            // entries in the order Sms, Email, Push, Receipt.
                            listOf(
                                NotificationSetting.Sms(enabled = sms == true),
                                NotificationSetting.Email(enabled = email == true),
                                NotificationSetting.Push(enabled = push == true),
                                NotificationSetting.Receipt(enabled = receipt == true),
                            )
                        }

                        notificationSettingsState.emit(response)
                    }
                }
            }

            notificationSettingsState
        } }
    }

    /**
     * Cold flow: nothing runs until it is collected. Each collection emits Loading and then one
     * result.
     */
    override fun updateNotificationSetting(setting: NotificationSetting): Flow<ApiResult<Boolean>> {
        return flow {
            emit(
                ApiResult.Loading(),
            )

            // The request runs as async in the application scope and is awaited, so the collector
            // suspends until the IO work finishes.
            applicationCoroutineScope.async(dispatchersProvider.ioDispatcher) {
                val cardId = cardIdFlow.first()
                val sessionId = dataStoreSource.readUserSessionId()
                // Turns the setting into one key/value pair, so Push(enabled = true) becomes
                // "push" to true and is sent as a single-entry map.
                val changedSetting = when (setting) {
                    is NotificationSetting.Email -> "email" to setting.enabled
                    is NotificationSetting.Push -> "push" to setting.enabled
                    is NotificationSetting.Receipt -> "receipt" to setting.enabled
                    is NotificationSetting.Sms -> "sms" to setting.enabled
                }
                cardsApiService.changeNotifications(
                    CardNotificationChangeBody(cardId, sessionId, mapOf(changedSetting)),
                )
            }.await().toApiResult { val isSuccess = this
                // On success, replace the saved setting in the cached list
                applicationCoroutineScope.launch {
                    // The response body is taken as a Boolean success flag. The cache is patched
                    // in a launched coroutine, so the emit below does not wait for the patch.
                    if (isSuccess) {
                        // first() on a state flow returns its current value. If the cache holds no
                        // data, for example while it is still Loading, nothing is patched.
                        notificationSettingsState.first().data?.let { cache ->
                            notificationSettingsState.emit(
                                ApiResult.Success(
                                    data =
                                        cache.map {
                                            // Entries are matched by subclass, so Email(true)
                                            // replaces the single Email entry and keeps the other
                                            // three and the list order unchanged.
                                            if (it::class == setting::class) setting else it
                                        },
                                ),
                            )
                        }
                    }
                }
                // The emitted result carries the server flag whether or not the cache patch has
                // run yet.
                isSuccess
            }.also { response ->
                emit(response)
            }
        }
    }

    /**
     * Same shape as the notification loader, with its own job and state, fetching card info
     * instead.
     */
    override suspend fun getPersonalInfo(): MutableStateFlow<ApiResult<PersonalInfo>> {
        return synchronized(this) { if (personalInfoJob != null) {
            personalInfoState
        } else {
            // Same reload rules as the notification loader: one job, a session id read on each
            // reload, and reloads on card-id or timer changes.
            personalInfoJob = CoroutineScope(dispatchersProvider.ioDispatcher).launch {
                merge(
                    timerState.filter { it > 0L },
                    cardIdFlow,
                ).collect {
                    val cardId = cardIdFlow.first()
                    val sessionId = dataStoreSource.readUserSessionId()

                    personalInfoState.emit(
                        ApiResult.Loading(),
                    )

                    if (cardId.isNotEmpty()) {
                        val response = cardsApiService.getCardInfo(
                            CardIdBody(
                                sessionId = sessionId,
                                cardId = cardId,
                            ),
                        ).toApiResult { val cardInfoDto = this
                            // Names are trimmed. Missing text fields become empty strings, a
                            // missing transactions flag becomes false, and a missing gender stays
                            // null.
                            PersonalInfo(
                                firstName = cardInfoDto.firstName?.trim().orEmpty(),
                                lastName = cardInfoDto.lastName?.trim().orEmpty(),
                                gender =
                                    when (cardInfoDto.gender) {
                                        // Maps the network gender enum onto the common model enum
                                        // of the same name.
                                        Gender.MALE -> sellatec.core.common.api.models.Gender.Male
                                        Gender.FEMALE -> sellatec.core.common.api.models.Gender.Female
                                        null -> null
                                    },
                                dateOfBirthday = cardInfoDto.birthDate?.let {
                                    // The birth date is parsed with a fixed UTC-style timestamp
                                    // pattern. A missing birth date gives 0L.
                                    parseDateToMillis(
                                        date = it,
                                        pattern = "yyyy-MM-dd'T'HH:mm:ss'Z'",
                                    )
                                } ?: 0L,
                                address = cardInfoDto.address?.let {
                                    // Present parts are joined in a fixed order. Postal code
                                    // "12345", city "Town", street "Main", house "5" and flat "7"
                                    // with no building give "12345, Town, Main, 5 7". A null
                                    // address gives an empty string.
                                    buildString {
                                        it.postalCode?.let { append(it + ", ") }
                                        it.city?.let { append(it + ", ") }
                                        it.street?.let { append(it + ", ") }
                                        it.house?.let { append(it + " ") }
                                        it.building?.let { append(it + ", ") }
                                        it.flat?.let { append(it) }
                                    }
                                }.orEmpty(),
                                phoneNumber = cardInfoDto.phoneNumber.orEmpty(),
                                email = cardInfoDto.email.orEmpty(),
                                haveTransactions = cardInfoDto.haveTransactions == true,
                            )
                        }

                        // Reached only for a non-empty card id, so this replaces the Loading
                        // emitted above.
                        personalInfoState.emit(response)
                    }
                }
            }

            personalInfoState
        } }
    }

    /**
     * Updates only the cached copy and makes no API call. If the state is not Success, the call
     * does nothing. Assigning value pushes the new PersonalInfo to collectors.
     */
    override fun savePhone(phoneNumber: String) {
        with(personalInfoState.value) {
            if (this is ApiResult.Success) {
                personalInfoState.value = ApiResult.Success(
                    data =
                        data!!
                            .copy(
                                phoneNumber = phoneNumber,
                            ),
                )
            }
        }
    }

    /**
     * Same cache-only update as savePhone, but for the email field.
     */
    override fun saveEmail(email: String) {
        with(personalInfoState.value) {
            if (this is ApiResult.Success) {
                personalInfoState.value = ApiResult.Success(
                    data =
                        data!!
                            .copy(
                                email = email,
                            ),
                )
            }
        }
    }
}
