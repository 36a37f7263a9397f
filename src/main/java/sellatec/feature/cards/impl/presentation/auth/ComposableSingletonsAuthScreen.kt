/*
 * Holds the auth screen's three composable lambdas as static singletons. Each pairs a fixed
 * integer key and the untracked flag (false) with a body from ScreenSwitchLambda or a_2.
 */
package sellatec.feature.cards.impl.presentation.auth

import androidx.compose.material3.internal.a_2
import androidx.compose.runtime.internal.composableLambdaInstance
import sellatec.feature.card_details.impl.presentation.ScreenSwitchLambda

internal object ComposableSingletonsAuthScreen {
    @JvmField
    val authScreenLambda1 = composableLambdaInstance(1288716908, false, ScreenSwitchLambda(8))

    @JvmField
    val authScreenLambda2 = composableLambdaInstance(2130421248, false, ScreenSwitchLambda(9))

    @JvmField
    val authScreenLambda3 = composableLambdaInstance(-1062373778, false, a_2(11))
}
