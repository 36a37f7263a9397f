/*
 * Exposes one composable lambda for the create-password bottom sheet as a static field. It is
 * built on first access and then shared.
 */
package sellatec.feature.cards.impl.presentation.auth

import androidx.compose.material3.internal.a_2
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsCreatePasswordBottomSheet {
    @JvmField
    val createPasswordBottomSheetLambda = composableLambdaInstance(1552819232, false, a_2(16))
}
