/*
 * Builds the transitionSpec for the deletion flow's AnimatedContent. AnimatedContent runs this
 * lambda when the target ScreenType changes, and it reads isForwardTransition at that moment, so
 * the view model has to set the flag before it changes the step.
 */
package sellatec.feature.account_deletion.impl.presentation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import sellatec.feature.account_deletion.impl.presentation.AccountDeletionViewModel.ScreenType

// Vertical slide with fade; the slide direction follows the view model's transition flag.
internal fun AccountDeletionContentLambda(
    viewModel: AccountDeletionViewModel
): AnimatedContentTransitionScope<ScreenType>.() -> ContentTransform = {
    if (viewModel.isForwardTransition.value) {
        // Forward: the new step enters from above (offset -height) and the old one leaves
        // downward; the fades take 400 ms, half of the 800 ms slide, so they finish midway through
        // the motion.
        slideInVertically(animationSpec = tween(800), initialOffsetY = { height -> -height }) + fadeIn(
            tween(400)
        ) togetherWith slideOutVertically(
            animationSpec = tween(800),
            targetOffsetY = { height -> height }) + fadeOut(tween(400))
    } else {
        // Backward mirrors the forward case: the new step rises from below and the old one exits
        // upward, with the same timings.
        slideInVertically(
            animationSpec = tween(800),
            initialOffsetY = { height -> height }) + fadeIn(
            tween(400)
        ) togetherWith slideOutVertically(
            tween(800),
            targetOffsetY = { height -> -height }) + fadeOut(tween(400))
    }
}
