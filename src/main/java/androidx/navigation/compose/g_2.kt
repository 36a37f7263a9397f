/*
 * Implements one function object whose behaviour is chosen by the integer a, with the other fields
 * reused as untyped slots that each branch casts back to its own types. Branch 0 builds the
 * navigation content transition and records a per-entry z-index in a shared map, so each later
 * transition continues from the stored value. Branch 1 runs inside a disposable effect: it
 * registers a lifecycle observer only when the observe flag is set, and it removes that observer
 * when the effect is disposed. Any other value of a fills a lazy list with subcategory and partner
 * items for a successful category status.
 */
package androidx.navigation.compose

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.collection.MutableObjectFloatMap
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Colors
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.google.accompanist.permissions.MultiplePermissionsState
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import sellatec.core.common.utils.LocationPermissionObserver
import sellatec.feature.main_card.impl.presentation.ComposeContentLambda
import sellatec.feature.partners_impl.presentation.category.CategoryStateItem
import sellatec.feature.partners_impl.presentation.category.ComposableSingletons
import sellatec.feature.partners_impl.presentation.category.PartnersCategoryItemContentLambda
import sellatec.feature.partners_impl.presentation.category.PartnersCategoryItemsLambda
import sellatec.feature.partners_impl.presentation.category.PartnersCategoryViewModel

/**
 * Shared holder for three lambdas selected by [a]: the nav host content transition,
 * the location permission lifecycle effect and the partners category list content.
 */
class g_2(
    val d: Any?,
    val e: Any?,
    val c: Function<*>,
    val f: Any?,
    val g: Any?,
    val h: Any?,
    val b: Any?,
    val a: Int,
) : (Any?) -> Any? {

    /**
     * Maps the permission-effect arguments onto the generic slots in the order branch 1 reads them
     * back: owner into d, permission state into e, callback into c, context into f, launcher into
     * g, request state into h and observe flag into b, with a fixed to 1.
     */
    constructor(
        lifecycleOwner: LifecycleOwner,
        shouldObserve: MutableState<*>,
        permissionState: MultiplePermissionsState,
        context: Context,
        onResult: Function1<*, *>,
        launcher: ManagedActivityResultLauncher<*, *>,
        requestState: MutableState<*>,
    ) : this(lifecycleOwner, permissionState, onResult, context, launcher, requestState, shouldObserve, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (a) {
            0 -> {
                // Map from entry id to z-index, shared across invocations so each transition
                // starts from the value its predecessor stored.
                val zIndices = d as MutableObjectFloatMap<String>
                val composeNavigator = e as ComposeNavigator
                val enterTransition =
                    c as Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition>
                val exitTransition =
                    f as Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition>
                val sizeTransform =
                    g as Function1<AnimatedContentTransitionScope<NavBackStackEntry>, SizeTransform?>
                val visibleEntries = h as State<List<NavBackStackEntry>>
                val inPredictiveBack = b as State<Boolean>
                val transitionScope = p1 as AnimatedContentTransitionScope<NavBackStackEntry>
                // Skip the animation when the initial entry is no longer visible
                if (visibleEntries.value.contains(transitionScope.initialState)) {
                    // An entry seen for the first time starts at 0, and getOrPut also stores that
                    // 0 under its id.
                    var zIndex = zIndices.getOrPut(transitionScope.initialState.id) { 0f }
                    // Re-targeting the same entry keeps its z-index unchanged.
                    if (transitionScope.targetState.id != transitionScope.initialState.id) {
                        // Forward navigation draws the target above the initial entry, while a pop
                        // or a predictive back gesture draws it below; for example, with the
                        // initial entry at 0, a push gives the target 1 and a pop gives it -1.
                        if (!composeNavigator.isPop.value && !inPredictiveBack.value) {
                            zIndex += 1f
                        } else {
                            zIndex -= 1f
                        }
                    }
                    // Stored under the target id so the next transition, which starts from this
                    // entry, reads this value.
                    zIndices[transitionScope.targetState.id] = zIndex
                    ContentTransform(
                        enterTransition(transitionScope),
                        exitTransition(transitionScope),
                        zIndex,
                        sizeTransform(transitionScope)
                    )
                } else {
                    EnterTransition.None togetherWith ExitTransition.None
                }
            }

            1 -> {
                val lifecycleOwner = d as LifecycleOwner
                val shouldObserve = b as State<Boolean>
                val permissionState = e as MultiplePermissionsState
                val context = f as Context
                val onResult = c as Function1<*, *>
                val launcher = g as ManagedActivityResultLauncher<*, *>
                val requestState = h as MutableState<*>
                val effectScope = p1 as DisposableEffectScope
                // The ref is handed to the observer and read again in onDispose; when the flag is
                // false it stays null, and disposal then removes nothing.
                val observerRef = Ref.ObjectRef<LifecycleObserver>()
                // The flag is read once, when this lambda runs, and not on later changes to its
                // value.
                if (shouldObserve.value) {
                    observerRef.element = LocationPermissionObserver(
                        observerRef,
                        permissionState,
                        context,
                        onResult,
                        lifecycleOwner,
                        launcher,
                        requestState
                    )
                    lifecycleOwner.lifecycle.addObserver(observerRef.element)
                }
                // Removal goes through the ref, so whatever observer it holds at disposal time is
                // the one taken off the lifecycle.
                effectScope.onDispose {
                    observerRef.element?.let { lifecycleOwner.lifecycle.removeObserver(it) }
                }
            }

            else -> {
                val status = d as PartnersCategoryViewModel.UiData.Status
                val viewModel = e as PartnersCategoryViewModel
                val onSubcategoryClick = c as Function2<*, *, *>
                val colors = f as Colors
                val coroutineScope = g as CoroutineScope
                val sheetState = h as ModalBottomSheetState
                val onPartnerClick = b as Function2<*, *, *>
                val listScope = p1 as LazyListScope
                // This branch expects a successful status; any other status makes the cast throw
                // ClassCastException.
                val success = status as PartnersCategoryViewModel.UiData.Status.Success
                val subcategories: Collection<*> = success.subcategories
                val partners: List<*> = success.partners
                // Content lambdas are wrapped as tracked composable lambdas with fixed group keys
                if (!subcategories.isEmpty()) {
                    listScope.item(content = ComposableSingletons.subcategoriesHeader)
                    val subcategoriesContent = ComposeContentLambda(
                        status,
                        viewModel,
                        onSubcategoryClick,
                        colors,
                        coroutineScope,
                        sheetState,
                        1
                    )
                    listScope.item(
                        content = composableLambdaInstance(-1608144953, true, subcategoriesContent)
                            as @Composable LazyItemScope.() -> Unit
                    )
                }
                // With partners, the list gets a header, one item per partner and then a footer,
                // so 3 partners add 5 items; without partners, only the empty-state item is added,
                // with no header or footer.
                if (!partners.isEmpty()) {
                    listScope.item(content = ComposableSingletons.partnersHeader)
                    val size = partners.size
                    val contentType = PartnersCategoryItemsLambda(partners)
                    val itemContent = PartnersCategoryItemContentLambda(partners, viewModel, onPartnerClick)
                    // A null key leaves item identity to the lazy list's position-based default,
                    // while the content type is computed from the partner list.
                    listScope.items(
                        size,
                        null,
                        contentType,
                        composableLambdaInstance(802480018, true, itemContent)
                            as @Composable LazyItemScope.(Int) -> Unit
                    )
                    listScope.item(content = ComposableSingletons.partnersFooter)
                } else {
                    val emptyContent = CategoryStateItem(colors, 0)
                    listScope.item(
                        content = composableLambdaInstance(-1848523056, true, emptyContent)
                            as @Composable LazyItemScope.() -> Unit
                    )
                }
                // Unit is returned because a LazyListScope builder produces no value.
                Unit
            }
        }
    }
}
