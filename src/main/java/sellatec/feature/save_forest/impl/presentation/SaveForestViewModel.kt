/*
 * Holds the state behind the save-the-forest snippet and builds its link in the background. Once
 * per instance, it takes the saveTheForest URL from the links list and rebuilds the link for each
 * non-null card the card flow emits. The composable writes the same MutableState to toggle the
 * sheet.
 */
package sellatec.feature.save_forest.impl.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.links.api.domain.LinksRepository
import sellatec.feature.cards.api.domain.CardRepository
import sellatec.feature.save_forest.api.domain.SaveForestRepository

@HiltViewModel
class SaveForestViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val links: LinksRepository,
    cardRepository: CardRepository,
    private val forestRepository: SaveForestRepository,
) : ViewModel() {

    val uiDataState: MutableState<UiData> = mutableStateOf(
        value = UiData(
            bottomSheetVisible = false,
            link = "",
        )
    )

    /**
     * This is an upcast of the same object, not a copy, so writes to uiDataState show up here.
     */
    val uiState: State<UiData> = uiDataState

    init {

        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            // first takes the first list the refresh flow emits. With no
            // saveTheForest entry, the base part stays empty.
            val link = links.refreshLinks(true).first().firstOrNull { link ->
                link.key == "saveTheForest"
            }?.url.orEmpty()

            // Append the card number (without spaces) to the link for every authorized card
            cardRepository.getCard().collect { card ->
                if (card != null) {
                    // Writing on the main dispatcher matches where the composable does its own
                    // copy-and-assign, so the two read-modify-write steps cannot interleave and
                    // lose a field.
                    withContext(dispatchersProvider.mainDispatcher) {
                        // Example: base B and card number "1234 5678" give
                        // B/index.php?sub_id=12345678, while a null card leaves the previous link
                        // in place.
                        uiDataState.value = uiDataState.value.copy(
                            link = "$link/index.php?sub_id=${card.cardNumber.replace(" ", "")}",
                        )
                    }
                }
            }
        }
    }
}
