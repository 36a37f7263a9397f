/*
 * Holds one static composable lambda for the connect-by-card-number screen, created once and
 * reused across compositions.
 */
package sellatec.feature.cards.impl.presentation.auth

import androidx.compose.material3.internal.a_2
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsConnectByCardNumberScreen {
    @JvmField
    val connectByCardNumberLambda = composableLambdaInstance(134746865, false, a_2(14))
}
