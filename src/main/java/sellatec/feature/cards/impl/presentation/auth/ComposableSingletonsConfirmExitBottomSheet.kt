/*
 * Holds one static composable lambda for the confirm-exit bottom sheet, created once and reused on
 * every composition.
 */
package sellatec.feature.cards.impl.presentation.auth

import androidx.compose.material3.internal.a_2
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsConfirmExitBottomSheet {
    @JvmField
    val confirmExitBottomSheetLambda = composableLambdaInstance(-1769209123, false, a_2(13))
}
