/*
 * Holds one shared composable lambda instance used as the SBP bottom sheet content.
 */
package sellatec.feature.payment.impl.presentation.sbp

import androidx.compose.runtime.internal.composableLambdaInstance
import sellatec.feature.mts.impl.presentation.ComposableSlots

internal val sbpBottomSheetContent = composableLambdaInstance(-1967593539, false, ComposableSlots(5))
