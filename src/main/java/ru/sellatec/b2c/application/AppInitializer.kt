/*
 * Holds back part of startup until the app-events data source emits an AllowInitAppEvent. On the
 * IO dispatcher it suspends on the first such event; it then switches to the main dispatcher,
 * obtains the feature flags data source from its entry point and calls resendToken. Any exception,
 * including one thrown while waiting, is swallowed, which leaves these steps undone without
 * crashing the app.
 */
package ru.sellatec.b2c.application

import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.Contexts
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sellatec.core.common.di.CoroutinesEntryPoint
import sellatec.feature.app_events.api.AllowInitAppEvent
import sellatec.feature.app_events.impl.di.AppEventsEntryPoint
import sellatec.feature.notifications.api.domain.resendToken
import sellatec.feature.remote_config.di.FeatureFlagsEntryPoint
import ru.sellatec.b2c.SellatecApp

fun init(app: SellatecApp) {
    val dataSource = EntryPoints
        .get(Contexts.getApplication(app.applicationContext), AppEventsEntryPoint::class.java)
        .dataSource
    val coroutines = EntryPoints.get(Contexts.getApplication(app.applicationContext), CoroutinesEntryPoint::class.java)
    val scope = coroutines.applicationCoroutineScope()
    val dispatchersProvider = coroutines.dispatchersProvider()

    scope.launch(dispatchersProvider.ioDispatcher) {
        try {
            dataSource
                .notifications
                .first { event -> event is AllowInitAppEvent }
                .run {
                    withContext(dispatchersProvider.mainDispatcher) {
                        // Requests the feature flags data source from the entry point
                        EntryPoints
                            .get(
                                Contexts.getApplication(app.applicationContext),
                                FeatureFlagsEntryPoint::class.java
                            ).featureFlagsDataSource()

                        resendToken(app)
                    }
                }
        } catch (e: Exception) {
            // Initialization failures are ignored
        }
    }
}
