package sellatec.feature.fueling.impl.presentation

import androidx.compose.runtime.internal.composableLambdaInstance
import sellatec.feature.e_agreement.impl.presentation.ComposableLambdaSwitch

// Shared composable lambda instance of the full tank bottom sheet
internal object ComposableSingletonsFullTankBottomSheet {
    /**
     * Kept in an object so every composition reuses this same lambda instance.
     */
    val lambda1 = composableLambdaInstance(-535233564, false, ComposableLambdaSwitch(12))
}
