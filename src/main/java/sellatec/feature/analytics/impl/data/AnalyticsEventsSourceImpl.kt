/*
 * Forwards analytics events from the app-wide event stream to AppMetrica. At construction a
 * coroutine in the application scope filters the stream for LogAnalyticsEvent and turns each event
 * into an event label plus a JSON string. For each event the code reads the active card from
 * CardsDao once and puts its number into the card parameter. The screen, the action and the
 * filtered parameters go into one map, which is serialized and reported.
 */
package sellatec.feature.analytics.impl.data

import android.os.Build
import io.appmetrica.analytics.AppMetrica
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sellatec.core.common.coroutines.ApplicationCoroutineScope
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.data_store.api.db.dao.CardsDao
import sellatec.core.data_store.api.db.entities.CardEntity
import sellatec.feature.analytics.api.domain.AnalyticsEventsSource
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.models.analytics.Parameters
import org.json.JSONObject
import javax.inject.Inject

class AnalyticsEventsSourceImpl @Inject constructor(
    applicationCoroutineScope: ApplicationCoroutineScope,
    val dispatchersProvider: DispatchersProvider,
    val cardsDao: CardsDao,
    val appEventsDataSource: AppEventsDataSource
) : AnalyticsEventsSource {

    init {
        // Runs on the IO dispatcher for as long as the application scope lives, so the collection
        // starts when the instance is created and not on any call.
        applicationCoroutineScope.launch(dispatchersProvider.ioDispatcher) {
            appEventsDataSource.notifications
                .filter { it is LogAnalyticsEvent }
                .map { appEvent ->
                    val currentCard = getCurrentCardFlow().first()
                    // Spaces are removed, so a stored "1234 5678" is sent as "12345678"; with no
                    // active card this is null.
                    val flaggedCardNumber = currentCard?.cardNumber?.replace(" ", "")

                    // The cast cannot fail because the filter above has already passed only
                    // LogAnalyticsEvent.
                    val analyticsEvent = (appEvent as LogAnalyticsEvent).event

                    val data = buildMap<String, Any> {
                        analyticsEvent.screen?.let { this["screen"] = it.title }
                        analyticsEvent.action?.let { this["action"] = it.label }
                        // Keys are added only when present, so an event without screen, action or
                        // parameters yields an empty map and serializes as {}.
                        analyticsEvent.parameters?.let { items ->
                            val values = items
                                .filter {
                                    // Keeps parameters with a non-empty value, and keeps the four
                                    // listed parameters even when empty because their values are
                                    // filled in below.
                                    !it
                                        .value
                                        .isNullOrEmpty() || it in listOf(
                                        Parameters.CardNumber,
                                        Parameters.TargetPlatform,
                                        Parameters.AppVersion,
                                        Parameters.OSVersion
                                    )
                                }
                                .mapNotNull { parameter ->
                                    when (parameter) {
                                        is Parameters.CardNumber -> {
                                            // Without an active card the pair is null and
                                            // mapNotNull drops the card parameter.
                                            flaggedCardNumber?.let { parameter.key to it }
                                        }

                                        is Parameters.TargetPlatform -> {
                                            parameter.key to "android"
                                        }

                                        is Parameters.AppVersion -> {
                                            // Sends this fixed string rather than a value read
                                            // from the build.
                                            parameter.key to "4.5.0.0"
                                        }

                                        is Parameters.OSVersion -> {
                                            parameter.key to Build.VERSION.RELEASE
                                        }

                                        else -> {
                                            // The let is needed only for the nullable type, since
                                            // the filter has already dropped null and empty values
                                            // for these parameters.
                                            parameter.value?.let { parameter.key to it }
                                        }
                                    }
                                }.toMap()

                            // If every parameter was dropped, the "parameters" key is left out
                            // entirely.
                            if (values.isNotEmpty()) this["parameters"] = values
                        }
                    }

                    // JSONObject wraps the nested parameters map too, giving for example
                    // {"screen":"s","action":"a","parameters":{"k":"v"}}.
                    analyticsEvent.eventMarking.label to JSONObject(data).toString()
                }
                .collect { AppMetrica.reportEvent(it.first, it.second) }
        }
    }

    // Emits the card marked as the current one, or null when there is none
    private suspend fun getCurrentCardFlow(): Flow<CardEntity?> =
        cardsDao
            .observeAll()
            .map { cards -> cards.firstOrNull { it.isActive } }
            .distinctUntilChanged()


}
