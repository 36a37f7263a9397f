/*
 * Holds two composable lambdas for the fuel prepayment screen. Each is built once as an untracked
 * composableLambdaInstance, with its own fixed key and a lambda object that takes an integer
 * argument.
 */
package sellatec.feature.fueling.impl.presentation

import androidx.compose.runtime.internal.composableLambdaInstance
import sellatec.feature.card_details.impl.presentation.ScreenSwitchLambda
import sellatec.feature.e_agreement.impl.presentation.ComposableLambdaSwitch

// Shared composable lambda instances of the fuel prepayment screen
internal object ComposableSingletonsFuelPrepaymentScreen {
    val lambda1 = composableLambdaInstance(-1187136822, false, ScreenSwitchLambda(24))
    val lambda2 = composableLambdaInstance(407703833, false, ComposableLambdaSwitch(9))
}
