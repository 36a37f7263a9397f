/*
 * Holds three composable lambdas for the register-card screen as singletons. The object creates
 * them on first access and reuses them instead of allocating new ones on each composition.
 */
package sellatec.feature.cards.impl.presentation.auth

import androidx.compose.material3.internal.a_2
import androidx.compose.runtime.internal.composableLambdaInstance
import sellatec.feature.card_details.impl.presentation.ScreenSwitchLambda

internal object ComposableSingletonsRegisterCardScreen {
    @JvmField
    val registerCardLambda1 = composableLambdaInstance(1198072844, false, ScreenSwitchLambda(12))

    @JvmField
    val registerCardLambda2 = composableLambdaInstance(-335139562, false, a_2(19))

    @JvmField
    val registerCardLambda3 = composableLambdaInstance(517981534, false, ScreenSwitchLambda(13))
}
