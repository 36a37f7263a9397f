/*
 * Wraps two single-argument callbacks for the quiz list, chosen by kind. Kind 0 fills a
 * LazyListScope with one item per entry of source, each drawn by content. Any other kind treats
 * the argument as a measured IntSize and stores its height, converted to Dp with the density in
 * source, in the MutableState held by content.
 */
package sellatec.feature.quiz.impl.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

class QuizListLambda(val kind: Int, val source: Any, val content: Any) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val scope = p1 as LazyListScope
                val items = source as List<*>
                @Suppress("UNCHECKED_CAST")
                val itemContent = content as @Composable (Any?) -> Unit
                scope.items(items) { item ->
                    itemContent(item)
                }
            }
            else -> {
                val size = p1 as IntSize
                val density = source as Density
                @Suppress("UNCHECKED_CAST")
                val quizContentHeight = content as MutableState<Dp>
                // Only the height is stored; the width is ignored.
                quizContentHeight.value = with(density) { size.height.toDp() }
            }
        }
        return Unit
    }
}
