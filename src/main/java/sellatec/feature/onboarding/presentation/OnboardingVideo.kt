/*
 * Builds the onboarding video screen, where one player sits under a pager of page titles, a skip
 * label and a next button. The pager's page count and each page's video both come from the view
 * model's onboardings list, and that same view model owns the player. A page change restarts
 * playback with that page's raw video. One lifecycleState value is shared between the lifecycle
 * effect and the player view's update handler, so the player can follow the host lifecycle. The
 * next button scrolls one page on through scrollToNextPage's pattern of launching
 * animateScrollToPage on a composition scope.
 */
package sellatec.feature.onboarding.presentation

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.telnotro.lukoilmobileapp.R
import sellatec.core.common.presentation.shake.rememberShakeController
import sellatec.core.common.presentation.shake.shake
import sellatec.core.common.presentation.theme.Color6200EE
import sellatec.core.common.presentation.theme.screenBackground
import sellatec.core.common.utils.NoRippleInteractionSource

/** Scrolls the video pager one page on. */
fun scrollToNextPage(scope: CoroutineScope, pagerState: PagerState) =
    scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }

/** The raw video of one page as an android.resource URI. */
internal fun onboardingVideoUri(onboarding: Onboarding): Uri =
    Uri.Builder().scheme("android.resource").path(onboarding.rawResId.toString()).build()

/**
 * The video pages: one player under a pager of titles, a skip label and the next button. The
 * player follows the current page and the host lifecycle.
 */
@Composable
fun OnboardingVideo(modifier: Modifier, viewModel: OnboardingViewModel) {
    val colors = MaterialTheme.colors
    val view = LocalView.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val scope = rememberCoroutineScope()
    val shakeController = rememberShakeController()
    // The page count is read lazily from the same list that LaunchedEffect indexes by currentPage,
    // so the index stays in range as long as the list does not shrink.
    val pagerState = rememberPagerState { viewModel.onboardings.value.size }
    // ON_CREATE is only the starting value; the lifecycle effect and PlayerLifecycleHandler below
    // read and write this one holder.
    val lifecycleState = remember { mutableStateOf(Lifecycle.Event.ON_CREATE) }

    // Keyed on lifecycleOwner, so the effect is disposed and set up again only when the owner
    // changes.
    DisposableEffect(lifecycleOwner) {
        OnboardingVideoFactory(1, lifecycleOwner, lifecycleState).invoke(this) as DisposableEffectResult
    }
    // A new currentPage cancels the previous run and starts a new one: going from page 0 to page 1
    // swaps the media item to the second page's raw video and plays it.
    LaunchedEffect(pagerState.currentPage) {
        viewModel.player.setMediaItem(MediaItem.fromUri(onboardingVideoUri(viewModel.onboardings.value[pagerState.currentPage])))
        viewModel.player.play()
    }

    // Children draw in declaration order, so the video is at the bottom, with the pager, the skip
    // label and the button layered over it.
    Box(modifier = Modifier.fillMaxSize().background(colors.screenBackground)) {
        // The player view is created once by the factory; later recompositions reach it only
        // through the update handler.
        AndroidView(
            factory = { OnboardingVideoFactory(0, viewModel, colors).invoke(it) as PlayerView },
            modifier = Modifier.fillMaxSize(),
            update = PlayerLifecycleHandler(viewModel, pagerState, lifecycleState)
        )
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            OnboardingPagerContent(viewModel, pagerState).invoke(this, page)
        }
        // With the six default pages, the label fades out when currentPage is 5 and fades back in
        // when the user swipes back.
        AnimatedVisibility(
            visible = pagerState.currentPage != viewModel.onboardings.value.size - 1,
            modifier = Modifier.align(Alignment.TopEnd),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            OnboardingTransitionContent(view, viewModel).invoke(this)
        }
        // The click handler is remembered per viewModel and pagerState, so the view, shake
        // controller and scope it captures are the ones from its first composition.
        FurtherButton(
            modifier.align(Alignment.BottomCenter).shake(shakeController),
            remember(viewModel, pagerState) { NextPageAction(view, shakeController, pagerState, viewModel, scope) }
        )
    }
}

/** One page's title, shown while the page is the current one. */
@Composable
internal fun OnboardingPage(onboarding: Onboarding, pagerState: PagerState) {
    val colors = MaterialTheme.colors
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        // This depends on onboarding.index matching the page's position in the pager; otherwise
        // the title of one page would show on another.
        AnimatedVisibility(
            visible = pagerState.currentPage == onboarding.index,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            OnboardingTransitionContent(1, onboarding, colors).invoke(this)
        }
    }
}

/** The filled next button at the bottom of the onboarding screens. */
@Composable
fun FurtherButton(modifier: Modifier, onClick: () -> Unit) {
    // Elevation is zero in every state and the interaction source gives no ripple, so the button
    // stays flat when pressed; there is 16dp of margin at the sides and bottom.
    Button(
        modifier = modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = Color6200EE, contentColor = Color.White),
        shape = RoundedCornerShape(16.dp),
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp, disabledElevation = 0.dp),
        onClick = onClick,
        interactionSource = NoRippleInteractionSource()
    ) {
        // With 15dp of vertical padding around a 24sp line, the label area is 15 + 24 + 15 = 54dp
        // tall for a single line.
        Text(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 15.dp),
            text = stringResource(R.string.next),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.W500,
            letterSpacing = 2.sp,
            lineHeight = 24.sp
        )
    }
}
