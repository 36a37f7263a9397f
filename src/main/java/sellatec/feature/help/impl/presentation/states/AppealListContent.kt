/*
 * Shows a vertical lazy list inside an animated-visibility block, with items supplied by an
 * AppealListLambda built from the view model, the shared UI state and a case number. Every branch
 * of invoke builds the same modifier, from 16 in three positions and 0 in the fourth, and the same
 * spacing of 8. Branches differ only in the case number handed to AppealListLambda. The lambda
 * object is built once and reused until composer.B reports that the view model has changed, or
 * until the stored value is still the Composer.Companion.a sentinel.
 */
package sellatec.feature.help.impl.presentation.states

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import sellatec.feature.help.impl.presentation.AppealViewModel

/**
 * Implements the three-argument function type so an instance can be passed where a lambda taking
 * an AnimatedVisibilityScope, a Composer and an Int is expected; invoke reads neither the scope
 * nor the Int.
 */
class AppealListContent(
    val viewModel: AppealViewModel,
    val state: State<AppealViewModel.UiState>,
    // Selects which list content is passed to the lazy column.
    val caseIndex: Int
) :
    Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer, i: Int) {
        // Any caseIndex other than 0 or 1, negative values included, falls to the default branch
        // and gives AppealListLambda the number 2.
        when (caseIndex) {
            0 -> {
                val padding = 16f
                val modifier: Modifier =
                    PaddingKt.j(SizeKt.f(Modifier.Companion, 1f), padding, padding, padding, 0f, 8)
                val spacing = Arrangement.g(8f)
                val model = viewModel
                val changed = composer.B(model)
                // The list content is remembered until the view model changes.
                var content: Any? = composer.z()
                // A new AppealListLambda is made and passed to composer.r only when
                // composer.B(model) is true or the value from composer.z() equals
                // Composer.Companion.a; otherwise the object read back is used as it is.
                if (changed || content == Composer.Companion.a) {
                    content = AppealListLambda(model, state, 0)
                    composer.r(content)
                }
                LazyDslKt.b(
                    modifier,
                    null, null,
                    spacing,
                    null, null, false, null,
                    content as Function1<*, *>,
                    composer, 24576, 494
                )
            }
            1 -> {
                val padding = 16f
                val modifier: Modifier =
                    PaddingKt.j(SizeKt.f(Modifier.Companion, 1f), padding, padding, padding, 0f, 8)
                val spacing = Arrangement.g(8f)
                val model = viewModel
                val changed = composer.B(model)
                var content: Any? = composer.z()
                if (changed || content == Composer.Companion.a) {
                    content = AppealListLambda(model, state, 1)
                    composer.r(content)
                }
                LazyDslKt.b(
                    modifier,
                    null, null,
                    spacing,
                    null, null, false, null,
                    content as Function1<*, *>,
                    composer, 24576, 494
                )
            }
            else -> {
                val padding = 16f
                val modifier: Modifier =
                    PaddingKt.j(SizeKt.f(Modifier.Companion, 1f), padding, padding, padding, 0f, 8)
                val spacing = Arrangement.g(8f)
                val model = viewModel
                val changed = composer.B(model)
                var content: Any? = composer.z()
                if (changed || content == Composer.Companion.a) {
                    content = AppealListLambda(model, state, 2)
                    composer.r(content)
                }
                LazyDslKt.b(
                    modifier,
                    null, null,
                    spacing,
                    null, null, false, null,
                    content as Function1<*, *>,
                    composer, 24576, 494
                )
            }
        }
    }
}
