/*
 * Packs five captured values and an integer selector into one single-argument function. Each
 * branch of invoke casts the captured values to the types it expects and then acts on the
 * argument. Selector 0 registers an activity-result contract inside a disposable effect, 2 draws a
 * text cursor into a content draw scope, 3 fills a text-input request, 1 sums prefetched item
 * sizes for a lazy grid row, and any other value hands a back-stack slice to a navigation
 * controller. Callers must pair each selector with values of the matching types, or invoke fails
 * at the first cast.
 */
package androidx.activity.compose

import android.os.Bundle
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchResultScopeImpl
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldCursor_androidKt
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.h0_2
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.internal.NavControllerImpl
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.rint

/**
 * The meaning of each of the five slots depends on selector, as the casts in invoke show; none of
 * them is checked before it is cast.
 */
class MultiActionLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val selector: Int
) : Function1<Any?, Any?> {

    // The int argument is ignored; this constructor always builds the prefetch-result action.
    constructor(
        rowHeights: ArrayList<*>?,
        rowIndex: Ref.IntRef,
        intervals: List<*>,
        onResult: Function1<*, *>?,
        kind: Int,
        measureResult: LazyGridMeasureResult
    ) : this(rowHeights, rowIndex, intervals, onResult, measureResult, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (selector) {
            // Registers contract under key s and wraps mutableState in a MultiCallbackAdapter with
            // count 0. That adapter's a reads the state's value each time it runs, so a newer
            // callback stored in the state takes effect without registering again.
            0 -> {
                val holder = first as ActivityResultLauncherHolder
                val registry = second as ActivityResultRegistry
                val s = third as String
                val contract = fourth as ActivityResultContract<Any?, Any?>
                val mutableState = fifth as MutableState<*>
                val scope = arg as DisposableEffectScope
                holder.a = registry.e(s, contract, MultiCallbackAdapter(0, mutableState))
                // The object built around holder is the value of this branch, so it is what the
                // disposable effect receives back from invoke.
                `ActivityResultRegistryKt$rememberLauncherForActivityResult$lambda$8$lambda$7$$inlined$onDispose$1`(holder)
            }
            2 -> {
                val animationState = first as CursorAnimationState
                val offsetMapping = second as OffsetMapping
                val value = third as TextFieldValue
                val textFieldState = fourth as LegacyTextFieldState
                val brush = fifth as Brush
                val contentDrawScope = arg as ContentDrawScope

                contentDrawScope.e2()
                // A value of exactly 0 skips drawing the cursor entirely. Any other value is also
                // passed on to the draw call.
                val f = (animationState.c as SnapshotMutableFloatStateImpl).a()
                if (f != 0f) {
                    // Shifting the packed long right by 32 takes its high 32 bits as the offset
                    // that is mapped through offsetMapping.b.
                    val textRangeCursor = offsetMapping.b((value.b shr 32).toInt())
                    val layoutResult: TextLayoutResultProxy? = textFieldState.d()
                    // Without a layout result, the cursor uses a zero-size rect at the origin.
                    val rect = if (layoutResult != null) {
                        layoutResult.a.c(textRangeCursor)
                    } else {
                        Rect(0f, 0f, 0f, 0f)
                    }
                    // The width is floored and then raised to at least 1, so 2.7 gives 2 and 0.4
                    // gives 1.
                    var cursorWidth = floor(contentDrawScope.J1(TextFieldCursor_androidKt.a).toDouble()).toFloat()
                    if (cursorWidth < 1.0f) {
                        cursorWidth = 1.0f
                    }
                    val cursorX = rect.a_3
                    val halfWidth = cursorWidth / 2
                    val rightEdge = cursorX + halfWidth
                    // The high 32 bits of f() are read as float bits, and half the cursor width is
                    // subtracted to give the upper limit for x.
                    val canvasWidth = Float.fromBits((contentDrawScope.f() shr 32).toInt()) - halfWidth

                    // Keeps cursorX plus half the width within halfWidth and the upper limit. With
                    // width 2 on a 100-wide canvas, x 10 gives 11 and x 99.5 gives 99.
                    var maxClampedX = rightEdge
                    if (maxClampedX > canvasWidth) {
                        maxClampedX = canvasWidth
                    }
                    var finalX = maxClampedX
                    if (maxClampedX < halfWidth) {
                        finalX = halfWidth
                    }

                    // Odd widths are centred on a half pixel and even widths on a whole pixel, so
                    // the stroke edges fall on pixel boundaries. Width 1 at 10.7 gives 10.5,
                    // spanning 10 to 11. Width 2 at 10.7 gives 11, spanning 10 to 12.
                    val snappedX = if (cursorWidth.toInt() % 2 == 1) {
                        floor(finalX.toDouble()).toFloat() + 0.5f
                    } else {
                        rint(finalX.toDouble()).toFloat()
                    }

                    // Each point packs snappedX into the high 32 bits and a rect coordinate into
                    // the low 32 bits. Both points share the same x, so the segment runs
                    // vertically from rect.b to rect.d.
                    val startLong = (java.lang.Float.floatToRawIntBits(snappedX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(rect.b).toLong() and 4294967295L)
                    val endLong = (java.lang.Float.floatToRawIntBits(snappedX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(rect.d).toLong() and 4294967295L)
                    DrawScope.f2(contentDrawScope, brush, startLong, endLong, cursorWidth, f, 432)
                }
                Unit
            }
            3 -> {
                val value = first as TextFieldValue
                val adapter: LegacyPlatformTextInputServiceAdapter = second as AndroidLegacyPlatformTextInputServiceAdapter
                val imeOptions = third as ImeOptions
                val textFieldState = fourth as h0_2
                val offsetMapping = fifth as Function1<Any?, Any?>
                val requestWithObservers = arg as LegacyTextInputMethodRequest

                // When adapter.a is null, the safe calls below leave e, f and g null instead of
                // failing.
                val activeObservers = adapter.a
                // The request is filled in place, so whoever owns it sees these values after this
                // call returns.
                requestWithObservers.h = value
                requestWithObservers.i = imeOptions
                requestWithObservers.c = textFieldState
                requestWithObservers.d = offsetMapping

                requestWithObservers.e = activeObservers?.a2()
                requestWithObservers.f = activeObservers?.s1()
                requestWithObservers.g = activeObservers?.getViewConfiguration()

                Unit
            }
            1 -> {
                val tempRowHeights = first as MutableList<Int>?
                val rowIndex = second as Ref.IntRef
                val intervals = third as List<*>
                val contentOffset = fourth as Function1<Any?, Any?>?
                val measuredGrid = fifth as LazyGridMeasureResult

                // Sums each item's size along the main axis. In vertical orientation this is the
                // low 32 bits of each packed long, otherwise the high 32 bits. For example, a
                // vertical item packed as high 40 and low 25 adds 25.
                val itemScope = arg as LazyLayoutPrefetchState.PrefetchResultScope
                var rowHeightAccumulator = 0
                for (i in 0 until itemScope.b()) {
                    val itemDim = if (measuredGrid.q == Orientation.Vertical) {
                        val itemLong = itemScope.c(i)
                        (itemLong and 4294967295L).toInt()
                    } else {
                        val itemLong = itemScope.c(i)
                        (itemLong shr 32).toInt()
                    }
                    rowHeightAccumulator += itemDim
                }
                // With a null list nothing is recorded, and the check below also keeps
                // contentOffset from being called.
                tempRowHeights?.add(rowHeightAccumulator)

                // Each call before rowIndex.a reaches intervals.lastIndex only advances the counter.
                // Once it is equal, it stays equal, so every later call invokes contentOffset
                // again with the growing list.
                if (rowIndex.a == intervals.lastIndex) {
                    if (contentOffset != null && tempRowHeights != null) {
                        contentOffset.invoke(LazyGridPrefetchResultScopeImpl(tempRowHeights))
                    }
                } else {
                    rowIndex.a++
                }
                Unit
            }
            else -> {
                val isRestoredState = first as Ref.BooleanRef
                val targetBackStack = second as MutableList<NavBackStackEntry>
                val backStackMarker = third as Ref.IntRef
                val controllerImpl = fourth as NavControllerImpl
                val navOptions = fifth as Bundle?
                val popEntry = arg as NavBackStackEntry

                // The flag is set on every call, before the entry is looked up, so it is true even
                // when the entry is not found.
                isRestoredState.a = true
                // indexOf compares by equals and returns the first match.
                val popIndex = targetBackStack.indexOf(popEntry)
                val dispatchList = if (popIndex != -1) {
                    val startIdx = backStackMarker.a
                    val endIter = popIndex + 1
                    // Takes entries from the marker up to and including the popped entry, then
                    // moves the marker past it so the next call starts after this slice. For
                    // example, marker 0 and popIndex 2 give entries 0 to 2 and leave the marker at
                    // 3. subList throws if popIndex + 1 is below the marker, and the slice is a
                    // view that reflects later changes to targetBackStack.
                    val backStackSlice = targetBackStack.subList(startIdx, endIter)
                    backStackMarker.a = endIter
                    backStackSlice
                } else {
                    // If the entry is not found, an empty list is passed on and the marker stays
                    // unchanged.
                    emptyList()
                }

                controllerImpl.a(popEntry.b, navOptions, popEntry, dispatchList)
                Unit
            }
        }
    }
}
