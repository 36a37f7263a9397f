package sellatec.feature.card_widget

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import dagger.hilt.internal.GeneratedComponentManager
import ru.sellatec.b2c.application.SellatecWorkerFactory
import sellatec.core.common.presentation.AppActivity

/** The application as a host's entries see it: Hilt's component is [component] (the entry points a test answers), WorkManager's factory delegates to [workers]. */
class HostApp : Application(), GeneratedComponentManager<Any>, Configuration.Provider {
    override fun generatedComponent(): Any = component

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(SellatecWorkerFactory().apply {
            addFactory(object : WorkerFactory() {
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                    workers?.createWorker(appContext, workerClassName, workerParameters)
            })
        }).build()

    companion object {
        lateinit var component: Any
        var workers: WorkerFactory? = null
    }
}

/** The app's activity as the entries start it (AppActivityClassEntryPoint). */
class HostActivity : AppActivity()
