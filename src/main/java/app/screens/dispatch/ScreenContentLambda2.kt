/*
 * Implements a single two-argument function object whose integer kind selects one of eighteen
 * numbered bodies (0–17), plus a fallback for every other value. Each body casts the captured
 * value and both arguments to the types it needs, so an argument of the wrong type makes the cast
 * throw. Most kinds are composable content: p1 is the Composer, p2 an Int, and the captured model
 * is passed to one composable. Kinds 2, 3, 4, 6 and 14 handle pointer input, floats, rectangles,
 * coroutine context elements and strings. Kinds 11 and 17 emit layout nodes directly on the
 * Composer.
 */
package app.screens.dispatch

import android.graphics.RectF
import android.view.View
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectHelper_androidKt
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.Navigator
import androidx.navigation.compose.NavHostControllerKt
import helpers.ComposeNodeHelper
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.ChildHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowKt
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import sellatec.core.common.api.models.DayNightMode
import sellatec.core.common.presentation.theme.ProvideThemeMode
import sellatec.core.common.presentation.theme.TopBarDark
import sellatec.core.common.presentation.theme.TopBarLight
import sellatec.core.common.presentation.theme.TopBarLightSecondary
import sellatec.core.common.utils.isSystemDarkMode
import sellatec.core.data_store.api.db.entities.LevelEntity
import sellatec.feature.card_details.api.domain.models.LevelPointUiData
import sellatec.feature.card_details.api.domain.models.LevelPointsInfo
import sellatec.feature.card_details.api.domain.models.LevelUpInfo
import sellatec.feature.card_details.impl.presentation.LevelEntityCard
import sellatec.feature.card_details.impl.presentation.LevelPointCard
import sellatec.feature.card_details.impl.presentation.showLevelPointsCard
import sellatec.feature.card_details.impl.presentation.showLevelUpCard
import sellatec.feature.cards.api.domain.models.BurningPoints
import sellatec.feature.cards.impl.presentation.forecast.BurningPointsCard
import sellatec.feature.map.presentation.common.SearchChip
import sellatec.feature.map.presentation.common.SearchItemUiData
import sellatec.feature.map.presentation.map_point_details.PetrolStationUiData
import sellatec.feature.map.presentation.map_point_details.TagChip
import sellatec.feature.map.presentation.map_point_details.fuel_and_prices.FuelPriceItem
import sellatec.feature.map.presentation.map_point_details.fuel_and_prices.UiData
import sellatec.feature.map.presentation.map_point_details.properties.showPropertyFlow
import sellatec.feature.map.presentation.map_search.ComposeScreenLambda
import sellatec.feature.transaction.api.domain.models.ProductPosition
import sellatec.feature.transaction.api.domain.models.Promo
import sellatec.feature.transaction.impl.presentation.showProductItem
import sellatec.feature.transaction.impl.presentation.showPromoItem
import ru.sellatec.b2c.ui.sellatec.SellatecActivity
import ru.sellatec.b2c.ui.sellatec.SellatecView

// Shared two-argument lambda; kind selects which body runs on the captured value.
class ScreenContentLambda2(
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * The arity argument is accepted and dropped; only kind and captured are kept, so instances
     * built either way behave the same.
     */
    constructor(arity: Int, kind: Int, captured: Any?) : this(kind, captured)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Shared return value. Kinds 4 and 6 return a computed value, and every other kind returns
        // this Unit.
        val result = Unit
        // Any kind outside 0–17, including negative values, falls to the else branch, which treats
        // captured as a Flow.
        return when (kind) {
            0 -> {
                val chip = captured as SearchItemUiData.Chip
                val composer = p1 as Composer
                p2 as Int
                // p2 is cast but its value is not passed on; RecomposeScopeImplKt.a(1) is passed
                // instead. Kinds 1, 5, 7–10, 12, 13, 15 and 16 follow the same pattern.
                SearchChip(chip, composer, RecomposeScopeImplKt.a(1))
                result
            }
            1 -> {
                val transition = captured as InfiniteTransition
                val composer = p1 as Composer
                p2 as Int
                // The captured transition receives the composer as its second argument, after the
                // value from RecomposeScopeImplKt.a(1).
                transition.a(RecomposeScopeImplKt.a(1), composer)
                result
            }
            2 -> {
                val ref = captured as Ref.LongRef
                val change = p1 as PointerInputChange
                val offset = p2 as Offset
                // change.a() is called on the pointer change before the offset is read. The
                // captured LongRef keeps the last value written here, so the code that owns the
                // ref can read it after the callback returns.
                change.a()
                ref.element = offset.a
                result
            }
            3 -> {
                val state = captured as PullRefreshState
                val floatValue = p1 as Float
                p2 as Float
                // Only the first float reaches the state. The second float is cast, so a non-Float
                // fails, but it is otherwise ignored.
                state.e.r(floatValue)
                result
            }
            4 -> {
                val strategy = captured as TextInclusionStrategy
                val rect = p1 as RectF
                val otherRect = p2 as RectF
                // Both RectF arguments are converted with RectHelper_androidKt.e before strategy.a
                // sees them. Whatever strategy.a returns is returned to the caller unchanged.
                strategy.a(RectHelper_androidKt.e(rect), RectHelper_androidKt.e(otherRect))
            }
            5 -> {
                val list = captured as ArrayList<*>
                val composer = p1 as Composer
                p2 as Int
                // The captured list is passed on as it is, without checking its element types
                // here.
                showPropertyFlow(list, composer, RecomposeScopeImplKt.a(1))
                result
            }
            6 -> {
                // Verifies that an emission comes from the collector's own coroutine.
                val collector = captured as SafeCollector<*>
                // p1 is the running count and p2 the next context element, which fits the shape of
                // a CoroutineContext fold. The returned count becomes the p1 of the next call.
                var count = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                // The element stored under the same key in the collector's context, or null if
                // that context has no such key.
                val collectElement = collector.e[key]
                if (key === Job.Key) {
                    val job = collectElement as Job?
                    var parent: Job? = element as Job
                    // The loop walks up from the emitting Job through ScopeCoroutine parents. It
                    // stops when it reaches the collector's job, when it meets a Job that is not a
                    // ScopeCoroutine, or when no ChildHandle is found, in which case parent
                    // becomes null.
                    while (true) {
                        if (parent == null) {
                            break
                        }
                        if (parent === job || parent !is ScopeCoroutine<*>) {
                            break
                        }
                        val handle = JobSupport.b.get(parent) as ChildHandle?
                        if (handle != null) {
                            parent = handle.parent
                            continue
                        }
                        parent = null
                    }
                    // Worked case: the emitting job is a ScopeCoroutine whose handle's parent is
                    // the collector's job. The walk ends on that job, nothing is thrown, and the
                    // count rises by 1. If the collector's context has no Job but the emitting
                    // context does, the walk ends on a non-null Job and the exception is thrown.
                    if (parent !== job) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                parent + ", expected child of " + job +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'",
                        )
                    }
                    // A matching chain adds 1 only when the collector actually has a Job. A null
                    // job matched by a null walk leaves the count unchanged.
                    if (job != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // Any non-Job element that differs by identity sets the count to
                    // Int.MIN_VALUE. Later matches add only small increments, so after a mismatch
                    // the final result stays negative, for example Int.MIN_VALUE + 2.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                count
            }
            7 -> {
                val data = captured as LevelPointUiData
                val composer = p1 as Composer
                p2 as Int
                LevelPointCard(data, composer, RecomposeScopeImplKt.a(1))
                result
            }
            8 -> {
                val entity = captured as LevelEntity
                val composer = p1 as Composer
                p2 as Int
                LevelEntityCard(entity, composer, RecomposeScopeImplKt.a(1))
                result
            }
            9 -> {
                val info = captured as LevelUpInfo
                val composer = p1 as Composer
                p2 as Int
                showLevelUpCard(info, composer, RecomposeScopeImplKt.a(1))
                result
            }
            10 -> {
                val info = captured as LevelPointsInfo
                val composer = p1 as Composer
                p2 as Int
                showLevelPointsCard(info, composer, RecomposeScopeImplKt.a(1))
                result
            }
            11 -> {
                val list = captured as List<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                // The bits of changed decide between emitting the content and calling
                // composer.G(). When (changed and 3) equals 2, the value passed as the second
                // argument is false.
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    val padding = 16f
                    // 16f is passed in three of the four size positions and 0f in the remaining
                    // one.
                    val modifier = PaddingKt.j(Modifier, padding, padding, 0.0f, padding, 4)
                    val policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                    val keyHash = composer.m().hashCode()
                    val localMap = composer.o()
                    val materialized = ComposedModifierKt.d(composer, modifier)
                    val factory = ComposeUiNode.Companion.b
                    // The explicit throw makes sure nothing after this branch runs when
                    // composer.j() is null, even if ComposablesKt.b() returns normally.
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.E()
                    // composer.f() is checked twice: here to choose between F(factory) and p(),
                    // and again below to force the key-hash update whatever the stored hash is.
                    if (composer.f()) {
                        composer.F(factory)
                    } else {
                        composer.p()
                    }
                    Updater.a(composer, policy, ComposeUiNode.Companion.f)
                    Updater.a(composer, localMap, ComposeUiNode.Companion.e)
                    val setKeyHash = ComposeUiNode.Companion.g
                    // The hash is rewritten when composer.f() is true or when composer.z() differs
                    // from the hash computed above. Otherwise the write is skipped.
                    if (composer.f() || composer.z() != keyHash) {
                        ComposeNodeHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater.a(composer, materialized, ComposeUiNode.Companion.d)
                    composer.O(-657208166)
                    // Each item must be a BurningPoints, or the cast throws. The flag is true only
                    // for the last index: three items give false, false, true. An empty list draws
                    // no cards, but the node is still opened and closed.
                    list.forEachIndexed { index, item ->
                        BurningPointsCard(item as BurningPoints, index == list.lastIndex, composer, 0)
                    }
                    // I() pairs with the O(...) call before the loop, and s() then closes the node
                    // started with E().
                    composer.I()
                    composer.s()
                } else {
                    composer.G()
                }
                result
            }
            12 -> {
                val tag = captured as PetrolStationUiData.Tag
                val composer = p1 as Composer
                p2 as Int
                TagChip(tag, composer, RecomposeScopeImplKt.a(1))
                result
            }
            13 -> {
                val data = captured as UiData.FuelPriceItemUiData
                val composer = p1 as Composer
                p2 as Int
                FuelPriceItem(data, composer, RecomposeScopeImplKt.a(1))
                result
            }
            14 -> {
                @Suppress("UNCHECKED_CAST")
                val function = captured as (String) -> Any?
                val value = p1 as String
                p2 as Boolean
                function.invoke(value)
                result
            }
            15 -> {
                val position = captured as ProductPosition
                val composer = p1 as Composer
                p2 as Int
                showProductItem(position, composer, RecomposeScopeImplKt.a(1))
                result
            }
            16 -> {
                val promo = captured as Promo
                val composer = p1 as Composer
                p2 as Int
                showPromoItem(promo, composer, RecomposeScopeImplKt.a(1))
                result
            }
            17 -> {
                val activity = captured as SellatecActivity
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    val rootView = composer.l(AndroidCompositionLocals_androidKt.f) as View
                    // topInset is an integer read from the root view's current window insets.
                    // Worked example: an inset of 84 on a screen with density 2.625 gives a bar
                    // height of 32.
                    val topInset = WindowInsetsCompat.s(
                        null,
                        rootView.rootWindowInsets,
                    ).e(1).b
                    // Starts from the system setting. It is used for the System mode while the bar
                    // colour is chosen, and then overwritten below for the Day and Night modes.
                    var isDarkTheme = isSystemDarkMode(activity)
                    val controller = NavHostControllerKt.a(emptyArray<Navigator<*>>(), composer)
                    // The state holds the latest value of a flow taken from the new controller. It
                    // is read below as the current back stack entry, which may be null.
                    val state = SnapshotStateKt.a(FlowKt.b(controller.b.A), null, null, composer, 48, 2)
                    val boxModifier = SizeKt.e(Modifier, 1.0f)
                    val alignment = Alignment.Companion.a
                    val policy = BoxKt.d(alignment, false)
                    val keyHash = composer.m().hashCode()
                    val localMap = composer.o()
                    val materialized = ComposedModifierKt.d(composer, boxModifier)
                    val factory = ComposeUiNode.Companion.b
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.E()
                    if (composer.f()) {
                        composer.F(factory)
                    } else {
                        composer.p()
                    }
                    val setMeasurePolicy = ComposeUiNode.Companion.f
                    Updater.a(composer, policy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.Companion.e
                    Updater.a(composer, localMap, setLocals)
                    val setKeyHash = ComposeUiNode.Companion.g
                    if (composer.f() || composer.z() != keyHash) {
                        ComposeNodeHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.a(composer, materialized, setModifier)
                    // The bar fills the width, and its height is topInset converted from pixels.
                    val barModifier = SizeKt.h(
                        SizeKt.f(Modifier, 1.0f),
                        topInset.toFloat() / rootView.resources.displayMetrics.density,
                    )
                    val entry = state.value as NavBackStackEntry?
                    val destination = entry?.b
                    // The route is null when there is no entry or no destination, and that case
                    // takes the non-cold_start branch.
                    val route = if (destination != null) destination.b.e else null
                    // Background colour behind the status bar area.
                    val color = if (route == "cold_start") {
                        val dark = when (activity.viewModel.dayNightMode.value as DayNightMode?) {
                            DayNightMode.Day -> false
                            DayNightMode.Night -> true
                            DayNightMode.System -> isDarkTheme
                            else -> throw NoWhenBranchMatchedException()
                        }
                        if (dark) TopBarDark else TopBarLight
                    } else {
                        val dark = when (activity.viewModel.dayNightMode.value as DayNightMode?) {
                            DayNightMode.Day -> false
                            DayNightMode.Night -> true
                            DayNightMode.System -> isDarkTheme
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // Worked example: Day mode on any route other than cold_start with
                        // useDefaultTopColor false gives TopBarLightSecondary, and with it true
                        // gives TopBarLight. The cast to Boolean throws if that value is null.
                        if (dark) {
                            TopBarDark
                        } else if (!(activity.viewModel.useDefaultTopColor.value as Boolean)) {
                            TopBarLightSecondary
                        } else {
                            TopBarLight
                        }
                    }
                    // The bar box is the first child of the full-size outer box. The content box
                    // below is its sibling, aligned with the same alignment.
                    BoxKt.a(BackgroundKt.b(barModifier, color, RectangleShapeKt.a), composer, 0)
                    val contentModifier = Modifier.safeDrawingPadding()
                    val contentPolicy = BoxKt.d(alignment, false)
                    val contentKeyHash = composer.m().hashCode()
                    val contentLocalMap = composer.o()
                    val contentMaterialized = ComposedModifierKt.d(composer, contentModifier)
                    // The content box repeats the outer node's setup and reuses its factory and
                    // setter values. Only the policy, locals, hash and modifier are recomputed.
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.E()
                    if (composer.f()) {
                        composer.F(factory)
                    } else {
                        composer.p()
                    }
                    Updater.a(composer, contentPolicy, setMeasurePolicy)
                    Updater.a(composer, contentLocalMap, setLocals)
                    if (composer.f() || composer.z() != contentKeyHash) {
                        ComposeNodeHelper.updateCompositeKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash)
                    }
                    Updater.a(composer, contentMaterialized, setModifier)
                    // Day and Night override the system setting. System keeps the value read from
                    // the activity, and null is neither, so it throws.
                    val mode = activity.viewModel.dayNightMode.value as DayNightMode?
                    if (mode == DayNightMode.Day) {
                        isDarkTheme = false
                    } else if (mode == DayNightMode.Night) {
                        isDarkTheme = true
                    } else if (mode != DayNightMode.System) {
                        throw NoWhenBranchMatchedException()
                    }
                    // The composable lambda wraps a ComposeScreenLambda that captures both the
                    // controller created above and the activity, and it runs inside the chosen
                    // theme mode.
                    ProvideThemeMode(
                        isDarkTheme,
                        ComposableLambdaKt.d(565246007, ComposeScreenLambda(29, controller, activity), composer),
                        composer,
                        48,
                    )
                    // The first s() closes the content box and the second closes the outer box.
                    // Removing either call leaves a node unclosed.
                    composer.s()
                    composer.s()
                } else {
                    composer.G()
                }
                result
            }
            else -> {
                val flow = captured as Flow<*>
                val composer = p1 as Composer
                p2 as Int
                // The captured flow is passed straight to the view composable, with the same
                // unused p2 cast as the other composable kinds.
                SellatecView(flow, composer, RecomposeScopeImplKt.a(1))
                result
            }
        }
    }
}
