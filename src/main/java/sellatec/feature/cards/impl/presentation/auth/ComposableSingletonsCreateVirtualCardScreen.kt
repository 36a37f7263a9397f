/*
 * Keeps three composable lambdas for the create-virtual-card screen as shared singletons. Each
 * wraps a ScreenSwitchLambda or a_2 body under its own fixed key, with tracking turned off.
 */
package sellatec.feature.cards.impl.presentation.auth

import androidx.compose.material3.internal.a_2
import androidx.compose.runtime.internal.composableLambdaInstance
import sellatec.feature.card_details.impl.presentation.ScreenSwitchLambda

internal object ComposableSingletonsCreateVirtualCardScreen {
    @JvmField
    val createVirtualCardLambda1 = composableLambdaInstance(-2016980574, false, ScreenSwitchLambda(10))

    @JvmField
    val createVirtualCardLambda2 = composableLambdaInstance(1711919960, false, a_2(17))

    @JvmField
    val createVirtualCardLambda3 = composableLambdaInstance(315859472, false, ScreenSwitchLambda(11))
}
