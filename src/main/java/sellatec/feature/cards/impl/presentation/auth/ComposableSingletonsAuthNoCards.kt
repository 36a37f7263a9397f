/*
 * Supplies one shared composable lambda for the no-cards auth state, built once on first access.
 */
package sellatec.feature.cards.impl.presentation.auth

import androidx.compose.material3.internal.a_2
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsAuthNoCards {
    @JvmField
    val authNoCardsLambda = composableLambdaInstance(1957847015, false, a_2(10))
}
