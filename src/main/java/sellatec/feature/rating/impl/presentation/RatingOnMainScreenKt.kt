/*
 * Holds one untracked composable lambda under a fixed key, with ComposableSlots(12) as its body.
 */
package sellatec.feature.rating.impl.presentation

import androidx.compose.runtime.internal.composableLambdaInstance
import sellatec.feature.mts.impl.presentation.ComposableSlots

internal val ratingOnMainScreenLambda =
    composableLambdaInstance(-891443034, false, ComposableSlots(12))
