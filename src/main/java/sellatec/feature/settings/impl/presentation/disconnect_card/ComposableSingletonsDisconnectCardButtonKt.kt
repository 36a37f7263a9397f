/*
 * Holds a composable lambda instance made from ComposableSlots under a fixed key with tracking
 * turned off.
 */
package sellatec.feature.settings.impl.presentation.disconnect_card

import androidx.compose.runtime.internal.composableLambdaInstance
import sellatec.feature.mts.impl.presentation.ComposableSlots

val disconnectCardButtonLambda = composableLambdaInstance(
    key = -1090223749,
    tracked = false,
    block = ComposableSlots(16),
)
