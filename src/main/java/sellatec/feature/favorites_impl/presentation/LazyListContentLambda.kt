/*
 * Fills a lazy list scope with one of two item sets, chosen by kind. When kind is 0, the first
 * input is read as a State holding FavoritesViewModel.UiData, and its items are laid out with a
 * content-type factory and FavoritesItemContent. Any other kind treats the first input as a List
 * and lays out QR card items with a key factory, a content-type factory and QrCardsItemContent.
 * All six inputs are typed Any and cast inside invoke. The caller must pass the types the chosen
 * kind expects, or a ClassCastException is thrown when the list is built.
 */
package sellatec.feature.favorites_impl.presentation

import android.view.View
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.LookaheadScope
import kotlinx.coroutines.CoroutineScope
import sellatec.feature.partners_impl.data.ResponseMapper
import sellatec.feature.qr.impl.presentation.QrCardsItemContent
import sellatec.feature.qr.impl.presentation.QrCardsItemContentType
import sellatec.feature.qr.impl.presentation.QrCardsItemKey

/**
 * Содержимое LazyColumn: список избранного (kind == 0) или список QR-карт (остальные значения kind).
 */
class LazyListContentLambda(
    private val input1: Any,
    private val input2: Any,
    private val input3: Any,
    private val input4: Any,
    private val input5: Any,
    private val input6: Any,
    private val kind: Int,
) : Function1<LazyListScope, Unit> {

    // Содержимое элементов оборачивается в отслеживаемую composable-лямбду с фиксированным ключом.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        // Only 0 selects favorites. Every other value, such as 1 or -1, falls to the QR cards
        // branch.
        when (kind) {
            0 -> {
                // Favorites: LazyListScope.items(list, itemContent = ...)
                val state = input1 as State<*>
                // The state value is read once per invoke, so the item count is the size of the
                // items list at that moment. The cast fails unless the value is UiData.
                val data = (state.value as FavoritesViewModel.UiData)
                val list = data.items
                // Passing a null key makes Compose key each item by its position. The same list
                // goes to both the content-type factory and the item content.
                scope.items(
                    list.size,
                    key = null,
                    contentType = FavoritesItemContentType(list),
                    itemContent = composableLambdaInstance(
                        802480018,
                        true,
                        FavoritesItemContent(
                            list,
                            input2 as FavoritesViewModel,
                            input3 as CoroutineScope,
                            input4 as ModalBottomSheetState,
                            input5 as Function2<*, *, *>,
                            input6 as Function2<*, *, *>
                        )
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            else -> {
                // QrCards: LazyListScope.items(list, key = ..., contentType = ..., itemContent = ...)
                val list = input1 as List<*>
                // Unlike favorites, QR items get explicit keys from a factory built over the same
                // list. The list is handed to QrCardsItemContent twice, along with a
                // LookaheadScope, a View and two MutableStates.
                scope.items(
                    list.size,
                    key = QrCardsItemKey(ResponseMapper(13), list),
                    contentType = QrCardsItemContentType(list),
                    itemContent = composableLambdaInstance(
                        802480018,
                        true,
                        QrCardsItemContent(
                            list,
                            input2 as LookaheadScope,
                            list,
                            input3 as Function3<*, *, *, *>,
                            input4 as View,
                            input5 as MutableState<*>,
                            input6 as MutableState<*>
                        )
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
        }
    }
}
