package ru.sellatec.b2c.ui.sellatec

import android.content.Intent
import android.net.NetworkRequest
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.ui.Modifier
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.sellatec.b2c.NetworkMonitor
import ru.sellatec.b2c.ui.splash.SplashViewModel

@AndroidEntryPoint
class SellatecActivity : Hilt_SellatecActivity() {

    @Inject
    lateinit var splashViewModel: SplashViewModel

    lateinit var networkMonitor: NetworkMonitor

    /**
     * Each intent is paired with a timestamp so that the same intent delivered again is still a
     * new value, since StateFlow skips values equal to the current one. Null means no intent has
     * arrived yet.
     */
    val intentFlow = MutableStateFlow<Pair<Long,Intent?>?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()


        val splashScreen = installSplashScreen()
        // The splash stays on screen for as long as splashViewModel reports not ready.
        splashScreen.setKeepOnScreenCondition {
            !splashViewModel.isReady.value
        }

        val monitor = NetworkMonitor(application)
        // Registered with an empty request, so every network is matched. It is paired with the
        // unregister call in onDestroy.
        monitor.connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(), monitor.callback)
        networkMonitor = monitor

        setContent {

            Scaffold(
                modifier = Modifier
                    .fillMaxSize()
            ) { contentPadding ->

                Box(
                    modifier = Modifier
                        .fillMaxSize().padding(top = contentPadding.calculateTopPadding())

                ) {
                    AppNavigator()

                }
            }
        }

        // The launch intent goes into the same flow that onNewIntent feeds, so the UI handles both
        // the same way.
        lifecycleScope.launch {
            intent.let { intent ->

                intentFlow.emit(Pair(System.currentTimeMillis(),intent))
            }
        }

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        lifecycleScope.launch {
            intent.let { intent ->


                intentFlow.emit(Pair(System.currentTimeMillis(),intent))

            }
        }
    }

    override fun onResume() {
        super.onResume()

    }


    override fun onDestroy() {
        // Unregistering throws if the callback is not registered. Swallowing that lets
        // super.onDestroy always run.
        try {
            networkMonitor.connectivityManager.unregisterNetworkCallback(networkMonitor.callback)
        } catch (ignored: Exception) {}
        super.onDestroy()
    }
}
