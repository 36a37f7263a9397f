/*
 * Process-wide holder that initializes MapKit and the shared MapController, then forwards start
 * and stop to MapKit through InitializeObserver.
 */
package sellatec.feature.map.presentation

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.yandex.mapkit.MapKitFactory

internal object MapKitManager {
    private var initialized = false
    private var resumed = false
    lateinit var mapController: MapController

    fun initialize(context: Context) {
        MapKitFactory.initialize(context)
        mapController = MapController(context.resources)
        initialized = true
    }

    class InitializeObserver : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            // Start is skipped until initialize has run; the resumed flag keeps start and stop
            // paired, so repeated onStart calls do not start MapKit twice.
            if (initialized && !resumed) {
                MapKitFactory.getInstance().onStart()
                resumed = true
            }
        }

        override fun onStop(owner: LifecycleOwner) {
            if (resumed) {
                MapKitFactory.getInstance().onStop()
                resumed = false
            }
        }
    }
}
