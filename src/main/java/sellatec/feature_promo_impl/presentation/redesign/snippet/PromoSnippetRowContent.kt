/*
 * Builds the content lambdas that fill a LazyListScope with promo items. The first overload
 * switches on the status. While loading it emits placeholder items sized to the item width. Once
 * loaded it emits one item per promo entry, using the item and content-type factories. Any other
 * status emits nothing. The second overload takes the snippet package's UiData and a view model.
 * It always emits the promo items, whatever the status.
 */
package sellatec.feature_promo_impl.presentation.redesign.snippet

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.LinearGradient
import kotlin.math.ceil
import sellatec.core.common.api.models.SnippetStatus
import sellatec.feature.partners_impl.presentation.snippet.SnippetItemLambda
import sellatec.feature_promo_impl.presentation.snippet.PromoSnippetViewModel
import sellatec.feature_promo_impl.presentation.snippet.UiData as SnippetUiData

fun PromoSnippetRowContent(containerWidth: Float, itemWidth: Float, uiState: State<UiData>, gradient: LinearGradient, content: Function2<Any?, Any?, Any?>): Function1<LazyListScope, Unit> {
	return { lazyListScope: LazyListScope ->
		when (uiState.value.status) {
			// For example, a containerWidth of 360 and an itemWidth of 100 give ceil(3.6) = 4
			// placeholders, so the partly visible fourth slot is covered too.
			SnippetStatus.Loading -> {
				// Enough placeholder items to fill the visible row while loading
				repeat(ceil(containerWidth / itemWidth).toInt()) {
					lazyListScope.item {
						SnippetItemLambda(itemWidth, 1, gradient)
					}
				}
			}
			SnippetStatus.Loaded -> {
				// The item count and both factories use this same list, so indices line up with
				// entries.
				val items = uiState.value.promo
				lazyListScope.items(items.size, itemContent = PromoSnippetItemsContent(items, itemWidth, content), contentType = PromoSnippetItemsContentType(items))
			}
			else -> {}
		}
	}
}

/**
 * Unlike the overload above, this one does not check the status and also passes containerWidth and
 * the view model to the item factory.
 */
fun PromoSnippetRowContent(uiState: State<SnippetUiData>, containerWidth: Float, itemWidth: Float, content: Function2<Any?, Any?, Any?>, viewModel: PromoSnippetViewModel): Function1<LazyListScope, Unit> {
	return { lazyListScope: LazyListScope ->
		val items = uiState.value.promo
		// Fully qualified names select the snippet package's factories rather than the redesign
		// package's functions of the same name.
		lazyListScope.items(items.size, itemContent = sellatec.feature_promo_impl.presentation.snippet.PromoSnippetItemsContent(items, containerWidth, itemWidth, content, viewModel), contentType = sellatec.feature_promo_impl.presentation.snippet.PromoSnippetItemsContentType(items))
	}
}
