/*
 * Sends the current password and the view model's new password to the change-password repository,
 * then collects the resulting flow. Each emitted ApiResult is mapped to a ChangePasswordState and
 * written back through the view model's mutableUiState, which is the same state the screen reads.
 * The Success branch also emits an analytics event chosen by the card type. The new password is
 * read once, when invoke starts, so later edits do not change this request.
 */
package sellatec.feature.cards.impl.presentation.password

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sellatec.core.common.domain.models.CardType
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.addCardStep22
import sellatec.feature.app_events.api.domain.analytics.addCardStep33
import sellatec.feature.cards.impl.presentation.password.CreatePasswordViewModel.UiData.ChangePasswordState.Error
import sellatec.feature.cards.impl.presentation.password.CreatePasswordViewModel.UiData.ChangePasswordState.Loading
import sellatec.feature.cards.impl.presentation.password.CreatePasswordViewModel.UiData.ChangePasswordState.NetworkError
import sellatec.feature.cards.impl.presentation.password.CreatePasswordViewModel.UiData.ChangePasswordState.Success

internal class ChangePasswordLambda(
    private val viewModel: CreatePasswordViewModel,
    private val currentPassword: String
) {
    /**
     * Suspends until the repository flow completes, so a caller's coroutine stays busy for the
     * whole request.
     */
    suspend operator fun invoke() {
        viewModel.changePasswordRepository.changePassword(
            currentPassword = currentPassword,
            newPassword = viewModel.uiState.value.newPassword
        ).collect {
            // Every emission is mapped and stored on the main dispatcher, so the read of uiState
            // and the write at the end happen there together.
            withContext(Dispatchers.Main) {
                // Each branch copies the current UiData, so the entered passwords survive and only
                // changePasswordState changes.
                val newUiData = when (it) {
                    is ApiResult.Loading -> viewModel.uiState.value.copy(
                        changePasswordState = Loading
                    )

                    is ApiResult.NetworkError -> viewModel.uiState.value.copy(
                        changePasswordState = NetworkError
                    )

                    is ApiResult.ServiceError -> viewModel.uiState.value.copy(
                        changePasswordState = Error(it.errorMessage)
                    )

                    is ApiResult.Success -> {
                        // cardType is null when the screen got no card type argument. In that
                        // case, and for any other type, the else branch logs nothing.
                        when (viewModel.cardType) {
                            CardType.PLASTIC_CARD -> {
                                viewModel.appEventsDataSource.emitEvent(
                                    LogAnalyticsEvent(event = addCardStep22.value)
                                )
                            }

                            CardType.VIRTUAL_CARD -> {
                                viewModel.appEventsDataSource.emitEvent(
                                    LogAnalyticsEvent(event = addCardStep33.value)
                                )
                            }

                            else -> {}
                        }

                        viewModel.uiState.value.copy(
                            changePasswordState = Success
                        )
                    }
                }
                // A single assignment per emission: Loading and then Success replace each other in
                // order.
                viewModel.mutableUiState.value = newUiData
            }
        }
    }
}
