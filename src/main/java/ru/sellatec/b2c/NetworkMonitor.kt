/*
 * Stores whether any network is active in NetworkState's connection state, at construction and on
 * each available or lost callback event.
 */
package ru.sellatec.b2c

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

/** Keeps NetworkState in step with the device's connectivity while its callback is registered. */
class NetworkMonitor(context: Context) {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = update()
        // Loss re-reads activeNetwork rather than storing false, since another network may still
        // be active.
        override fun onLost(network: Network) = update()
    }

    init {
        update()
    }

    private fun update() {
        NetworkState.mutableConnectionState.value = connectivityManager.activeNetwork != null
    }
}
