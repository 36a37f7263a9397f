/*
 * Wraps a promo screen in the shared BaseContent host and switches on the loading part of the
 * state. Loading shows a spinner, an error shows an error message whose retry sends OnReload, and
 * success hands control to the caller's content lambda. Each branch uses a BaseLayout with bottom
 * navigation and an empty top bar, so a toolbar appears only if the content draws one. Actions
 * handled by the host go to the same onAction callback that the screens use.
 */
package sellatec.feature_promo_impl.presentation.redesign.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext

@Composable
internal fun PromoScreenBase(
    state: FromValueState<PromoState>,
    onAction: (action: PromoAction) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable (modifier: Modifier) -> Unit
) {
    // Inside each contentState the lambda parameter named modifier shadows the outer one, so the
    // spinner and content receive BaseLayout's modifier, not the caller's.
    sellatec.core.common.presentation.base.BaseContent(
        context = LocalContext.current,
        scaffoldColor = { PromoTheme.colors },
        onHandleAction = onAction,
        statesContent = {
            when (state.loading) {
                is LoadingState.Loading -> BaseLayout(
                    supportBottomNavigation = true,
                    modifier = modifier,
                    topBar = { },
                    contentState = { modifier ->
                        PromoLoading(
                            modifier = modifier.clip(RectangleShape)
                        )
                    }
                )

                is LoadingState.Error -> BaseLayout(
                    supportBottomNavigation = true,
                    modifier = modifier,
                    topBar = { },
                    contentState = { modifier ->
                        ErrorContent(
                            title = "Что-то пошло не так",
                            onRepeatClick = { onAction(PromoAction.OnReload) }
                        )
                    }
                )

                is LoadingState.Success -> BaseLayout(
                    supportBottomNavigation = true,
                    modifier = modifier,
                    topBar = { },
                    contentState = { modifier ->
                       content(modifier)
                    }
                )
            }
        }
    )
}
