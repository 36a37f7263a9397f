/*
 * Application entry point that does its setup only in the app's main process. There it starts the
 * app-event-gated initialization, installs a global Coil image loader, starts the map kit and
 * AppMetrica, and tracks the resumed AppActivity in appRef. Hilt injects the lateinit fields
 * inside super.onCreate, and that call is made only in the main process. WorkManager builds its
 * configuration from workManagerConfiguration using the injected worker factory.
 */
package ru.sellatec.b2c

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.util.Log
import androidx.work.Configuration
import coil.Coil
import coil.ImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.util.DebugLogger
import dagger.hilt.EntryPoints
import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.android.internal.Contexts
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import java.lang.ref.WeakReference
import java.util.Date
import javax.inject.Inject
import kotlin.io.resolve
import sellatec.core.common.presentation.AppActivity
import sellatec.core.network.impl.di.NetworkEntryPoint
import sellatec.feature.analytics.api.domain.AnalyticsEventsSource
import sellatec.feature.map.presentation.MapKitManager
import sellatec.feature.remote_config_api.domain.FeatureFlagsDataSource
import okio.Path.Companion.toOkioPath
import ru.sellatec.b2c.application.SellatecWorkerFactory
import ru.sellatec.b2c.application.init
import ru.sellatec.b2c.application.registerActivityLifecycleCallbacks

@HiltAndroidApp
class SellatecApp : Hilt_SellatecApp(), Configuration.Provider {

    @Inject
    lateinit var sellatecWorkerFactory: SellatecWorkerFactory
    @Inject
    lateinit var featureFlagsDataSource: FeatureFlagsDataSource
    @Inject
    lateinit var analyticsEventsSource: AnalyticsEventsSource

    /**
     * Points to the AppActivity most recently resumed and is cleared and nulled on its pause, so
     * it is non-null only between an AppActivity's resume and pause; the weak reference does not
     * keep the activity from being collected.
     */
    override var appRef: WeakReference<AppActivity>? = null

    /**
     * Process name, looked up once on the first onCreate and reused afterwards.
     */
    private var currentProcessName: String? = null

    /**
     * WorkManager reads this when it initializes, and sellatecWorkerFactory must already be injected
     * by then.
     */
    override val workManagerConfiguration
        get() = Configuration.Builder()
            .setMinimumLoggingLevel(Log.DEBUG)
            .setWorkerFactory(sellatecWorkerFactory)
            .build()

    override fun onCreate() {
        // Finds this process's name by matching its pid among the running app processes; if the
        // list is null or nothing matches, it returns "null_" plus the current time in
        // milliseconds, which never equals packageName, so all setup is skipped.
        fun getProcessName(context: Context): String = (
                context.getSystemService(ACTIVITY_SERVICE) as ActivityManager)
            .runningAppProcesses
            ?.firstOrNull { it.pid == android.os.Process.myPid() }
            ?.processName ?: "null_${Date().time}"

        if (currentProcessName == null) currentProcessName = getProcessName(this)
        // Initialization runs only in the main application process
        if (packageName == currentProcessName) {
            // Runs only in the main process, so in any other process Hilt injection never happens
            // and the injected fields stay unset.
            super.onCreate()

            init(this)
            // Memory cache takes 30% of available memory; the disk cache in
            // cacheDir/coil_image_cache is a fixed 75 * 1024 * 1024 = 78,643,200 bytes; HTTP cache
            // headers are ignored.
            Coil.setImageLoader(
                ImageLoader.Builder(this)
                    .respectCacheHeaders(false)
                    .memoryCache(
                        MemoryCache.Builder(this)
                            .maxSizePercent(0.3)
                            .build()
                    )
                    .diskCache(
                        DiskCache.Builder()
                            .directory(cacheDir.resolve("coil_image_cache").toOkioPath())
                            .maxSizePercent(0.0)
                            .maxSizeBytes(75L * 1024 * 1024)
                            .build()
                    )
                    .okHttpClient {
                        // The client is fetched from NetworkEntryPoint inside the lambda, so it is
                        // resolved when Coil first needs it, not during onCreate.
                        EntryPoints
                            .get(
                                Contexts.getApplication(applicationContext.applicationContext),
                                NetworkEntryPoint::class.java
                            )
                            .okHttpClient
                    }
                    .logger(DebugLogger())
                    .build()
            )
            MapKitManager.initialize(this)


            // Inside with, `this` is the config, so the context must be written as this@SellatecApp.
            with(
                AppMetricaConfig
                    .newConfigBuilder("00000000-0000-0000-0000-000000000000")
                    .withCrashReporting(false)
                    .withLogs()
                    .build()
            ) {
                AppMetrica.activate(this@SellatecApp, this)
                AppMetrica.enableActivityAutoTracking(applicationContext as Application)
            }

            // Keeps appRef in step with AppActivity resume and pause; any other activity leaves it
            // unchanged.
            registerActivityLifecycleCallbacks(
                onAppActivityResumed = { activity -> appRef = WeakReference(activity) },
                onAppActivityPaused = {
                    appRef?.clear()
                    appRef = null
                }
            )
        }
    }
}
