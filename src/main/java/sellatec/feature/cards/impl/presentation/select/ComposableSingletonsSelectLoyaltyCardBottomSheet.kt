/*
 * Keeps one composable lambda, built from ScreenSwitchLambda(18), as a static field so every
 * caller shares one instance.
 */
package sellatec.feature.cards.impl.presentation.select

import androidx.compose.runtime.internal.ComposableLambdaImpl

import sellatec.feature.card_details.impl.presentation.ScreenSwitchLambda

object ComposableSingletonsSelectLoyaltyCardBottomSheet {
    @JvmField
    val contentLambda: ComposableLambdaImpl = ComposableLambdaImpl(1653724725, ScreenSwitchLambda(18), false)
}
