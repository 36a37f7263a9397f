/*
 * Chooses what to render by kind, reading target and state differently in each branch. Kind 0
 * takes Colors and a Float State for alpha; kind 1 takes Colors and the selected RatingItem state;
 * every other kind takes a RatingViewModel and a dismiss callback and also requires scope to be a
 * SharedTransitionScope. The last branch cross-fades between screen states and hands each one to
 * RatingScreenTypeContent.
 */
package sellatec.feature.rating.impl.presentation

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Colors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.disabledText
import sellatec.core.common.presentation.theme.secondaryText
import sellatec.feature.rating.api.domain.models.RatingItem

/**
 * Kind 0: the explanation message; kind 1: the send button content; any other kind: the animated screen content.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
class RatingScreenContent(
    private val kind: Int,
    private val target: Any,
    private val state: Any,
) : @Composable (Any) -> Unit {
    @Composable
    override fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                val colors = target as Colors
                // The alpha is read during composition, so each new value recomposes the message,
                // and it is applied before the padding so the whole padded text fades.
                val alpha = state as State<Float>
                Text(
                    text = stringResource(id = sellatec.feature.rating.impl.R.string.why_need_grades_message),
                    modifier = Modifier
                        .alpha(alpha.value)
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    color = colors.secondaryText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.15.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp
                )
            }

            // Enabled-looking white appears as soon as any rating item is selected (state not
            // null); this branch has no loading spinner.
            1 -> {
                Text(
                    text = stringResource(id = sellatec.feature.rating.impl.R.string.send_rating),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    color =
                        if ((state as MutableState<RatingItem?>).value != null) Color.White
                        else (target as Colors).disabledText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    letterSpacing = 0.15.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp
                )
            }

            else -> {
                val viewModel = target as RatingViewModel
                // This unchecked cast lets any function type through; a mismatch surfaces only
                // when the callback is used.
                val onDismiss = state as () -> Unit
                // Each change of screenState.value starts a fade-in paired with a fade-out. The
                // content lambda passes its AnimatedContentScope as this, together with the target
                // type.
                AnimatedContent(
                    targetState = viewModel.screenState.value,
                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                ) { type -> RatingScreenTypeContent(scope as SharedTransitionScope, viewModel, onDismiss).invoke(this, type) }
            }
        }
    }
}
