/*
 * Provides three composable lambdas for the temporary card password screen. Each is created once
 * when the object is first accessed, and @JvmField exposes each one as a static field.
 */
package sellatec.feature.cards.impl.presentation.auth

import androidx.compose.material3.internal.a_2
import androidx.compose.runtime.internal.composableLambdaInstance
import sellatec.feature.card_details.impl.presentation.ScreenSwitchLambda

internal object ComposableSingletonsTempCardPasswordScreen {
    @JvmField
    val tempCardPasswordLambda1 = composableLambdaInstance(-212082541, false, ScreenSwitchLambda(14))

    @JvmField
    val tempCardPasswordLambda2 = composableLambdaInstance(-1157710955, false, a_2(20))

    @JvmField
    val tempCardPasswordLambda3 = composableLambdaInstance(-271054297, false, ScreenSwitchLambda(15))
}
