/*
 * Registers activity callbacks that report AppActivity resume and pause to the caller and detect
 * returns from background. A pause still in effect 500 ms later, with no newer pause in between,
 * marks the app as backgrounded; the next AppActivity resume then sends a SoftLaunchEvent and
 * clears the mark. The state lives in local variables captured by the callback object and is read
 * and written from the callbacks and from coroutines on the main dispatcher.
 */
package ru.sellatec.b2c.application

import android.app.Activity
import android.app.Application
import android.os.Bundle
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.Contexts
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sellatec.core.common.di.CoroutinesEntryPoint
import sellatec.core.common.presentation.AppActivity
import sellatec.feature.app_events.api.domain.SoftLaunchEvent
import sellatec.feature.app_events.impl.di.AppEventsEntryPoint

fun Application.registerActivityLifecycleCallbacks(
    onAppActivityResumed: (AppActivity) -> Unit,
    onAppActivityPaused: () -> Unit
) {
    var alreadyInBackgroundMoreThenHalfSecond = false
    var isPaused = false
    // Counts AppActivity pauses so each delayed check can tell whether it still belongs to the
    // latest pause; e.g. pause 1, resume, pause 2 within 500 ms: timer 1 sees 1 != 2 and does
    // nothing.
    var pauseGeneration = 0
    val dataSource = EntryPoints
        .get(Contexts.getApplication(applicationContext), AppEventsEntryPoint::class.java)
        .dataSource
    val coroutines = EntryPoints.get(Contexts.getApplication(applicationContext), CoroutinesEntryPoint::class.java)
    val scope = coroutines.applicationCoroutineScope()
    val dispatchersProvider = coroutines.dispatchersProvider()

    registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

        override fun onActivityDestroyed(activity: Activity) {
            // Destroying any activity clears isPaused, so a pause followed by a destroy within 500
            // ms never sets the background mark.
            isPaused = false
        }

        override fun onActivityPaused(activity: Activity) {
            if (activity is AppActivity) {
                onAppActivityPaused()
                isPaused = true
                val generation = ++pauseGeneration
                // A pause that lasts longer than half a second counts as going to background
                scope.launch(dispatchersProvider.mainDispatcher) {
                    delay(500)
                    if (isPaused && generation == pauseGeneration) {
                        alreadyInBackgroundMoreThenHalfSecond = true
                    }
                }
            }
        }

        override fun onActivityResumed(activity: Activity) {
            if (activity is AppActivity) {
                onAppActivityResumed(activity)
                isPaused = false
                // Only an AppActivity resume consumes the mark; resumes of other activities leave
                // it pending.
                if (alreadyInBackgroundMoreThenHalfSecond) {
                    dataSource.sendEvent(SoftLaunchEvent)
                    alreadyInBackgroundMoreThenHalfSecond = false
                }
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
    })
}
