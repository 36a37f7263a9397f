/*
 * Dispatches by kind to one of six private functions, casting target and argument to the types
 * that kind expects; a mismatched pair fails with ClassCastException. Kind 0 is a reflection
 * check, kinds 1–3 handle OkHttp HTTP/2 stream and settings callbacks, and kinds 4–6 and above
 * perform navigation. Kind 2 schedules kind 3 on the connection's settings listener queue, so a
 * settings frame leads to a later onSettings call off the locks.
 */
package app.tasks

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.window.reflection.ReflectionUtils
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.jvm.internal.Ref
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Settings
import okhttp3.internal.platform.Platform
import ru.sellatec.b2c.navigation.BottomNavigationViewModel
import ru.sellatec.b2c.navigation.NavOptionsAction
import ru.sellatec.b2c.ui.sellatec.IntentRoute
import ru.sellatec.b2c.ui.sellatec.navigateIfNotCurrent
import ru.sellatec.b2c.ui.routing.RoutingViewModel

class BackgroundTask(val kind: Int, val target: Any, val argument: Any) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> hasPublicMethodReturningSameType(target as Class<*>, argument as Method)
            1 -> notifyNewStream(target as Http2Connection, argument as Http2Stream)
            2 -> applyPeerSettings(target as Http2Connection.ReaderRunnable, argument as Settings)
            3 -> notifySettingsChanged(target as Http2Connection, argument as Ref.ObjectRef<*>)
            4 -> openPromo(target as BottomNavigationViewModel, argument as NavHostController)
            5 -> openPromoCodes(target as NavController, argument as IntentRoute.Promocodes)
            else -> openAuthCard(target as NavHostController, argument as RoutingViewModel)
        }
    }
}

/**
 * getMethod finds only public methods, so it throws NoSuchMethodException when the class has no
 * public method with this name and these parameter types. The result is true only when the found
 * method is public and ReflectionUtils.doesReturn accepts the given return type.
 */
private fun hasPublicMethodReturningSameType(candidateClass: Class<*>, method: Method): Boolean {
    val candidateMethod = candidateClass.getMethod(method.name, *method.parameterTypes)
    return Modifier.isPublic(candidateMethod.modifiers) &&
        with(ReflectionUtils) { candidateMethod.doesReturn(method.returnType) }
}

private fun notifyNewStream(connection: Http2Connection, stream: Http2Stream) {
    try {
        // An IOException from the listener is logged at INFO with the connection name, and the
        // stream is closed with PROTOCOL_ERROR; a failure while closing is swallowed.
        connection.listener.onStream(stream)
    } catch (e: IOException) {
        Platform.get().log("Http2Connection.Listener failure for " + connection.connectionName, Platform.INFO, e)
        try {
            stream.close(ErrorCode.PROTOCOL_ERROR, e)
        } catch (ignored: IOException) {
        }
    }
}

/**
 * New peer settings are merged over the previous ones, the connection is updated, an
 * acknowledgement is written, and flow-control windows of open streams are shifted by the change
 * in initial window size.
 */
private fun applyPeerSettings(reader: Http2Connection.ReaderRunnable, settings: Settings) {
    val newPeerSettings = Ref.ObjectRef<Settings>()
    // the connection that owns this reader
    val connection = reader.`this$0`
    val delta: Long
    val streamsToNotify: Array<Http2Stream>?
    synchronized(connection.writer) {
        synchronized(connection) {
            val previousPeerSettings = connection.peerSettings
            val merged = Settings()
            // The previous settings are merged first and the received ones second, so any value
            // present in the new frame overrides the old one.
            merged.merge(previousPeerSettings)
            merged.merge(settings)
            newPeerSettings.element = merged
            // For example, a previous initialWindowSize of 65535 and a new one of 131072 give a
            // delta of 65537.
            delta = merged.initialWindowSize.toLong() - previousPeerSettings.initialWindowSize
            // The stream array is copied while the connection lock is held, so it can be walked
            // later after all connection locks are released.
            streamsToNotify = if (delta != 0L && connection.streams.isNotEmpty()) {
                connection.streams.values.toTypedArray()
            } else {
                null
            }
            connection.peerSettings = newPeerSettings.element
            // The listener callback is queued as kind 3 instead of being called here, so user code
            // never runs under these locks.
            connection.settingsListenerQueue.execute(connection.connectionName + " onSettings") {
                BackgroundTask(3, connection, newPeerSettings).invoke()
            }
        }
        // The acknowledgement is written while the writer lock is still held, after the connection
        // lock has been released; a write failure closes the connection with PROTOCOL_ERROR.
        try {
            connection.writer.applyAndAckSettings(newPeerSettings.element)
        } catch (e: IOException) {
            connection.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e)
        }
    }
    if (streamsToNotify != null) {
        for (stream in streamsToNotify) {
            synchronized(stream) {
                // A negative delta shrinks the send window without waking anyone; only a positive
                // delta wakes writers waiting on the stream.
                stream.writeBytesMaximum += delta
                if (delta > 0L) {
                    (stream as java.lang.Object).notifyAll()
                }
            }
        }
    }
}

private fun notifySettingsChanged(connection: Http2Connection, peerSettings: Ref.ObjectRef<*>) {
    connection.listener.onSettings(connection, peerSettings.element as Settings)
}

private fun openPromo(viewModel: BottomNavigationViewModel, navController: NavHostController) {
    // The uiData flag decides between the standalone promo route and the promo tab of the bottom
    // navigation.
    if (viewModel.uiData.value.openPromoAsScreen) {
        navController.navigate("promo")
    } else {
        navController.navigateIfNotCurrent("bottom_navigation_promo")
    }
}

private fun openPromoCodes(navController: NavController, route: IntentRoute.Promocodes) {
    // The timestamp makes every route string distinct, even when the same code is opened twice.
    navController.navigate(
        "promo_codes?code=" + route.code + "&timestamp=" + System.currentTimeMillis(),
        NavOptionsAction(15)
    )
}

private fun openAuthCard(navController: NavHostController, viewModel: RoutingViewModel) {
    // Navigation is issued before the view model is told that the screen was opened.
    navController.navigate("auth_card")
    viewModel.onAuthCardOpened()
}
