/*
 * Holds one static composable lambda for the connect-forbidden screen, built once with a fixed key
 * and untracked.
 */
package sellatec.feature.cards.impl.presentation.auth

import androidx.compose.material3.internal.a_2
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsConnectForbiddenScreen {
    @JvmField
    val connectForbiddenLambda = composableLambdaInstance(-559398573, false, a_2(15))
}
