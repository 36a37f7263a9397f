/*
 * Provides three composable lambdas for the auth card password screen. Each is created once when
 * the object is first accessed. @JvmField exposes each one as a plain static field for callers.
 */
package sellatec.feature.cards.impl.presentation.auth

import androidx.compose.material3.internal.a_2
import androidx.compose.runtime.internal.composableLambdaInstance
import sellatec.feature.card_details.impl.presentation.ScreenSwitchLambda

internal object ComposableSingletonsAuthCardPasswordScreen {
    @JvmField
    val authCardPasswordLambda1 = composableLambdaInstance(1196762606, false, a_2(9))

    @JvmField
    val authCardPasswordLambda2 = composableLambdaInstance(74815593, false, ScreenSwitchLambda(6))

    @JvmField
    val authCardPasswordLambda3 = composableLambdaInstance(-1736751608, false, ScreenSwitchLambda(7))
}
