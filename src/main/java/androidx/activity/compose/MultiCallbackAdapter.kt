/*
 * Implements many single-method callback interfaces on one class that holds a single target and an
 * integer count. Each interface method casts target to the type it needs and forwards the call to
 * it. In execute, apply, d, f, onSuccess and onFailure, count picks the branch. Every other method
 * ignores count and depends only on the runtime type of target. Each instance must therefore be
 * built with the count and target that match the interface it is used through, since a mismatch
 * fails at the cast.
 */
package androidx.activity.compose

import android.app.PendingIntent
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.IntentSender
import android.location.LocationManager
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.IntentSenderRequest
import androidx.compose.foundation.text.selection.q_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.core.splashscreen.SplashScreen
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.FlacStreamMetadata
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.button.MaterialButton
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.common.base.Function
import com.google.common.graph.EndpointPair
import com.google.common.graph.Network
import com.google.common.graph.ValueGraph
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import com.google.gson.internal.reflect.ReflectionHelper
import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback
import io.appmetrica.analytics.impl.C2
import io.appmetrica.analytics.impl.P5
import io.appmetrica.analytics.impl.l2
import io.appmetrica.analytics.location.impl.u
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.Callable
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import sellatec.core.common.utils.IntentSenderRequestCallback
import ru.sellatec.b2c.ui.sellatec.SellatecActivity
import ru.sellatec.b2c.ui.splash.AuthType
import callbacks.ResultHandler

class MultiCallbackAdapter(@JvmField val count: Int, @JvmField val target: Any?) : ActivityResultCallback<Any?>, ListenerSet.Event<Any?>,
    BinarySearchSeeker.SeekTimestampConverter, SupportSQLiteOpenHelper.Factory, SynchronizationGuard.CriticalSection<Any?>,
    AccessibilityViewCommand, MaterialShapeDrawable.OnCornerSizeChangeListener, Function<Any?, Any?>, ComponentFactory<Any?>,
    Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, ObjectConstructor<Any?>, OnSuccessListener<Any?>, OnFailureListener,
    FunctionWithThrowable<Any?, Any?>, ActivationBarrierCallback, OnCompleteListener<Any?>, SplashScreen.KeepOnScreenCondition {

    /**
     * Sets count to 1 and keeps the event list as target; time is not stored.
     */
    constructor(time: AnalyticsListener.EventTime?, events: List<*>?) : this(1, events)

    @Suppress("UNCHECKED_CAST")
    override fun a(result: Any?) {
        // The state is read on every call rather than at construction, so the callback that runs
        // is whatever the state holds at that moment.
        val callback = (target as MutableState<*>).value as Function1<Any?, Any?>
        callback.invoke(result)
    }

    override fun b(time: Long): Long {
        val adapter = target as FlacStreamMetadata
        // Multiplying before dividing keeps precision that dividing first would lose. With e 1000,
        // time 1500 gives 1 here but 0 the other way round. The scaled value goes to Util.i
        // together with bounds 0 and j - 1.
        return Util.i(time * adapter.e / 1000000L, 0L, adapter.j - 1L)
    }

    override fun c(container: ComponentContainer): Any? {
        // Returns the same target for every container; the container is not read.
        return target
    }

    @Suppress("UNCHECKED_CAST")
    override fun d(task: Task<Any?>): Any? {
        // The incoming task is not read. Count 14 returns the task produced by the Callable. Any
        // other count runs the Runnable and returns Tasks.e(null).
        return if (count == 14) {
            (target as Callable<Task<Any?>>).call()
        } else {
            (target as Runnable).run()
            Tasks.e(null)
        }
    }

    override fun e(provider: Provider<Any?>) {
        val proxy = target as CrashlyticsNativeComponentDeferredProxy
        Logger.a.b("Crashlytics native component now available.", null)
        // provider.get() must yield a CrashlyticsNativeComponent, or the cast fails before proxy.b
        // is set.
        proxy.b.set(provider.get() as CrashlyticsNativeComponent)
    }

    @Suppress("UNCHECKED_CAST")
    override fun execute(): Any? {
        // Counts 4 and 5 return their store call's result. Count 6 and every other count return
        // null.
        return when (count) {
            4 -> {
                (target as ClientHealthMetricsStore).c()
            }
            5 -> {
                (target as EventStore).t()
            }
            6 -> {
                (target as Uploader).i.a()
                null
            }
            else -> {
                val initializer = target as WorkInitializer
                val contexts = initializer.b.S() as Iterable<TransportContext>
                // Calls initializer.c.a once for each context returned by initializer.b.S(),
                // always with the second argument 1.
                for (context in contexts) {
                    initializer.c.a(context, 1)
                }
                null
            }
        }
    }

    override fun f(): Any? {
        // Count 16 calls a no-argument constructor. For an InvocationTargetException, the wrapped
        // cause is passed on rather than the wrapper, so the rethrown error carries the
        // constructor's own exception.
        if (count == 16) {
            val constructor = target as Constructor<*>
            try {
                return constructor.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException("Failed to invoke constructor '${ReflectionHelper.b(constructor)}' with no args", e)
            } catch (e: InvocationTargetException) {
                throw RuntimeException("Failed to invoke constructor '${ReflectionHelper.b(constructor)}' with no args", e.cause)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e)
            }
        }

        // For every count other than 16, target must be a Class, and any exception from
        // UnsafeAllocator.a is rethrown wrapped with the class named in the message.
        val clazz = target as Class<*>
        try {
            return UnsafeAllocator.a.a(clazz)
        } catch (e: Exception) {
            throw RuntimeException("Unable to create instance of $clazz. Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e)
        }
    }

    override fun g(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        // Copies b and c from the incoming configuration into a builder for the target context,
        // sets d and e to true, and hands the built configuration to a new
        // FrameworkSQLiteOpenHelperFactory.
        val builder = SupportSQLiteOpenHelper.Configuration.Builder(target as Context)
        builder.b = configuration.b
        builder.c = configuration.c
        builder.d = true
        builder.e = true
        return FrameworkSQLiteOpenHelperFactory().g(builder.a())
    }

    override fun h(view: View?): Boolean {
        val bottomSheetDragHandleView = target as BottomSheetDragHandleView
        val sheetBehavior: BottomSheetBehavior<*>? = bottomSheetDragHandleView.d
        if (sheetBehavior != null) {
            // Returns false without acting when the view has no behavior, and true after
            // requesting a new state. For example, state 4 with b false requests 6, and state 3
            // with b true requests 4.
            val skipHalfExpanded = sheetBehavior.b
            val state = sheetBehavior.Y
            // Cycle between the sheet states 3, 4 and 6 depending on the current state.
            val newState = if (state == 4) {
                if (skipHalfExpanded) 3 else 6
            } else if (state == 3) {
                if (skipHalfExpanded) 4 else 6
            } else {
                if (bottomSheetDragHandleView.e) 3 else 4
            }
            sheetBehavior.f(newState)
            return true
        }
        return false
    }

    override fun i(): Boolean {
        val activity = target as SellatecActivity
        // Returns true when g holds false or when i holds AuthType.NONE. It returns false only
        // when g is true and i holds any other value. A null in g fails the Boolean cast.
        return !((activity.A().g as SnapshotMutableStateImpl<*>).value as Boolean) ||
            (activity.A().i as SnapshotMutableStateImpl<*>).value == AuthType.NONE
    }

    override fun invoke(p0: Any?) {
        (p0 as AnalyticsListener).javaClass
    }

    override fun j(value: Float) {
        val button = target as MaterialButton
        // The scaled value is truncated, so 100 gives 11 and 95 gives 10. The button is updated
        // and invalidated only when the result differs from x, so repeated equal results cause no
        // redraw.
        val buttonState = (value * 0.11f).toInt()
        if (button.x != buttonState) {
            button.x = buttonState
            button.j()
            button.invalidate()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(p0: Any?): Any? {
        // Count 20 and every count not listed go to the usage-stats and location helpers. Counts
        // 10 and 11 read from the graph.
        return when (count) {
            20 -> {
                C2.c(target as l2, p0 as UsageStatsManager)
            }
            10 -> {
                (target as Network<Any?, Any?>).j(p0)
            }
            11 -> {
                val network = target as ValueGraph<Any?, Any?>
                val edge = p0 as EndpointPair<Any?>
                // The not-null assertion throws a NullPointerException when h returns null for the
                // edge's two endpoints.
                network.h(edge.a, edge.b)!!
            }
            else -> {
                u.a(target as u, p0 as LocationManager)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: Task<Any?>) {
        val channel: SendChannel<Any?> = target as ProducerScope<Any?>
        // When q() is false, an empty string is sent in place of a result. Otherwise the value of
        // m() is sent.
        if (!task.q()) {
            channel.w("")
            return
        }
        val result = task.m()
        channel.w(result)
    }

    override fun onWaitFinished() {
        P5.a(target as P5)
    }

    override fun onSuccess(result: Any?) {
        // Count 18 forwards to a ResultHandler, and every other count to a q_2.
        if (count != 18) {
            (target as q_2).invoke(result)
        } else {
            (target as ResultHandler).invoke(result)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(exception: Exception) {
        // Both branches run the same steps and differ only in the type target is cast to. Only a
        // ResolvableApiException produces a request, built from exception.a.c with null in its
        // second slot; any other exception does nothing.
        if (count == 19) {
            val callback = target as IntentSenderRequestCallback
            if (exception is ResolvableApiException) {
                try {
                    val intentSender: PendingIntent = exception.a.c
                    val builder = IntentSenderRequest.Builder(intentSender)
                    callback.invoke(IntentSenderRequest(builder.a, null, builder.b, builder.c))
                } catch (sendError: IntentSender.SendIntentException) {
                }
            }
        } else {
            val callback = target as Function1<Any?, Any?>
            if (exception is ResolvableApiException) {
                try {
                    val intentSender: PendingIntent = exception.a.c
                    val builder = IntentSenderRequest.Builder(intentSender)
                    callback.invoke(IntentSenderRequest(builder.a, null, builder.b, builder.c))
                } catch (sendError: IntentSender.SendIntentException) {
                }
            }
        }
    }

}
