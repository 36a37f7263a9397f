/*
 * Renders the appeal screen's error state as ErrorText showing the view model's current error
 * message.
 */
package sellatec.feature.help.impl.presentation.states

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import sellatec.core.common.presentation.errors.ErrorText
import sellatec.feature.help.impl.presentation.AppealViewModel

/**
 * uiState.error must be a string resource id, because it is resolved through stringResource.
 */
@Composable
fun AnimatedVisibilityScope.AppealErrorContent(
    viewModel: AppealViewModel
) = ErrorText(
    stringResource(viewModel.uiState.error)
)
