/*
 * Builds a no-argument click action for the products screen and exposes it as a plain function
 * value. One constructor makes a pager toggle that scrolls and logs a step event, and the other
 * logs a step event and opens the lubricant advisor through a caller-supplied navigation lambda.
 * Either way, the action is chosen once at construction and stored in a callback that invoke
 * forwards to.
 */
package sellatec.feature.products.impl.presentation

import android.content.res.Resources
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.productsStep1
import sellatec.feature.app_events.api.domain.analytics.productsStep2
import sellatec.feature.app_events.api.domain.analytics.productsStep4
import ru.telnotro.lukoilmobileapp.R

/**
 * The private no-argument constructor only exists so that each public constructor can assign
 * callback. That keeps the lateinit field set before invoke can be reached.
 */
@OptIn(ExperimentalFoundationApi::class)
internal class ProductsClickHandler private constructor() : () -> Unit {

    constructor(
        coroutineScope: CoroutineScope,
        productsViewModel: ProductsViewModel,
        pagerState: PagerState,
        variant: Int,
    ) : this() {
        // variant selects which pager block and analytics step the click belongs to
        callback = if (variant == 0) {
            {
                // The scroll runs in a coroutine, so the click does not wait for the animation
                // before the analytics event is emitted.
                coroutineScope.launch {
                    pagerState.animateScrollToPage(1)
                }

                // Variant 0 moves forward to page 1 and records step 2.
                productsViewModel.appEventsDataSource.emitEvent(LogAnalyticsEvent(productsStep2.value))
            }
        } else {
            {
                // Any variant other than 0, for example 1 or 5, scrolls back to page 0 and records
                // step 1.
                coroutineScope.launch {
                    pagerState.animateScrollToPage(0)
                }
                productsViewModel.appEventsDataSource.emitEvent(LogAnalyticsEvent(productsStep1.value))
            }
        }
    }

    constructor(
        viewModel: ProductsViewModel,
        main: (title: String, url: String) -> Unit,
        resources: Resources,
    ) : this() {
        // The URL is read from uiState when the click happens, not at construction, so it reflects
        // whatever link the view model holds at that moment.
        callback = {
            viewModel.appEventsDataSource.emitEvent(LogAnalyticsEvent(productsStep4.value))
            main(
                /* title = */
                resources.getString(R.string.lubricant_advisor_title),
                /* url = */
                viewModel.uiState.value.oilLinkResId,
            )
        }
    }

    private lateinit var callback: () -> Unit


    /**
     * Delegates to the callback chosen by whichever constructor built this instance.
     */
    override fun invoke() {
        callback.invoke()
    }
}
