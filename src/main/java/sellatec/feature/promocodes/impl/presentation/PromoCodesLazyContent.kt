/*
 * Fills a lazy list for the promo code screen from one snapshot of uiState: the input card always
 * comes first, followed by content chosen by giftsLevelsStatus. Success adds a hint, the gift
 * levels and a bottom spacer, Loading adds a loader, Empty adds an empty-state block, and Idle
 * adds nothing more. Typing and the apply button go to the view model, while choosing a level
 * opens the status sheet through PromoStatusSheetLambda, which shares scope and sheetState with
 * the caller.
 */
package sellatec.feature.promocodes.impl.presentation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import sellatec.core.common.presentation.loader.Loader
import ru.telnotro.lukoilmobileapp.R

/**
 * PromoCodesLazyContent - лямбда (LazyListScope) -> Unit.
 *
 * Добавляет в список секцию ввода промокода и, в зависимости от статуса,
 * индикатор загрузки, пустое состояние или заголовок со списком уровней подарков.
 */
@OptIn(ExperimentalMaterial3Api::class)
class PromoCodesLazyContent(
    private val uiState: State<UiData>,
    private val viewModel: PromoCodesViewModel,
    private val scope: CoroutineScope,
    private val sheetState: SheetState
) : (LazyListScope) -> Unit {
    /**
     * Values are read from uiState only when invoke runs, so the list shows new data only after
     * the caller runs this builder again.
     */
    override fun invoke(listScope: LazyListScope) {
        with(listScope) {
            val promoCode = uiState.value.promoCode
            val inProgress = uiState.value.status is UiData.ApplyPromoCodeStatus.Loading
            val buttonEnabled = uiState.value.applyButtonEnabled

            // PromoInputItem keeps plain copies of these values, so a new one has to be built on
            // each pass for the card to show the latest code, progress and button state.
            val inputItem = PromoInputItem(
                inProgress,
                promoCode,
                PromoCodeInputHandler(viewModel),
                buttonEnabled,
                onActivate = viewModel::onApplyClicked
            )
            item {
                inputItem(this)
            }

            when (val giftsLevelsStatus = uiState.value.giftsLevelsStatus) {
                UiData.GiftsLevelsStatus.Idle -> {
                    // nothing to show yet
                }

                UiData.GiftsLevelsStatus.Loading -> {
                    item {
                        Loader()
                    }
                }

                UiData.GiftsLevelsStatus.Empty -> {
                    item {
                        EmptyList(
                            title = stringResource(R.string.promocodes_empty_title),
                            iconId = R.mipmap.ic_coupon
                        )
                    }
                }

                is UiData.GiftsLevelsStatus.Success -> {
                    val levels = giftsLevelsStatus.items
                    // When it is called with a code and a message, this lambda stores both in the
                    // view model, sets loadingFlow to true and shows the sheet in scope.
                    val showUseDialog = PromoStatusSheetLambda(viewModel, scope, sheetState)
                    item {
                        Text(
                            stringResource(R.string.promos_titles_choose_gifts_level_order_hint),
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                        )
                    }

                    // Called directly on the list scope rather than inside item, and given both
                    // the level list and the sheet opener.
                    GiftsLevels(levels, showUseDialog)

                    item {
                        Spacer(Modifier.height(16.dp))
                    }
                }
            }
        }
    }
}
