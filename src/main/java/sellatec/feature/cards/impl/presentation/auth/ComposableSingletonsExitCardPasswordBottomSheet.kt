/*
 * Exposes one composable lambda for the exit-card-password bottom sheet as a static field, created
 * once on first access.
 */
package sellatec.feature.cards.impl.presentation.auth

import androidx.compose.material3.internal.a_2
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsExitCardPasswordBottomSheet {
    @JvmField
    val exitCardPasswordBottomSheetLambda = composableLambdaInstance(-1764654716, false, a_2(18))
}
