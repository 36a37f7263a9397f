/*
 * Holds three composable lambdas for the activate-card screen as singletons. The object creates
 * them on first access, and every composition reuses them instead of allocating new ones.
 */
package sellatec.feature.cards.impl.presentation.auth

import androidx.compose.material3.internal.a_2
import androidx.compose.runtime.internal.composableLambdaInstance
import sellatec.feature.card_details.impl.presentation.ScreenSwitchLambda

internal object ComposableSingletonsActivateCardScreen {
    @JvmField
    val activateCardLambda1 = composableLambdaInstance(1274487482, false, ScreenSwitchLambda(4))

    @JvmField
    val activateCardLambda2 = composableLambdaInstance(1564005948, false, a_2(8))

    @JvmField
    val activateCardLambda3 = composableLambdaInstance(-910255484, false, ScreenSwitchLambda(5))
}
