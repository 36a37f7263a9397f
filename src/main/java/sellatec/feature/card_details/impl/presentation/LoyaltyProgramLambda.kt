package sellatec.feature.card_details.impl.presentation

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.Flow
import ru.sellatec.b2c.ui.sellatec.SellatecView

/**
 * data must be a State of UiData for variants 0 and 1 and a Flow for any other variant. A
 * mismatched pair fails with ClassCastException at the cast.
 */
internal class LoyaltyProgramLambda(
    private val variant: Int,
    private val data: Any,
) {

    // Variants 0 and 1 are pager pages (scope is the pager scope, argument the page index);
    // any other variant is a navigation destination showing the captured flow
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(
        scope: Any,
        argument: Any,
    ) {
        when (variant) {
            0 -> {
                val state = data as State<LoyaltyProgramViewModel.UiData>
                // argument must be a valid index into levelPoints, otherwise the lookup throws
                // IndexOutOfBoundsException.
                showLevelPointsCard(state.value.levelPoints[argument as Int])
            }
            1 -> {
                val state = data as State<LoyaltyProgramViewModel.UiData>
                showLevelUpCard(state.value.levelUpList[argument as Int])
            }
            else -> {
                SellatecView(data as Flow<Intent?>)
            }
        }
    }
}
