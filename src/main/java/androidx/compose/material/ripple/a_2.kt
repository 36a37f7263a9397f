/*
 * Runs one of several deferred tasks when posted as a Runnable. The kind code a picks a branch,
 * and that branch casts the target b to the type it expects. Codes 0 to 13 each have a fixed
 * target type, and every other code, negatives included, falls to the w0_2 branch. A kind paired
 * with a target of the wrong type fails with ClassCastException only when run() is called, so each
 * instance must be built with a matching pair.
 */
package androidx.compose.material.ripple

import android.os.Trace
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.button.MaterialButton
import com.google.android.material.carousel.CarouselLayoutManager
import com.yandex.mapkit.offline_cache.internal.BackgroundDownloadInitializer
import com.yandex.mapkit.offline_cache.internal.BackgroundDownloadJob
import io.appmetrica.analytics.impl.e_2
import io.appmetrica.analytics.impl.m2
import io.appmetrica.analytics.impl.s1
import io.appmetrica.analytics.impl.w0_2
import kotlinx.coroutines.Job

/**
 * Shared [Runnable] that runs one of several posted tasks, selected by [a], on the target [b].
 */
class a_2(@JvmField val a: Int, @JvmField val b: Any?) : Runnable {

    /**
     * The target is read into a local once and each branch casts it. The cast is never checked in
     * advance.
     */
    override fun run() {
        val target = b
        when (a) {
            0 -> RippleHostView.a(target as RippleHostView)
            1 -> {
                // Delivers the hover-exit event that was held back
                val view = target as AndroidComposeView
                // S0 is cleared before any check, so it is already false even if the checks below
                // throw.
                view.S0 = false
                // K0 must still hold an event, and a null here throws NullPointerException through
                // !!. A masked action of 10 is MotionEvent.ACTION_HOVER_EXIT, so any other held
                // event stops with IllegalStateException before g0 sees it.
                val event = view.K0!!
                if (event.actionMasked != 10) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                view.g0(event)
            }
            2 -> {
                val compat = target as AndroidComposeViewAccessibilityDelegateCompat
                // Each step sits in its own trace section that is closed in finally, so an
                // exception still ends the section. The layout pass d.a(true) runs before n(), and
                // L is reset only when both return normally.
                Trace.beginSection("measureAndLayout")
                try {
                    compat.d.a(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    compat.n()
                } finally {
                    Trace.endSection()
                }
                compat.L = false
            }
            3 -> {
                // Dispatches delayed pause and stop events once nothing is resumed or started
                val owner = target as ProcessLifecycleOwner
                val registry = owner.f
                // Example: with b = 0 and a = 1, only ON_PAUSE is sent and c becomes true. A later
                // run with a = 0 then sends ON_STOP and sets d, even if b is no longer zero,
                // because c stays set.
                if (owner.b == 0) {
                    owner.c = true
                    registry.f(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.a == 0 && owner.c) {
                    registry.f(Lifecycle.Event.ON_STOP)
                    owner.d = true
                }
            }
            4 -> {
                val collector = target as DefaultAnalyticsCollector
                // One timestamp from o0 feeds both t0 and the a_2 built with code 26. f.d() is
                // called only after t0 returns.
                val time = collector.o0()
                collector.t0(time, 1028, androidx.core.view.accessibility.a_2(time, 26))
                collector.f.d()
            }
            5 -> {
                // A null target is allowed here, and the safe call then skips a(null).
                val job = target as Job?
                job?.a(null)
            }
            6 -> {
                val initializer = target as WorkInitializer
                // Hands d.b a new b_2 of kind 7 that wraps this same initializer, instead of doing
                // the work inline.
                initializer.d.b(androidx.activity.compose.b_2(7, initializer))
            }
            7 -> MaterialButton.a(target as MaterialButton)
            8 -> (target as CarouselLayoutManager).d1()
            9 -> BackgroundDownloadJob.b(target as BackgroundDownloadInitializer)
            10 -> (target as e_2).a()
            11 -> m2.a(target as m2)
            12 -> (target as s1).e()
            // This is the only branch whose target is an array rather than a single object.
            13 -> s1.a(target as Array<Any?>)
            else -> (target as w0_2).o()
        }
    }
}
