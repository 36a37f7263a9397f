/*
 * Builds the content of one of two bottom sheets, chosen by the constructor used: a gift sheet
 * from the card details state, or a social-network share sheet from the get points view model.
 * Each constructor packs its arguments into the same untyped fields, and invoke casts them back
 * according to kind, so a field's meaning depends on the mode. Click handlers are created with
 * remember, so they stay the same across recompositions while their inputs are unchanged.
 */
package sellatec.feature.card_details.impl.presentation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sellatec.core.common.presentation.bottomsheet.GiftBottomSheet

class BottomSheetContent : @Composable ColumnScope.() -> Unit {
    // Selects which sheet this instance renders
    private val kind: Int
    private val viewModel: Any?
    private val sheetState: Any?
    private val scope: CoroutineScope
    /**
     * Holds the onEvent callback in mode 1 and the UiState holder in mode 0.
     */
    private val state: Any?

    constructor(
        sheetState: ModalBottomSheetState,
        onEvent: (String) -> Unit,
        scope: CoroutineScope,
        viewModel: GetPointsViewModel
    ) : super() {
        this.kind = 1
        this.viewModel = viewModel
        this.scope = scope
        this.sheetState = sheetState
        this.state = onEvent
    }

    constructor(
        scope: CoroutineScope,
        sheetState: SheetState,
        viewModel: CardDetailsViewModel,
        uiState: State<CardDetailsViewModel.UiState>
    ) : super() {
        this.kind = 0
        this.scope = scope
        // Here viewModel holds the SheetState and sheetState holds the view model; invoke reads
        // them back in the same crossed order, so changing one side means changing the other.
        this.viewModel = sheetState
        this.sheetState = viewModel
        this.state = uiState
    }

    @Composable
    override fun invoke(columnScope: ColumnScope) {
        when (kind) {
            0 -> {
                val sheetState = viewModel as SheetState
                val viewModel = this.sheetState as CardDetailsViewModel
                val uiState = (state as State<*>).value as CardDetailsViewModel.UiState
                val scope = scope
                // A missing card, gift description or level yields level 0.
                val giftLevel = uiState.cardDetails?.giftDescription?.giftLevel ?: 0
                val title = uiState.cardDetails?.giftDescription?.title.toString()
                val description = uiState.cardDetails?.giftDescription?.description.toString()
                // Rebuilt only when scope, sheet state or view model change, so GiftBottomSheet
                // otherwise gets the same handler instance.
                val onClick = remember (scope, sheetState, viewModel) {
                    CardDetailsSheetLauncher(
                        scope,
                        sheetState,
                        viewModel,
                        0
                    )
                }
                GiftBottomSheet(
                    giftLevel = giftLevel,
                    title = title,
                    description = description,
                    onClick = onClick
                )
            }
            else -> {
                val viewModel = viewModel as GetPointsViewModel
                val sheetState = sheetState as ModalBottomSheetState
                val scope = scope
                val onEvent = state as (String) -> Unit
                // Only the first element of each social network pair reaches the sheet.
                val socialNetworksData = viewModel.socialNetworks.value.map { it.first }
                val onSocialShareClick: (String) -> Unit = remember(scope, sheetState, viewModel, onEvent) {
                    { id ->
                        scope.launch {
                            // hide suspends until the sheet is closed, so onEvent(id) runs only
                            // afterwards; if the coroutine is cancelled during hide, the event is
                            // not delivered.
                            sheetState.hide()
                            onEvent(id)
                        }
                    }
                }
                SocialNetworksShareBottomSheet(
                    socialNetworksData = socialNetworksData,
                    onSocialShareClick = onSocialShareClick
                )
            }
        }
    }
}
