/*
 * Selects one small action by the integer code a and runs it on the captured value b, casting b to
 * the type that action needs. Codes 0 through 28 each have their own branch, and every other code,
 * negative ones included, runs the final branch. Some branches return a computed object, while
 * others only cause a side effect and return Unit. Both fields are fixed at construction, so one
 * instance repeats the same action on every call, and a b of the wrong type for its code fails
 * with a ClassCastException.
 */
package androidx.compose.animation.core

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Shader
import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.ripple.AndroidRippleNode
import androidx.compose.material3.SheetState
import androidx.compose.material3.internal.FloatProducer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.node.DrawModifierNodeKt
import androidx.compose.ui.text.platform.style.ShaderBrushSpan
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.tooling.ComposableInvoker
import androidx.compose.ui.tooling.PreviewUtils_androidKt
import androidx.compose.ui.unit.IntSize
import androidx.navigation.NavDeepLink
import androidx.room.BaseRoomConnectionManager
import androidx.room.coroutines.PassthroughConnectionPool
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistryOwner
import androidx.window.SafeWindowExtensionsProvider
import androidx.window.core.Version
import androidx.window.reflection.ReflectionUtils
import androidx.work.impl.WorkContinuationImpl
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest
import com.chuckerteam.chucker.internal.support.NotificationHelper
import com.chuckerteam.chucker.internal.ui.MainActivity
import com.google.firebase.sessions.UuidGenerator
import java.math.BigInteger
import java.lang.reflect.Modifier
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ContextAwareKt
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialDescriptorsKt
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt
import kotlin.reflect.KType
import lambdas.ResultHandler
import sellatec.feature.e_agreement.impl.data.EAgreementWorker
import sellatec.feature.news.impl.presentation.list.NewsViewModel

// Runs one of several small actions, chosen by [a], on the captured value [b].
class c(
    @JvmField val a: Int,
    @JvmField val b: Any?
) : Function0<Any?> {
    /**
     * Each call reads b afresh, so branches that read snapshot or mutable state return its current
     * value, not the value it held at construction.
     */
    override fun invoke(): Any? {
        // These locals are the fallback results for code 20 (a null shader) and code 14 (false).
        val shader: Shader? = null
        val z = false
        return when (a) {
                    0 -> return j((b as kotlinx.coroutines.CoroutineScope).coroutineContext)
                    1 -> {
                        val state = b as SeekableTransitionState<*>
                        val seekingAnimation = state.e
                        // Stores the seeking animation's h() result in f, or 0 when no seeking
                        // animation is set.
                        state.f = if (seekingAnimation != null) seekingAnimation.h() else 0L
                        Unit
                    }
                    2 -> return b as Rect
                    3 -> {
                        val node = b as TextFieldMagnifierNodeImpl28
                        // Requires node.t to be true; otherwise the branch throws before calling a
                        // or producing a result.
                        if (!node.t) {
                            throw NullPointerException()
                        }
                        androidx.compose.foundation.text.input.internal.selection.a(
                            node.q,
                            node.r,
                            node.s,
                            ((node.u as SnapshotMutableStateImpl<*>).value as IntSize).a
                        )
                        Offset(9205357640488583168L)
                    }
                    4 -> {
                        val state = b as PullRefreshState
                        // Returns half of the float state's value, so 80f yields 40f.
                        return (state.f as SnapshotMutableFloatStateImpl).a() * 0.5f
                    }
                    5 -> {
                        DrawModifierNodeKt.a(b as AndroidRippleNode)
                        Unit
                    }
                    6 -> {
                        val floatProducer = b as FloatProducer
                        // Thresholds at 1: a value of 1.0f or more gives 1.0f, and anything lower,
                        // such as 0.99f, gives 0.3f.
                        return if (floatProducer.invoke() >= 1.0f) 1.0f else 0.3f
                    }
                    7 -> return b as TextForegroundStyle
                    8 -> {
                        val composer = b as Composer
                        try {
                            // The arguments come from PreviewUtils_androidKt.a with 0 and null and
                            // are spread into ComposableInvoker.c after the composer.
                            val args = PreviewUtils_androidKt.a(
                                0,
                                null
                            )
                            ComposableInvoker.c(
                                null,
                                null,
                                composer,
                                *args
                            )
                            Unit
                        } catch (throwable: Throwable) {
                            // Unwraps reflective wrappers before failing.
                            var cause: Throwable? = throwable
                            // An InvocationTargetException that wraps an IllegalStateException
                            // rethrows the IllegalStateException; if the chain ends in a
                            // reflective exception with no cause, cause becomes null and the
                            // original throwable is rethrown.
                            while (cause is ReflectiveOperationException) {
                                cause = cause.cause
                                if (cause == null) {
                                    break
                                }
                            }
                            throw cause ?: throwable
                        }
                    }
                    9 -> return androidx.lifecycle.SavedStateHandleSupport.c(b as androidx.lifecycle.ViewModelStoreOwner)
                    10 -> {
                        val uri = b as String
                        val builder = NavDeepLink.Builder()
                        builder.a = uri
                        // The deep link is built from the uri stored in the builder, so the string
                        // passes through unchanged.
                        return NavDeepLink(builder.a)
                    }
                    11 -> {
                        val driverWrapper = b as androidx.room.BaseRoomConnectionManager.DriverWrapper
                        // ":memory:" is the SQLite name for a database held only in memory rather
                        // than in a file.
                        return driverWrapper.a(":memory:")
                    }
                    12 -> {
                        val pool = b as PassthroughConnectionPool
                        return pool.a.a(pool.b)
                    }
                    13 -> {
                        val owner = b as SavedStateRegistryOwner
                        // Registers a Recreator for this owner through the object returned by
                        // owner.a(), then returns Unit.
                        owner.a().a(
                            Recreator(owner)
                        )
                        Unit
                    }
                    14 -> {
                        val safeWindowExtensionsProvider = b as SafeWindowExtensionsProvider
                        val loader = safeWindowExtensionsProvider.a
                        // loadClass and getDeclaredMethod throw ClassNotFoundException or
                        // NoSuchMethodException when a class or method is absent; nothing here
                        // catches them, so they reach the caller.
                        val loadClass = loader.loadClass("androidx.window.extensions.WindowExtensionsProvider")
                        val method = loadClass.getDeclaredMethod("getWindowExtensions")
                        val loadClass2 = loader.loadClass("androidx.window.extensions.WindowExtensions")
                        // The branch yields true only when ReflectionUtils.a accepts the method
                        // against the WindowExtensions class and the method is public; otherwise
                        // it yields z, which is false.
                        if (ReflectionUtils.a(method, loadClass2) && Modifier.isPublic(method.getModifiers())) {
                            true
                        } else {
                            z
                        }
                    }
                    15 -> {
                        // Packs the version parts into a single comparable number.
                        val version = b as Version
                        // The first part lands at bit 64 and up, the second at bits 32 to 63, and
                        // the low 32 bits stay zero, so version 1.2 gives 2^64 + 2^33 and
                        // non-negative versions compare by first part, then second.
                        return BigInteger.valueOf(version.a.toLong()).shiftLeft(32).or(BigInteger.valueOf(version.b.toLong())).shiftLeft(32).or(BigInteger.valueOf(0))
                    }
                    16 -> {
                        val workContinuationImpl = b as WorkContinuationImpl
                        androidx.work.impl.utils.EnqueueRunnable.a(workContinuationImpl)
                        Unit
                    }
                    17 -> return ((b as AsyncImagePainter).s as SnapshotMutableStateImpl<*>).value as ImageRequest
                    18 -> {
                        val helper = b as NotificationHelper
                        val context = helper.a
                        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from
                        // the helper's context, which need not be an activity.
                        val intent = Intent(context, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // The request code and the intent are the same on every call, so Android
                        // treats the results as the same PendingIntent.
                        return PendingIntent.getActivity(context, 1138, intent, 201326592)
                    }
                    19 -> {
                        val uuidGeneratorImpl = b as UuidGenerator
                        // Each call draws a new value from the generator and returns its string
                        // form.
                        return uuidGeneratorImpl.next().toString()
                    }
                    20 -> {
                        val span = b as ShaderBrushSpan
                        val sizeState = span.c
                        // A shader is made only when the stored size differs from the constant
                        // packed value and Size.e returns false for it; otherwise the branch
                        // yields null.
                        if (((sizeState as SnapshotMutableStateImpl<*>).value as Size).a != 9205357640488583168L &&
                            !Size.e((sizeState.value as Size).a)
                        ) {
                            span.a.b((sizeState.value as Size).a)
                        } else {
                            shader
                        }
                    }
                    // Codes 21 and 22 return an iterator over an array or an Iterable, and code 23
                    // returns b unchanged.
                    21 -> return (b as Array<*>).iterator()
                    22 -> return (b as kotlin.collections.Iterable<*>).iterator()
                    23 -> return b
                    24 -> {
                        val polymorphicSerializer = b as PolymorphicSerializer<*>
                        val serialDescriptors = emptyArray<SerialDescriptor>()
                        // The builder action is a ResultHandler with code 23 over this serializer.
                        // The open polymorphic descriptor has no type parameters, and it is then
                        // passed with the serializer's a to ContextAwareKt.b.
                        val builderAction = ResultHandler(23, polymorphicSerializer)
                        return ContextAwareKt.b(SerialDescriptorsKt.d(
                            "kotlinx.serialization.Polymorphic",
                            PolymorphicKind.OPEN,
                            serialDescriptors,
                            builderAction
                        ), polymorphicSerializer.a)
                    }
                    // Reads the first list element as a KType, so an empty list throws
                    // IndexOutOfBoundsException.
                    25 -> return ((b as java.util.ArrayList<*>)[0] as KType).e()
                    26 -> {
                        val serialDescriptorImpl = b as SerialDescriptorImpl
                        return PluginGeneratedSerialDescriptorKt.a(serialDescriptorImpl, serialDescriptorImpl.k)
                    }
                    27 -> {
                        val worker = b as EAgreementWorker
                        // "notification" is the system service key for NotificationManager, so the
                        // cast matches what the worker's context returns.
                        val systemService = worker.context.getSystemService("notification")
                        return systemService as NotificationManager
                    }
                    28 -> {
                        val sheetState = b as SheetState
                        // toInt truncates toward zero, so a value of 12.7 from sheetState.d.g()
                        // becomes 12.
                        return (sheetState.d.g()).toInt()
                    }
                    else -> {
                        (b as NewsViewModel).repository.b()
                        Unit
                    }
                }
    }
}
