package sellatec.feature.fueling.impl.presentation

import androidx.compose.runtime.internal.composableLambdaInstance
import sellatec.feature.e_agreement.impl.presentation.ComposableLambdaSwitch

// Shared composable lambda instance of the fueling error screen
internal object ComposableSingletonsFuelingErrorScreen {
    /**
     * Kept in an object so every composition reuses this same lambda instance.
     */
    val lambda1 = composableLambdaInstance(-119354096, false, ComposableLambdaSwitch(11))
}
