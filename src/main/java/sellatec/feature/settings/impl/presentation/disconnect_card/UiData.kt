/*
 * Holds the disconnect screen state: the card id, the masked card number and the disconnect
 * progress, which start out empty and Idle.
 */
package sellatec.feature.settings.impl.presentation.disconnect_card

data class UiData(
    val cardId: String = "",
    val cardNumber: String = "",
    val disconnectState: DisconnectCardViewModel.DisconnectState =
        DisconnectCardViewModel.DisconnectState.Idle,
)
