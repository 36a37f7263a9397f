/*
 * Supplies the items of a lazy row that lists the view model's level points, one card per entry,
 * styled right in mode 0 and left in any other mode.
 */
package sellatec.feature.card_details.impl.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

class GetPointsLazyRow : LazyListScope.() -> Unit {
    private val mode: Int
    private val viewModel: GetPointsViewModel

    constructor(viewModel: GetPointsViewModel, mode: Int) : super() {
        this.mode = mode
        this.viewModel = viewModel
    }

    override fun invoke(lazyListScope: LazyListScope) {
        when (mode) {
            0 -> {
                // The list is read once when the row content is built; both modes read
                // levelPoints, so they differ only in card style.
                val levelPoints = viewModel.levelPoints.value
                lazyListScope.items(levelPoints) { levelPoint ->
                    getCardsStyleRight(level = levelPoint.level, amount = levelPoint.amount, condition = levelPoint.condition)
                }
            }
            else -> {
                val levelTwoPoints = viewModel.levelPoints.value
                lazyListScope.items(levelTwoPoints) { levelTwoPoint ->
                    getCardsStyleLeft(level = levelTwoPoint.level, amount = levelTwoPoint.amount, condition = levelTwoPoint.condition)
                }
            }
        }
    }
}
