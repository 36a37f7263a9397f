/*
 * Builds two composable pieces of the promo details screen from a shared UiData state and the
 * PromoDetailsViewModel. DetailsItemContent places a tappable favourite icon in a row, followed by
 * a 16dp gap; FavoriteIconContent draws the icon and FavoriteToggleAction handles the tap.
 * ParticipationItemContent shows either a participation button wired to clickParticipateButton or
 * an already-participating note, but only after the participation check has succeeded. Both read
 * uiState.value during composition, so they recompose when that state changes.
 */
package sellatec.feature_promo_impl.presentation.details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Colors
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.buttons.strokeButton as StrokeButton
import sellatec.core.common.presentation.modifier.clickableNonIndication
import ru.telnotro.lukoilmobileapp.R

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RowScope.DetailsItemContent(
    viewModel: PromoDetailsViewModel,
    colors: Colors,
    uiState: State<UiData>,
) {
    // Material's minimum interactive size enforcement is switched off for everything composed
    // inside this block.
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        // The click handler is remembered with viewModel as its key, so it is rebuilt only when
        // the view model changes. It receives the State holder rather than its value, so it can
        // read later updates.
        Box(Modifier.clickableNonIndication(onClick = remember(viewModel) { FavoriteToggleAction(viewModel, uiState) })) {
            FavoriteIconContent(colors, uiState)
        }
    }
    Spacer(modifier = Modifier.width(16.dp))
}

@Composable
fun LazyItemScope.ParticipationItemContent(
    viewModel: PromoDetailsViewModel,
    uiState: State<UiData>,
) {
    // Participation controls are shown only once the participation check has succeeded
    if (uiState.value.checkParticipateStatus is UiData.Status.Success) {
        // The button takes priority. When both flags are true, only the button appears. When both
        // are false, only the trailing 16dp spacer is drawn.
        if (uiState.value.participateButtonVisible) {
            StrokeButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.promo_details_buttons_participation),
                isLoading = uiState.value.participateStatus is UiData.Status.Loading,
                onClick = viewModel::clickParticipateButton,
            )
        } else if (uiState.value.participateInfoTextVisible) {
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                text = stringResource(R.string.promo_details_titles_already_participate),
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    color = Color(0xFF999999),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp,
                ),
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}
