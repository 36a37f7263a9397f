/*
 * Turns one UI event into a change in AppealViewModel, picking the behaviour by a fixed actionId
 * given at construction. Id 0 is read-only and returns an enter/exit animation pair whose
 * direction depends on authorization. Every other id casts the payload to a List<Uri> or a String,
 * writes it into a view-model state field, and usually calls updateSubmitEnabled afterwards so the
 * submit button reflects the new input. A payload of the wrong type for the id throws
 * ClassCastException at the cast.
 */
package sellatec.feature.help.impl.presentation

import android.net.Uri
import android.util.Patterns
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith

/**
 * One instance serves one event kind; several ids share the same behaviour (photos, comment and
 * email each appear three times).
 */
class AppealActionHandler(
    private val viewModel: AppealViewModel,
    private val actionId: Int,
) : Function1<Any?, Any?> {

    override fun invoke(payload: Any?): Any? {
        when (actionId) {
            0 -> {
                // When authorized, new content enters from the right (offset = full width) and old
                // content leaves to the left; otherwise both directions flip. Fades take 400 ms
                // while slides take 800 ms, so content is fully opaque before the slide ends.
                return if (viewModel.isAuthorized.value) {
                    slideInHorizontally(tween(800)) { it } + fadeIn(tween(400)) togetherWith
                            slideOutHorizontally(tween(800)) { -it } + fadeOut(tween(400))
                } else {
                    slideInHorizontally(tween(800)) { -it } + fadeIn(tween(400)) togetherWith
                            slideOutHorizontally(tween(800)) { it } + fadeOut(tween(400))
                }
            }
            // Appends only as many new photos as fit under a cap of five. For example, 3 stored
            // photos and a payload of 4 gives take(2), so 5 in total; with 5 already stored,
            // take(0) adds nothing.
            1 -> viewModel.photos.value =
                (viewModel.photos.value + (payload as List<Uri>)
                    .take(5 - viewModel.photos.value.size))
            2 -> {
                // The trimmed comment is stored before validateComment and updateSubmitEnabled
                // run, so any read of comment inside them sees the new text.
                viewModel.comment.value = (payload as String).trim()
                viewModel.validateComment()
                viewModel.updateSubmitEnabled()
            }
            3 -> {
                // Email is stored exactly as typed, with no trimming or format check here; only
                // the submit state is recomputed.
                viewModel.email.value = payload as String
                viewModel.updateSubmitEnabled()
            }
            4 -> viewModel.photos.value =
                (viewModel.photos.value + (payload as List<Uri>)
                    .take(5 - viewModel.photos.value.size))
            5 -> {
                viewModel.comment.value = (payload as String).trim()
                viewModel.validateComment()
                viewModel.updateSubmitEnabled()
            }
            6 -> {
                viewModel.email.value = payload as String
                viewModel.updateSubmitEnabled()
            }
            7 -> viewModel.photos.value =
                (viewModel.photos.value + (payload as List<Uri>)
                    .take(5 - viewModel.photos.value.size))
            // Flips phone focus on every call, whatever the payload.
            8 -> viewModel.isPhoneFocused.value = !viewModel.isPhoneFocused.value
            9 -> {
                // The length limit is checked on the raw payload before non-digits are stripped.
                // With digitCount 10, "123-456" (length 7) is stored as "123456"; a longer payload
                // is ignored and the old phone stays.
                if ((payload as String).length <= viewModel.uiState.value.phoneParams.digitCount) {
                    viewModel.phone.value = payload.filter { it.isDigit() }
                }
                // Validity is recomputed even when the payload was rejected. It requires a
                // non-empty phone, a length strictly below digitCount, and a match against
                // Patterns.PHONE.
                viewModel.isPhoneValid.value = (
                        viewModel.phone.value.isNotEmpty() &&
                                viewModel.phone.value.length < viewModel.uiState.value.phoneParams.digitCount &&
                                Patterns.PHONE.matcher(viewModel.phone.value).matches()
                        )
                viewModel.updateSubmitEnabled()
            }
            10 -> {
                viewModel.comment.value = (payload as String).trim()
                viewModel.validateComment()
                viewModel.updateSubmitEnabled()
            }
            11 -> {
                viewModel.email.value = payload as String
                viewModel.updateSubmitEnabled()
            }
            // Any payload containing a space is dropped entirely, so neither the name, its error
            // flag nor the submit state changes.
            12 -> if (!(payload as String).contains(" ")) {
                viewModel.firstName.value = payload
                // Because isNotEmpty excludes length 0, this is true only when the name is
                // entirely whitespace other than spaces, such as a tab; an empty name leaves the
                // flag false.
                viewModel.isFirstNameError.value =
                    (viewModel.firstName.value.isNotEmpty()
                            && (viewModel.firstName.value.isBlank() || viewModel.firstName.value.length < 1))
                viewModel.updateSubmitEnabled()
            }
            else -> if (!(payload as String).contains(" ")) {
                viewModel.secondName.value = payload
                viewModel.isSecondNameError.value =
                    (viewModel.secondName.value.isNotEmpty()
                            && (viewModel.secondName.value.isBlank() || viewModel.secondName.value.length < 1))
                viewModel.updateSubmitEnabled()
            }
        }
        // Every id except 0 returns Unit, so callers expecting a transition must use id 0.
        return Unit
    }
}
