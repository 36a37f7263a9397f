package sellatec.feature.card_widget

import android.app.Application
import androidx.work.Configuration
import dagger.hilt.internal.GeneratedComponentManager
import ru.sellatec.b2c.application.SellatecWorkerFactory

/** The application as a host's entries see it: Hilt's component is [component] (the entry points a test answers), WorkManager takes [workers]. */
class HostApp : Application(), GeneratedComponentManager<Any>, Configuration.Provider {
    override fun generatedComponent(): Any = component

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workers).build()

    companion object {
        lateinit var component: Any
        val workers = SellatecWorkerFactory()
    }
}
