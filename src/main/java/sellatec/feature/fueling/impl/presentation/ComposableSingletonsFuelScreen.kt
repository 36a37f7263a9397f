package sellatec.feature.fueling.impl.presentation

import androidx.compose.runtime.internal.composableLambdaInstance
import sellatec.feature.e_agreement.impl.presentation.ComposableLambdaSwitch

// Shared composable lambda instance of the fuel screen
internal object ComposableSingletonsFuelScreen {
    /**
     * Kept in an object so every composition reuses this same lambda instance.
     */
    val lambda1 = composableLambdaInstance(-1369262709, false, ComposableLambdaSwitch(10))
}
