/*
 * Holds one shared composable lambda for the temporary-password bottom sheet, created once on
 * first object access.
 */
package sellatec.feature.cards.impl.presentation.auth

import androidx.compose.material3.internal.a_2
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsTempPasswordBottomSheet {
    @JvmField
    val tempPasswordBottomSheetLambda = composableLambdaInstance(1246823960, false, a_2(21))
}
